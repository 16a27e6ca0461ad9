// Stand-in for Tencent TUIChat (not the real SDK): an (empty) chat message; used only as a type.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class TUIMessageBean {
}
