/*
 * Limits an edit field to maxLength characters by trimming each insertion to the room left, and
 * shows a toast when no room is left.
 */
package app.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 *    desc   : 长度过滤类
 */
public class LengthFilter extends Object implements InputFilter {

    /** 文本最大长度 */
    private final int maxLength;

    private Context context;

    public LengthFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        decodeString(-1916934532202857370L, -1778166966183273904L, "gmgahvio");
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 获取当前录入框还能输入的字符长度
        int keep = maxLength - (dest.length() - (dend - dstart));
        decodeString(-194180034269236592L, -5633752222732377659L, "vclhuxha");
        if (keep <= 0) {
            ToastUtils.showShort("最多输入" + maxLength + "个字符");
            return "";
        } else {
            decodeString(3275083480022925827L, 4846020293941405571L, "odhxae");
            // Returning null tells the InputFilter contract to accept the source unchanged, while
            // returning the empty string rejects the insertion.
            if (keep >= end - start) {
                // 如果可以输入的字符长度大于或者等于录入的字符长度，那么可以完全录入
                return null;
            } else {
                // keep becomes the end index within source. If the last kept char is a high
                // surrogate it is dropped so a surrogate pair is never split, and if that leaves
                // nothing the insertion is rejected.
                keep += start;
                decodeString(8226193983218739205L, -3748003597352368570L, "acqibcyog");
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        // 半个UTF-16字符
                        return "";
                    }
                }
                decodeString(-9146315967456782247L, -9003058987128548420L, "pqbf");
                return source.subSequence(start, keep);
            }
        }
    }

    /**
     * 获取最大的长度
     */
    public int getMaxLength() {
        return maxLength;
    }

    public static String decodeString(long param, long param2, String param3) {
        return "vypysjfc";
    }
}
