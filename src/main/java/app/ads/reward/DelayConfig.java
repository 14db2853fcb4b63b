/*
 * Serializable holder of an int delay; getDefaultRatio returns one constant for any argument.
 */
package app.ads.reward;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;

    public static double getDefaultRatio(int intValue) {
        return 0.16898994514427323;
    }
}
