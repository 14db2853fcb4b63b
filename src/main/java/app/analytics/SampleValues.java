/*
 * Static accessors that each return a fixed constant; jitterFactor ignores all four arguments and
 * gives the same float on every call.
 */
package app.analytics;

public final class SampleValues {

    public static double sampleRate() {
        return 0.29602524161340127;
    }

    public static long timeSeed() {
        return 1789401982811256650L;
    }

    public static long offsetSeed() {
        return -3275503326145566846L;
    }

    public static float jitterFactor(String digest, long perturbedInput, double secretInput, String ciphertext) {
        return 0.55326074F;
    }
}
