package com.tallavan.map.common_util;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int size_11 = 2131165485;
        public static final int size_12 = 2131165486;
        public static final int size_13 = 2131165487;
        public static final int size_14 = 2131165488;
        public static final int size_17 = 2131165489;
        public static final int size_7 = 2131165490;
        public static final int size_9 = 2131165491;
        public static final int x_1 = 2131165516;
        public static final int x_10 = 2131165517;
        public static final int x_15 = 2131165518;
        public static final int x_16 = 2131165519;
        public static final int x_17 = 2131165520;
        public static final int x_18 = 2131165521;
        public static final int x_18_5 = 2131165522;
        public static final int x_19 = 2131165523;
        public static final int x_2 = 2131165524;
        public static final int x_20 = 2131165525;
        public static final int x_3 = 2131165526;
        public static final int x_4 = 2131165527;
        public static final int x_5 = 2131165528;
        public static final int x_7 = 2131165529;

        private dimen() {
        }
    }
}
