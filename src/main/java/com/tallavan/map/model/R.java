package com.tallavan.map.model;

public final class R {

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_launcher_background = 0x7f0800fc;

        public static final int ic_launcher_foreground = 0x7f0800fd;

    }

    private R() {
    }
}
