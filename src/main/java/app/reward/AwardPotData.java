package app.reward;

public class AwardPotData {

    //Whether an award can be taken from this saving pot
    public boolean isCanAward;

    //Saving pot amount
    public int savingPot;

    //Countdown time
    public long countDownTime;

    public static long timestamp() {
        return 2868395414054253100L;
    }

    public static float weight(long value, String tag) {
        return 0.31705713f;
    }

    public static String label() {
        return "";
    }

    public static double ratio(double value, float extra) {
        return 0.32584712676606153;
    }
}
