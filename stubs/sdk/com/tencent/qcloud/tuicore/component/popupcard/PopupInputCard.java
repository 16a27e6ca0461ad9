// Stand-in for Tencent TUICore (not the real SDK): only the click-listener type the app implements.
package com.tencent.qcloud.tuicore.component.popupcard;

public class PopupInputCard {
    public interface OnClickListener {
        void onClick(String result);
    }
}
