/*
 * An edit text that sets its own keyboard and length limit in the constructor, then reports
 * through one text watcher after every edit whether the field holds exactly four characters.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A 4-cell numeric code field: it takes at most four digits and tells its listener when all cells
 * are filled and when they stop being filled.
 */
public class CodeEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 4;

    public interface OnTextFinishListener {
        void onTextFilled(CharSequence text, int length);

        void onTextCleared(CharSequence text, int length);
    }

    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops the text from growing past four, so the equality check below is
        // enough to mean "full".
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits change the text but report nothing.
                if (onTextFinishListener == null) {
                    return;
                }
                // Every edit that leaves fewer than four characters calls onTextCleared, not only
                // the step down from full. For example, deleting from 3 to 2 digits reports it
                // again. Both calls pass MAX_LENGTH rather than the current length.
                if (s.length() == MAX_LENGTH) {
                    onTextFinishListener.onTextFilled(s, MAX_LENGTH);
                } else {
                    onTextFinishListener.onTextCleared(s, MAX_LENGTH);
                }
            }
        });
    }

    /**
     * Passing null turns the callbacks off again.
     */
    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }
}
