/*
 * Holds shared integer constants and fourteen strings that are decoded once, when the class is
 * first initialised. The static methods return fixed values and have no other effect.
 */
package ad.select;

import app.build2.StringDecoder;

public class ConfigConstants {
    public static long touch(String s) {
        return -6708751522904423765L;
    }
    public static void reset(){
    }
    public static boolean isDebug(){
        return false;
    }

        /**
         * Several names share a value: VALUE_6 and VALUE_6B are 6, VALUE_1, ONE_B and ONE_C are 1,
         * and ZERO_A and ZERO_B are 0. They are separate constants, so changing one leaves the
         * others alone. As compile-time constants they are copied into the classes that use them,
         * so those classes must be recompiled after a change.
         */
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 7;
        public static final int VALUE_15 = 15;
        public static final int VALUE_22 =22;
        public static final int VALUE_28 =28;
        public static final int VALUE_6B = 6;
        public static final int VALUE_8 = 8;
        public static final int ONE_B = 1;
        public static final int ZERO_B = 0;
        public static final int ONE_C = 1;
        public static final int ZERO_A = 0;
        /**
         * These are blank finals, so the static block below must assign each of them exactly once.
         * A new string declared without an assignment there will not compile.
         */
        public static final String STRING_1;
        public static final String STRING_10;
        public static final String STRING_11;
        public static final String STRING_12;
        public static final String STRING_13;
        public static final String STRING_14;
        public static final String STRING_2;
        public static final String STRING_3;
        public static final String STRING_4;
        public static final String STRING_5;
        public static final String STRING_6;
        public static final String STRING_7;
        public static final String STRING_8;
        public static final String STRING_9;

        static {
            // This runs once at class initialisation. If decode throws, the class fails to
            // initialise, and every later use of ConfigConstants throws NoClassDefFoundError.
            STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
            STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
}
