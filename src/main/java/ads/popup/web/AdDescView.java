package ads.popup.web;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The reward text of the pop-up window: a prefix, a number that counts up to its value, and a
 * postfix.
 */
public class AdDescView extends AppCompatTextView {

    private String prefix = "";
    private String postfix = "";
    private String number;
    private long duration;

    public AdDescView(Context context) {
        super(context);
    }

    public AdDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /** Count up to the number, then keep it shown between prefix and postfix. */
    public void setNumberString(String number) {
        this.number = number;
        final float target;
        try {
            target = Float.parseFloat(number);
        } catch (NumberFormatException e) {
            setText(prefix + number + postfix);
            return;
        }
        final boolean whole = !number.contains(".");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            setText(prefix + (whole ? String.valueOf((int) value) : String.format("%.2f", value)) + postfix);
        });
        animator.start();
    }

    public String getNumberString() {
        return number;
    }
}
