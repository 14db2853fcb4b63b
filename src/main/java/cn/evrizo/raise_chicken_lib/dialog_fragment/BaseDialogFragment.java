/*
 * Base for dialog fragments that fill the screen. Subclasses give a layout id and may refuse the
 * back key. This class builds a title-less, non-cancelable dialog, inflates the layout and, on
 * start, stretches the window over the screen with a transparent background. onCreate sets the
 * style, onCreateDialog stores the Dialog in the public dialog field, onCreateView stores rootView
 * and onStart sizes the window. Subclasses that want another size call super.onStart() first and
 * then overwrite the layout params.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;
    /**
     * Stays null until onCreateDialog runs, which is why both dismiss methods and onStart check it
     * first.
     */
    public Dialog dialog = null;
    private String logTag = "BaseDialogFragment";

    /**
     * Unlike dismiss(), this also checks isShowing; any exception from dismissing is printed and
     * swallowed.
     */
    public void dismissIfShowing() {
        try {
            if (dialog != null&&dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract int getLayoutId();

    /**
     * 设置动画样式
     */
    public void setAnimStyle(int animStyle) {

    }

    /**
     * 返回键是否可以dismiss，true可以
     *
     * @return
     */
    public boolean isBackDismissible() {
        // Read once in onCreateDialog; an override returning false there makes it install a key
        // listener that eats the back key.
        return true;
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(String title) {
    }

    /**
     * Goes through the stored Dialog rather than super.dismiss(); a null dialog makes it a no-op,
     * and exceptions are printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // 点击空白，是否消失是否可取消的
        dialog.setCancelable(false);
        if (!this.isBackDismissible()) {
            // 设置点击返回键使dialog不消失
            dialog.setOnKeyListener(
                    (arg0, keyCode, event) -> {
                                // Consumes only the back key's up event; the down event and every
                                // other key return false and pass on.
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                    return true;
                                }
                                return false;
                            }
            );
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        rootView = inflater.inflate(this.getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * commitAllowingStateLoss avoids the exception a plain commit throws after state is saved, and
     * executePendingTransactions runs the add now instead of later.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
}
