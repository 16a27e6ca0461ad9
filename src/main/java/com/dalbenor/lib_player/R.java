package com.dalbenor.lib_player;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int N_A = 2131886080;
        public static final int VideoView_ar_16_9_fit_parent = 2131886367;
        public static final int VideoView_ar_4_3_fit_parent = 2131886368;
        public static final int VideoView_ar_aspect_fill_parent = 2131886369;
        public static final int VideoView_ar_aspect_fit_parent = 2131886370;
        public static final int VideoView_ar_aspect_wrap_content = 2131886371;
        public static final int VideoView_ar_match_parent = 2131886372;

        private string() {
        }
    }
}
