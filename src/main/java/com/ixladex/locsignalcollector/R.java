package com.ixladex.locsignalcollector;

public final class R {
    private R() {}

    public static final class color {
        public static final int purple_200 = 2131099875;
        public static final int purple_500 = 2131099876;
        public static final int purple_700 = 2131099877;
        public static final int teal_200 = 2131099916;
        public static final int teal_700 = 2131099917;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230972;
        public static final int ic_launcher_foreground = 2131230973;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131689515;

        private string() {}
    }
}
