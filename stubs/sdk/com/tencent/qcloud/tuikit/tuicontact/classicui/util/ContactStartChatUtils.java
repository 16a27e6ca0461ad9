// Stand-in for Tencent TUIContact (not the real SDK): chat type tests (1 = one-to-one, 2 = group).
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

public final class ContactStartChatUtils {
    private static final int C2C = 1;
    private static final int GROUP = 2;

    private ContactStartChatUtils() { }

    public static boolean isC2CChat(int chatType) { return chatType == C2C; }

    public static boolean isGroupChat(int chatType) { return chatType == GROUP; }
}
