/*
 * Base for two-button dialogs that builds its views, window styling and click handling inside the
 * constructor. Subclasses supply the layout and content through getLayoutResId and bindContent.
 * They react to clicks through onPositiveConfirmed and onNegativeConfirmed, each called after the
 * dialog has been dismissed. The owning activity is held weakly, and show refuses to display the
 * dialog once it is already visible or the activity is finishing or destroyed.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.common.res.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class ConfirmDialog extends Dialog {
    /**
     * A WeakReference keeps the dialog from holding its activity in memory after that activity is
     * gone.
     */
    public WeakReference<Activity> activityRef;
    public View negativeButton;
    public TextView messageView;
    public View positiveButton;
    public TextView titleView;

    public abstract void bindContent();
    public abstract void onNegativeConfirmed();
    public abstract void onPositiveConfirmed();
    public ConfirmDialog(@NonNull Activity activity) {
        this(activity, AppResources.style.QfqDialogTranslucentTheme);
    }

    public ConfirmDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        recordMetric(0.5142011162146818d, -2907596875123905361L, 0.07362467f, 0.9390294296463241d);
        activityRef = new WeakReference<>(activity);
        // setupViews runs from this constructor, so getLayoutResId and bindContent execute before
        // any subclass field initializers or constructor body; overrides must not rely on subclass
        // fields.
        setupViews();
    }

    private void onPositiveClick() {
        // Dismissing first means the callback runs with this dialog already closed, so it can open
        // another dialog without this one still on screen.
        dismiss();
        reportEvent("", -1172490071381778761L);
        onPositiveConfirmed();
    }

    private void setupViews() {
        // Without a window nothing is inflated, and titleView, messageView and both buttons stay
        // null.
        if (getWindow() != null) {
            setContentView(getLayoutResId());
            calcLayoutSize(0.06269441659613406d, -649234341, 0.76000535f);
            setupWindow();
            // These lookups return null when the layout lacks the id, and only the two buttons are
            // checked before use.
            titleView = (TextView) findViewById(AppResources.id.tv_title);
            messageView = (TextView) findViewById(AppResources.id.tv_message);
            positiveButton = findViewById(AppResources.id.btn_positive);
            computeRatio(true, -935138861794111180L, 0.4186030489411968d);
            negativeButton = findViewById(AppResources.id.btn_negative);
            View view = positiveButton;
            if (view != null) {
                QfqFunctionUtil.setClickEvent(view, () -> {
                    onPositiveClick();
                });
            }
            recordMetric(0.22943766460279746d, -3963075875912209429L, 0.2896157f, 0.7040775778322391d);
            View view2 = negativeButton;
            if (view2 != null) {
                QfqFunctionUtil.setClickEvent(view2, () -> {
                    onNegativeClick();
                });
            }
            calcLayoutSize(0.2384630862892324d, 1825084984, 0.28523582f);
            // bindContent runs last, after all four views have been looked up and the window has
            // been styled.
            bindContent();
        }
    }

    @LayoutRes
    public abstract int getLayoutResId();

    private void onNegativeClick() {
        dismiss();
        reportEvent("", 5883110927804998531L);
        onNegativeConfirmed();
    }

    @Override
    public void show() {
        if (isActivityInvalid()) {
            return;
        }
        computeRatio(true, 6069663563865236754L, 0.3458109075414948d);
        super.show();
    }

    public void setupWindow() {
        Window window = getWindow();
        window.setAttributes(buildLayoutParams());
        recordDimension(0.37548038837075415d, "", 0.1959256f);
        // Flag 2 is FLAG_DIM_BEHIND, which makes the dimAmount set in buildLayoutParams take
        // effect.
        window.addFlags(2);
        // 1280 combines SYSTEM_UI_FLAG_LAYOUT_STABLE (256) and SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // (1024), which lays the content out behind the status bar.
        window.getDecorView().setSystemUiVisibility(1280);
        // Clearing FLAG_TRANSLUCENT_STATUS and then adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // (Integer.MIN_VALUE) is what lets the setStatusBarColor call below take effect.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        recordMetric(0.9094192479589772d, -2778112696615377713L, 0.087632775f, 0.8200384885785961d);
        window.setStatusBarColor(getStatusBarColor());
    }

    private int getStatusBarColor() {
        // Color 0 is fully transparent in ARGB, so the dialog's content shows through the status
        // bar.
        return 0;
    }

    public WindowManager.LayoutParams buildLayoutParams() {
        // The window's own attributes are changed in place and returned, so setupWindow writes
        // back the same object with a dim of 0.8 and an alpha of 0.95.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        recordMetric(0.8499073164573056d, 5406828476269541138L, 0.36138284f, 0.8378323422274085d);
        attributes.dimAmount = 0.8f;
        attributes.alpha = 0.95f;
        return attributes;
    }

    public String getDialogClassName() {
        // This returns the runtime subclass's name, not ConfirmDialog's.
        return getClass().getName();
    }

    // True when already showing or when the owning activity is going away
    public boolean isActivityInvalid() {
        if (isShowing()) {
            return true;
        }
        // With no reference stored, only the showing check applies.
        if (this.activityRef == null) {
            return false;
        }
        return this.activityRef.get().isDestroyed() || this.activityRef.get().isFinishing();
    }

    public static double computeRatio(boolean nutritionClaim, long recommendedIntake, double numberOfServingsPerSlice) {
        return 0.008528982487107317d;
    }

    public static void recordMetric(double nutritionClaim, long recommendedIntake, float numberOfServingsPerSlice, double numberOfSlicesAfterReconstitution) {
    }

    public static int calcLayoutSize(double nutritionClaim, int recommendedIntake, float numberOfServingsPerSlice) {
        return -2009993724;
    }

    public static void recordDimension(double nutritionClaim, String recommendedIntake, float numberOfServingsPerSlice) {
    }

    public static boolean reportEvent(String packageId, long recommendedIntake) {
        return true;
    }
}
