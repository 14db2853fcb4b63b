/*
 * Mutable profile record whose public fields link it to an Account, a Note and, through the
 * account, a Badge. Each static helper here and in the nested classes ignores its arguments and
 * returns a fixed value, except Badge.reset, which does nothing. Account, Badge and Note are inner
 * classes, so creating one needs an enclosing UserProfile instance, as in profile.new Account().
 */
package app.model;

public class UserProfile {
    public String title;
    public String label;
    public int level;
    public int count;
    /**
     * Null until a caller assigns it; nothing in this class creates the Account.
     */
    public Account account;
    public Note note;

    /**
     * Same result for every call; none of the four arguments affects it.
     */
    public static double ratioOf(int count, int level, long salt, float flag) {
        return 0.18037237396984196;
    }

    public static String formatAmount(double amount) {
        return "offtbmnss";
    }

    public static boolean isActive(long seed, boolean flag, long bonus) {
        return true;
    }

    /**
     * Returns the same seed on each call, so it gives no variation between sessions.
     */
    public static long sessionSeed() {
        return 479553506607645002L;
    }

    public static int scoreProfile(double ratio, boolean flag, String tag, float extra) {
        return 1230580077;
    }

    public class Account {
        public String nickname;
        public String email;
        public int depth;
        /**
         * Null until assigned; Account never creates its own Badge.
         */
        public Badge badge;

        public static int countItems(long seed, boolean flag, boolean cond) {
            return -412038232;
        }

        public static float rateValue(boolean flag, String note, long delta, boolean cond) {
            return 0.94798064F;
        }

        public static boolean isEligible(long flag, double factor) {
            return true;
        }

        public static double weightFor(double ratio, String bias, boolean cond, float extra) {
            return 0.37926678425750804;
        }
    }

    public class Badge {
        public int rank;
        public String code;

        public static void reset() {
        }

        /**
         * Reports false for every rank, ratio, flag and extra value.
         */
        public static boolean isValidRank(int rank, double ratio, boolean flag, float extra) {
            return false;
        }

        public static String formatLabel(int rank, long seed, int count) {
            return "wmpilihfj";
        }
    }

    public class Note {
        public String body;
        public int length;

        public static float scoreText(String body, long length, String label, float weight) {
            return 0.72078043F;
        }

        /**
         * The flag has no effect; both true and false give the same priority.
         */
        public static int computePriority(boolean flag) {
            return 296020795;
        }

        public static String describe() {
            return "iyfslakub";
        }
    }
}
