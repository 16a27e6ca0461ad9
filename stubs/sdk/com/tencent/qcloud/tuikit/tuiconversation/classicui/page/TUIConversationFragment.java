// Stand-in for Tencent TUIConversation (not the real SDK): an empty androidx Fragment (no IM
// service, so no conversation list).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import androidx.fragment.app.Fragment;

public class TUIConversationFragment extends Fragment {
}
