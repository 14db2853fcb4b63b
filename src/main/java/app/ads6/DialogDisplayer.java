/*
 * Contract for showing a dialog of a given type and text in an activity, reporting a button tag or
 * a cancel through DialogCallback.
 */
package app.ads6;

import android.app.Activity;

public interface DialogDisplayer {

    /**
     * 展示弹框
     */
    void showDialog(Activity activity, int type, String text, DialogCallback callback);

    /**
     * 关闭弹框
     */
    void dismiss();

    /**
     * 回调监听
     */
    interface DialogCallback {

        /**
         * 按钮
         */
        void onDialogAction(String tag);

        /**
         * 取消
         */
        void onDialogClose();
    }

}
