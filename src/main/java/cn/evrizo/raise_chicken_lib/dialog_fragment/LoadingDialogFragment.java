/*
 * Shows the loading layout as a dialog whose window fills the whole screen with a transparent
 * background, so only the layout's own content is drawn over the screen behind it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

/**
 * 加载进程式对话框
 */
public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window may be null, and then the default window settings remain.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                //设置背景颜色为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //修改窗口属性
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_view;
    }
}
