/*
 * Base screen class that runs a fixed startup order in onCreate: status bar color, optional
 * zero-length enter transition, a main-thread Handler, the orientation choice, then the subclass
 * layout from getLayoutId followed by initViews. Subclasses must supply getLayoutId and initViews,
 * and may override getDefaultOrientation, getThemeColor and isTransitionEnabled. On API 26 with a
 * translucent or floating window theme, orientation requests are suppressed and any fixed
 * orientation from the manifest is cleared. Callbacks posted to the handler are dropped in
 * onDestroy.
 */
package jalratra.wlphelwmfe8.umio1.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import jalrozo.framework.app.AppResources;

import app.util4.StatusBarHelper;

import annotation.NonNull2;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate on the main looper, so posted work runs on the UI thread; everything
     * still queued is removed in onDestroy.
     */
    public Handler handler;

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Runs before super.onCreate, so the color comes from getThemeColor, which a subclass may
        // override.
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        if (isTransitionEnabled()) {
            // Zero resource ids replace the enter animation with none; finish does the same for
            // the exit.
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        // Android 8.0 (API 26) rejects a fixed orientation on translucent or floating activities,
        // so on that level such screens get an unspecified orientation instead.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentTheme()) {
            unlockOrientation();
        } else {
            setRequestedOrientation(getDefaultOrientation());
        }
        // The content view is set before initViews, so views can be looked up there with
        // findViewById or bindText.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Guards every call, including subclass calls made later, so the API 26 translucent case
        // never reaches the framework.
        if (Build.VERSION.SDK_INT != 26 || !isTranslucentTheme()) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so none runs after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the zero-length exit animation applies to this finish.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    public boolean isTransitionEnabled() {
        return false;
    }

    // Asks the framework via reflection whether the window theme is translucent or floating.
    private boolean isTranslucentTheme() {
        // Stays false if any reflective step throws, so the caller falls back to applying the
        // default orientation.
        boolean result = false;
        TypedArray typedArray = null;
        try {
            typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The method is static, so it is invoked with a null receiver on the attributes read
            // from the Window styleable.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return result;
    }

    // Clears the fixed orientation stored in the activity's mActivityInfo via reflection.
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            // Modifies the ActivityInfo object held by the activity in place, so the cleared
            // orientation replaces the one from the manifest.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isGone() {
        // True from the moment finishing starts, not only after destruction.
        return isFinishing() || isDestroyed();
    }

    /**
     * Looks up the id in the current content view, so it must be called after setContentView with
     * an id that exists there.
     */
    public TextView bindText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    // Returns a fixed value; has no other effect.
    public static int traceFloat(float f) {
        return 866568430;
    }

    // Returns a fixed value; has no other effect.
    public static double traceCall(String s, double d, float f, int i) {
        return 0.10550658513768751;
    }

    /**
     * Assigned in onCreate; the weak reference does not keep the activity alive once it is
     * destroyed.
     */
    public WeakReference<BaseActivity> activityRef;
}
