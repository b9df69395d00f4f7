package com.d.lib.slidelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int sl_duration = 0x7f0404a7;
        public static final int sl_enable = 0x7f0404aa;
        public static final int sl_slideSlop = 0x7f0404ad;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] SlideLayout = {0x7f0404a7, 0x7f0404aa, 0x7f0404ad};
        public static final int SlideLayout_sl_duration = 0;
        public static final int SlideLayout_sl_enable = 1;
        public static final int SlideLayout_sl_slideSlop = 2;
    }
}
