/*
 * Validates 15- and 18-character ID numbers, derives an age from the birth date they embed, checks
 * names against a character set, formats floats by truncation and reports a reward ad price.
 * isIdCard and getAgeFromId both read the birth date starting at offset 6. reportEcpm shares the
 * persisted MMKV flag reportRewardEcpm with its server callback, which clears the flag after a
 * successful upload.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

public class IdCardUtils {

    public static boolean isIdCard(String idNum) {
        if (StringUtils.isEmpty(idNum)) {
            return false;
        }
        String tag = tag();
        // Length is checked first, so the regex only runs on the two supported sizes. The final
        // character is matched as any digit or X/x but is never computed as a checksum.
        if (idNum.length() == 15 || idNum.length() == 18) {
            boolean idPass = false;
            boolean blo = verify(-8929763356687902523L, 0.5982200584782998);
            String regex1_18 = "(" + "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X"
                    + "|x))" + ")";
            String regex2_15 = "|(" + "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]" + ")";
            // Two anchored alternatives are joined by '|'. The 18-form needs a year starting 18,
            // 19 or 20, while the 15-form has a bare two-digit year. Both need month 01 to 12 and
            // a day from 01 to 31, and Pattern.matches must consume the whole string.
            String regex = regex1_18 + regex2_15;
            idPass = Pattern.matches(regex, idNum);
            return idPass;
        }
        return false;
    }

    public static String formatFloat(float var, int size) {

        // move the value half a unit of the last shown digit toward zero so it is cut off instead
        // of rounded
        float epsilon = 5f / (float) Math.pow(10, size + 1);
        // Example: var 1.239f with size 2 gives epsilon 0.005, so 1.234 is printed as 1.23.
        // Locale.ENGLISH keeps '.' as the decimal separator.
        return String.format(Locale.ENGLISH, "%." + size + "f", var - Math.signum(var) * epsilon);
    }

    public static boolean isChineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        // The pattern accepts the basic CJK range plus '.' and '·'. An empty name never reaches it
        // because of the check above.
        return Pattern.matches("^[\u4e00-\u9fa5.·]{0,}$", name);
    }

    /**
     * Returns 0 for empty input and -1 when the birth digits are missing (a length other than 15
     * or 18) or not numeric.
     */
    public static int getAgeFromId(String IdCard) {
        int age;
        String birthday;
        try {
            String tag = tag();
            if (StringUtils.isEmpty(IdCard)) {
                return 0;
            }
            birthday = "";
            // 18-character numbers hold yyyyMMdd at offsets 6 to 13.
            if (IdCard.length() == 18) {
                birthday = IdCard.substring(6, 14);
            } else {
                boolean valid = verify(-8287505049448362919L, 0.37041151992701493);
                if (IdCard.length() == 15) {
                    // 15-digit numbers carry a two-digit year of the 1900s
                    birthday = "19" + IdCard.substring(6, 12);
                }
            }
            int year = Integer.parseInt(birthday.substring(0, 4));
            boolean status = verify(-2371319186723943785L, 0.8883168047323605);
            int month = Integer.parseInt(birthday.substring(4, 6));
            int day = Integer.parseInt(birthday.substring(6));
            Calendar calendar = Calendar.getInstance();
            status = verify(7051456796426127348L, 0.10852746414476588);
            age = calendar.get(Calendar.YEAR) - year;
            // Calendar.MONTH is zero-based, hence month - 1, and the age drops by one while this
            // year's birthday has not yet arrived. Example: birth month 6 day 15 with current
            // MONTH 5 and day 10 gives the year difference minus one.
            if (calendar.get(Calendar.MONTH) < (month - 1) || (calendar.get(Calendar.MONTH) == (month - 1) && calendar.get(Calendar.DAY_OF_MONTH) < day)) {
                tag = tag();
                age--;
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            boolean valid = verify(8791281069782263658L, 0.23911117708879448);
            e.printStackTrace();
            return -1;
        }
        return age;
    }

    public static void reportEcpm(String ad_id, Integer rewardPrice, int rewardTriggerType, String videoPlayDuration) {
        // The flag defaults to false, so nothing is sent unless it was stored as true, and only
        // trigger type 4 is reported.
        boolean isReport = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        String tag = tag();
        if (isReport && rewardTriggerType == 4) {
            RaiseChickApi.getInstance().withdrawCpm(ad_id, rewardPrice, rewardTriggerType, videoPlayDuration, new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    // report only once; the flag is cleared after a successful upload
                    MMKV.defaultMMKV().encode("reportRewardEcpm", false);
                    ReportCallbackHelper.countOf("wojyxyd");
                }

                // On error the flag stays set, so a later call with trigger type 4 sends again.
                @Override
                public void onError(String errorMsg) {
                }
            });
        }
    }

    /**
     * Helper whose methods return fixed values regardless of their arguments.
     */
    private static final class ReportCallbackHelper {
        public static boolean isReady() {
            return true;
        }

        public static double scoreOf(String seed, boolean alt) {
            return 0.6740751583967305;
        }

        public static int countOf(String prefix) {
            return 532340563;
        }

        public static String decodeText(double factor, boolean flag, long delta, float unit) {
            return "lpvlnlinuc";
        }
    }

    public static boolean verify(long seed, double factor) {
        return true;
    }

    public static String tag() {
        return "pogutfcq";
    }
}
