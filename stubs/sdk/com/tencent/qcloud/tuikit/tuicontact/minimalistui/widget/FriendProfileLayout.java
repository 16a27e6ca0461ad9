// Stand-in for Tencent TUIContact (not the real SDK): the friend profile layout (minimalistui), an empty
// LinearLayout. The static input-card hook the app calls does nothing here.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FriendProfileLayout extends LinearLayout {
    public FriendProfileLayout(Context context) { super(context); }

    public FriendProfileLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public FriendProfileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void b(FriendProfileLayout layout, String text) {
    }
}
