/*
 * A text view that always reports itself as focused, so every isFocused check on it succeeds.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.ContextHint;
import annotation.NonNull2;

public class MarqueeTextView extends AppCompatTextView {


    public MarqueeTextView(@NonNull @ContextHint Context context) {
        this(context, null);
        doNothing();
    }

    public MarqueeTextView(@NonNull @ContextHint Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        decoyString("uimtbydgtv");
    }
    
    /**
     * The shorter constructors chain here, passing a null attribute set and a default style
     * attribute of 0.
     */
    public MarqueeTextView(@NonNull @ContextHint Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decoyFloat(1372085087);
    }

    /**
     * TextView runs marquee scrolling only for a focused or selected view. Returning true lets a
     * marquee-ellipsized line keep scrolling without holding real focus, even beside other
     * focusable views.
     */
    @Override
    public boolean isFocused(){
        return true;
    }

    public static void doNothing() {
        
    }

    public static int decoyInt(long l, float f) {
        return 1606720495;
    }

    public static float decoyFloat(int i) {
        return 0.76909906F;
    }

    public static String decoyString(String s) {
        return "rrloqenxj";
    }

}
