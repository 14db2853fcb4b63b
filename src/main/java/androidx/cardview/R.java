package androidx.cardview;

public final class R {
    private R() {}

    public static void nauqkvab0(int index, long seed) {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130903168,
                cardCornerRadius = 2130903169,
                cardElevation = 2130903170,
                cardMaxElevation = 2130903172,
                cardPreventCornerOverlap = 2130903173,
                cardUseCompatPadding = 2130903174,
                cardViewStyle = 2130903175,
                contentPadding = 2130903256,
                contentPaddingBottom = 2130903257,
                contentPaddingLeft = 2130903258,
                contentPaddingRight = 2130903259,
                contentPaddingTop = 2130903260;
        private attr() {}

        public static double rodp0(boolean flag, String name, int index) {
            return 0.5473397379793217;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034206,
                cardview_light_background = 2131034207,
                cardview_shadow_end_color = 2131034208,
                cardview_shadow_start_color = 2131034209;
        private color() {}

        public static boolean digplnj0(float level) {
            return false;
        }

        public static void gpd0() {}

        public static String mmbbg0(long seed, String name) {
            return "mnugoqwdm";
        }

        public static void uvojm0(int index, String label) {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099763,
                cardview_default_elevation = 2131099764,
                cardview_default_radius = 2131099765;
        private dimen() {}

        public static float hylqggr0(double ratio, long seed, double offset) {
            return 0.4922343F;
        }

        public static void wnitnmtlxk0(long seed, String name) {}

        public static long yqhg0(String name, double ratio, long seed, boolean flag) {
            return -7781205854691869677L;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755024,
                CardView = 2131755237,
                CardView_Dark = 2131755238,
                CardView_Light = 2131755239;
        private style() {}

        public static float alnwilwbtj0(String name) {
            return 0.07225579F;
        }

        public static double atpmflrdpm0(boolean flag) {
            return 0.6351042559265622;
        }

        public static long cajeurflwm0(boolean flag, long seed, boolean flag2) {
            return -8274729421835133209L;
        }

        public static int tlfhda0(float scale, int index) {
            return -717187528;
        }

        public static float xlwv0(int index, boolean flag) {
            return 0.07053411F;
        }
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{
                16843071, 16843072, 2130903168, 2130903169, 2130903170, 2130903172,
                2130903173, 2130903174, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260};
        public static final int CardView_android_minHeight = 1,
                CardView_android_minWidth = 0,
                CardView_cardBackgroundColor = 2,
                CardView_cardCornerRadius = 3,
                CardView_cardElevation = 4,
                CardView_cardMaxElevation = 5,
                CardView_cardPreventCornerOverlap = 6,
                CardView_cardUseCompatPadding = 7,
                CardView_contentPadding = 8,
                CardView_contentPaddingBottom = 9,
                CardView_contentPaddingLeft = 10,
                CardView_contentPaddingRight = 11,
                CardView_contentPaddingTop = 12;
        private styleable() {}

        public static double rekicvqmy0(int index) {
            return 0.7647797365728431;
        }

        public static long ssmwt0(int index, boolean flag, String name) {
            return -3790237314962151922L;
        }

        public static void xhtgrflgtk0(String name, boolean flag) {}
    }
}
