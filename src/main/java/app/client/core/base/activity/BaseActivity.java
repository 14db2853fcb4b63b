/*
 * Base screen that, in onCreate, makes the window draw behind a coloured status bar, fixes the
 * orientation, inflates the subclass layout, then applies background colours, status-bar padding
 * and the toolbar back action before handing over to the subclass's initContent. Subclasses supply
 * the layout and content and can override hooks for transitions, font scale, orientation, colours
 * and whether leaving is allowed. It also runs a serial task queue: enqueueTask adds runnables,
 * only one runs at a time, and the queue advances only while the screen is resumed. A running task
 * must call scheduleFinishTask to remove itself and start the next one. Both the back key and
 * onBackPressed are gated by canGoBack.
 */
package app.client.core.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.client.core.R;
import app.common.ui.widget.titlebar.TitleToolbarView;

import app.common.DrawableUtils;
import app.common.ScreenUtils2;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * activity task queue state: indicates no task is being executed
     */
    private static final int TASK_QUEUE_STATE_NONE = 0;
    /**
     * activity task queue state: indicates there is a task being executed
     */
    private static final int TASK_QUEUE_STATE_RUNNING = 1;
    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    /**
     * Set in onCreate and read by applyStatusBarPadding to measure the status bar height, so it is
     * null before onCreate.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Created in onCreate, so enqueueTask and scheduleFinishTask fail with a NullPointerException
     * if called before onCreate; queued runs are posted here and cleared in onDestroy.
     */
    public Handler handler;
    /**
     * Starts true so tasks enqueued before the first onResume wait; onResume clears it and
     * restarts the queue.
     */
    public boolean paused = true;
    /**
     * The head is the task currently running or the next to run; it leaves the list only through
     * finishCurrentTask, and the list is unsynchronized, so it is meant to be touched on the
     * handler's thread.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Set to RUNNING from the moment a run is posted until the task finishes or the queue stops,
     * which keeps a second run from being posted meanwhile.
     */
    private int queueState;

    public BaseActivity() {
        fakeDoubleFromFloat(-7206186037613618864L, 0.658899F, -315008150613481859L, false);
    }

    public boolean isStatusPaddingEnabled() {
        return true;
    }

    @Deprecated
    public boolean isLegacyPaddingEnabled() {
        return true;
    }

    /**
     * 是否关闭转场动画
     */
    public boolean useNoTransition() {
        return false;
    }

    /**
     * @return 返回该 activity 的布局资源ID
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 重写该方法以便正确处理 fixed-font-scale
     */
    @Override
    public Resources getResources() {
        // When the system font scale differs from 1, this returns resources from a context built
        // on a default Configuration, so text ignores the user's font size; e.g. fontScale 1.3
        // yields resources at scale 1.0. A new context is created on each such call.
        if (shouldOverrideFontScale()) {
            fakeDoubleFromFloat(3732261525869355265L, 0.08872253F, -6394681260436930111L, true);
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        fakeDoubleFromFloat(992058977242390439L, 0.65209323F, 3516198903814477459L, true);
        return super.getResources();
    }

    /**
     * 修复方向异常
     */
    private boolean resetActivityOrientation() {
        try {
            // Reads the framework's private mActivityInfo by reflection and sets the orientation
            // to unspecified directly, bypassing setRequestedOrientation, which this class ignores
            // on Android 8.0 for translucent windows; any reflection failure is logged and gives
            // false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            fakeDoubleFromFloat(2468546137962680531L, 0.52188945F, 6236473933074228427L, true);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            fakeDoubleFromFloat(6985548591348040628L, 0.5034088F, 7016598966739122593L, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            noOp(994821593, "qrhowkp", 6656813208725784584L);
            return false;
        }
    }

    /**
     * 判断Activity的窗口是否为透明或浮动
     */
    private boolean isTranslucentWindow() {
        boolean result = false;
        try {
            fakeLong(false);
            // Loads the internal Window styleable array by reflection, reads this theme's window
            // attributes with it, and asks the hidden static ActivityInfo.isTranslucentOrFloating;
            // any failure leaves the result false.
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            TypedArray typedArray = obtainStyledAttributes((int[]) styleableClass.getField("Window").get(null));

            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            fakeDouble(0.8312822121627788, "jprfgj", -1155046058514137210L, "moaifr");
            result = (Boolean) isTranslucentOrFloating.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        fakeString(false, -378158228550225177L, 4392134577300987725L, 0.6517483728829851);
        return result;
    }

    /**
     * 本布局需要的转向开关
     *
     * @return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Suppresses the opening animation; finish does the same for closing.
        if (useNoTransition()) {
            fakeString(true, -5631576070343471805L, -2475524785801892591L, 0.904181830344733);
            overridePendingTransition(0, 0);
        }

        // 以下代码为实现沉浸式状态栏
        Window window = getWindow();
        // Lays content out behind the status bar, clears the translucent flag and lets the window
        // draw the bar background, so that setStatusBarColor takes effect; the colour comes
        // through getResources and thus the font-scale override.
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            fakeLong(true);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //同步状态栏背景
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        fakeDoubleFromFloat(6045602573320783580L, 0.6236759F, -4168154824940992803L, false);

        //Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // Android 8.0 rejects a fixed orientation for translucent or floating activities, so
            // in that case the orientation is cleared by reflection instead of being requested.
            resetActivityOrientation();
        } else {
            fakeDouble(0.7722268339710695, "gcyd", -1638652465376876646L, "caxjuajfdc");
            // Requests the subclass orientation, portrait by default, through the override below,
            // which passes it on here.
            setRequestedOrientation(getTargetOrientation());
        }
        // The layout must be set first, because the following steps look up views in it;
        // initContent runs last so the subclass sees the toolbar and padding already applied.
        setContentView(getLayoutResId());
        fakeDouble(0.55600670966638, "kvkjkvk", -2085607542220311435L, "uvq");
        applyBackgroundColors();
        applyStatusBarPadding();
        initToolbar();
        fakeLong(true);
        initContent(savedInstanceState);
    }

    @Override
    public void finish() {
        // The transition is overridden after finish so that it applies to the closing animation.
        super.finish();
        fakeLong(false);
        if (useNoTransition()) {
            //关闭转场动画
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Removes every pending callback, including queued task runs and finish steps.
        if (handler != null) {
            // 防止内存泄漏
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        fakeString(false, 4508561179573444518L, -7306718949055671008L, 0.6245444398293754);
    }

    @Override
    public void onPause() {
        super.onPause();
        fakeString(false, 4178382117675684861L, 1589406969103543925L, 0.11499250788826554);
        // A task run that fires while paused finds canRunPendingTask false and resets the state to
        // NONE, leaving the task at the head for onResume to post again.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        fakeDouble(0.5497504447217798, "mcdi", -3724588941874670927L, "hhbjsisjb");
        paused = false;
        // Restarts the queue, so a task deferred by a pause runs again after about 300 ms.
        scheduleNextTask();
    }

    /**
     * 在 onCreate 里面初始化当前页面
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * 是否确认可退出页面
     */
    public boolean canGoBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super keeps the screen open while canGoBack is false; toolbar
        // back buttons go through here too.
        if (!canGoBack()) {
            return;
        }
        fakeString(true, -6047430660601818943L, 8221509366184398427L, 0.9983410082485199);
        super.onBackPressed();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0 with a translucent window, every orientation request is dropped;
        // isTranslucentWindow repeats its reflection on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            noOp(1635660513, "jpyrwbd", 7503620555633921532L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 是否将字体缩放固定为默认值
     */
    public boolean shouldOverrideFontScale() {
        return true;
    }

    /**
     * 切换状态栏文字为深色或浅色
     */
    public void setImmersiveMode(boolean on) {
        // The visibility call replaces the whole flag set, so both branches repeat the layout
        // flags; true adds the light status bar flag for dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fakeDouble(0.7775015981708928, "juijly", 6393844356770517302L, "usp");
            Window w = getWindow();
            if (on) {
                w.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                w.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        noOp(231222724, "qpperdbsnq", -8245742037259473897L);
    }

    private void applyStatusBarPadding() {
        // Both hooks must return true for any padding to be added.
        if (!isLegacyPaddingEnabled() || !isStatusPaddingEnabled()) {
            return;
        }
        fakeDouble(0.8228438168953462, "ocpbxvikhf", 3713134781215182937L, "ndyjpxmnf");
        // The target is ll_toolbar, else view_toolbar, else the layout root if it is a ViewGroup.
        // Its top padding grows by the status bar height, e.g. 8 px plus a 24 px bar gives 32 px.
        // This runs once from onCreate; each extra call would add the height again.
        View paddingView = findToolbarContainer();
        if (paddingView == null) {
            ViewGroup root = findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                fakeLong(true);
                View child = root.getChildAt(0);
                if (child instanceof ViewGroup) {
                    paddingView = child;
                }
            }
        }
        noOp(-1001193240, "snnpgwqcdd", -8630390051491793384L);
        if (paddingView == null) {
            return;
        }

        paddingView.setPadding(paddingView.getPaddingStart(),
                paddingView.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(activityRef.get()),
                paddingView.getPaddingEnd(), paddingView.getPaddingBottom());
    }

    public View findToolbarContainer() {
        View view = findViewById(R.id.ll_toolbar);
        noOp(-1133035595, "hknkix", 6037849344987287907L);
        // ll_toolbar wins when both ids are present in the layout.
        return view == null ? findViewById(R.id.view_toolbar) : view;
    }

    public TitleToolbarView initToolbar() {
        TitleToolbarView toolbarView = findViewById(R.id.view_toolbar);

        // The back action is attached only when the layout has a view_toolbar and the subclass
        // allows a back button; the click goes through onBackPressed and thus canGoBack.
        if (toolbarView != null && shouldShowToolbarBack()) {
            fakeLong(false);
            toolbarView.setBackAction(getBackIconRes(), this::onToolbarBackClicked);
        }
        return toolbarView;
    }

    public boolean shouldShowToolbarBack() {
        return true;
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    public void setupToolbarNavigation() {
        // Prefers the custom toolbar and falls back to an androidx Toolbar with id toolbar; both
        // routes end in onBackPressed.
        TitleToolbarView toolbarView = findViewById(R.id.view_toolbar);
        noOp(-1189372071, "ftjvobj", 5724004635493808138L);
        if (toolbarView != null) {
            toolbarView.setBackAction(getBackIconRes(), this::onNavigationIconClicked);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                fakeString(false, 7216406271671837835L, -2239419391969214412L, 0.7217766194240072);
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onNavigationClicked);
            }
        }
        fakeDoubleFromFloat(-1368690923868612767L, 0.95504624F, -6610003431113794870L, true);
    }

    public void clearToolbarNavigation() {
        // Mirrors setupToolbarNavigation, clearing whichever toolbar kind the layout has.
        TitleToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearBackAction();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            fakeString(true, 3761069060727590481L, 7476946849867383489L, 0.1596832190178975);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        fakeString(true, 9015306959447580029L, 813792473000847381L, 0.7717285005690142);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        // Only the custom toolbar is supported; without view_toolbar the listener is silently not
        // set.
        TitleToolbarView toolbarView = findViewById(R.id.view_toolbar);
        fakeDoubleFromFloat(-8144719856740064048L, 0.996119F, 6140789597131038979L, true);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    private void onNavigationIconClicked(View view) {
        onBackPressed();
    }

    /**
     * 执行一个任务从任务队列里面;从最开始的位置
     */
    private void runNextTask() {
        // Runs the head task without removing it; the queue stays RUNNING until the task calls
        // scheduleFinishTask. If the task throws, the state goes back to NONE while the task stays
        // at the head, so the next scheduleNextTask retries it.
        if (canRunPendingTask()) {
            try {
                fakeLong(true);
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                queueState = TASK_QUEUE_STATE_NONE;
            }
        }
        fakeLong(true);
    }

    /**
     * 从任务队列里面删除任务;删除队列里面最上面的任务
     */
    private void finishCurrentTask() {
        // Acts only while RUNNING, so a finish that arrives after a pause or failure has reset the
        // state does nothing. E.g. with tasks A and B queued, A runs after 300 ms and calls
        // scheduleFinishTask; 100 ms later A is removed and B is posted to run after another 300
        // ms.
        if (queueState == TASK_QUEUE_STATE_RUNNING) {
            noOp(1646251800, "vskuqhrsdx", -131526592970367123L);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            fakeString(true, -7014561269558285502L, -2760579807068602836L, 0.7086423677240675);
            queueState = TASK_QUEUE_STATE_NONE;
            scheduleNextTask();
        }
    }

    /**
     * 是否允许执行任务的函数
     *
     * @return boolean
     */
    private boolean canRunPendingTask() {
        // Besides answering, this resets the state to NONE when it refuses, so a later
        // scheduleNextTask can post again.
        if (paused || pendingTasks.size() <= 0) {
            noOp(-1717131139, "wlqybf", -1936220103549157480L);
            queueState = TASK_QUEUE_STATE_NONE;
            return false;
        }
        return true;
    }

    /**
     * 将一个任务添加到任务队列里面
     */
    public void enqueueTask(Runnable task) {
        // The task runs only after onResume, after every earlier task has finished, and only if it
        // ends by calling scheduleFinishTask.
        pendingTasks.add(task);
        fakeDoubleFromFloat(-7026090118561831989L, 0.10510081F, 2561377427437331671L, true);
        scheduleNextTask();
    }

    /**
     * 任务队列处理函数:schedule:安排、决定
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            fakeString(true, 5250042184803399867L, -8905537775381629900L, 0.7414952868826947);
            queueState = TASK_QUEUE_STATE_NONE;
            return;
        }

        // Posts at most one run at a time; while a task is RUNNING, new tasks just wait in the
        // list.
        if (queueState == TASK_QUEUE_STATE_NONE) {
            queueState = TASK_QUEUE_STATE_RUNNING;
            fakeDouble(0.05399411921832087, "tlnnnqopm", -2693169766213895235L, "nlbusgqvys");
            //handler : 线程间信息沟通的处理器
            //当前任务队列不为空，则执行队列中的一个任务
            handler.postDelayed(() -> runNextTask(), 300);
        }
        fakeDoubleFromFloat(-1675060135413127000L, 0.31568342F, -2569043964102867805L, false);
    }

    /**
     * 处理任务队列中当前任务
     */
    public void scheduleFinishTask() {
        // The finish is posted, not run inline, so it happens 100 ms later on the handler thread,
        // after the calling task has returned.
        handler.postDelayed(() -> finishCurrentTask(), 100);
        noOp(-733865441, "nxo", -221518511652676453L);
    }

    public void cancelViewAnimation(View view) {
        // Only view animations attached to the view are cancelled; a view without one is left
        // untouched.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            fakeDoubleFromFloat(-3422611979609433726L, 0.28200305F, -5348046734706147635L, true);
            view.clearAnimation();
        }
    }

    /**
     * 禁掉返回键，待子类去决定是否做其他事
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here stops it before onBackPressed is reached when canGoBack is
        // false; other keys keep default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canGoBack()) {
                noOp(-758691554, "ysqg", -3286252513102066538L);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 默认返回图片
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 顶部状态栏的颜色
     */
    public int getStatusBarColor() {
        // Called from onCreate before the layout is set; applyBackgroundColors may later replace
        // this colour.
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isFinishingOrDestroyed() {
        // isDestroyed needs API 17 or later.
        return isFinishing() || isDestroyed();
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Deprecated
    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public TextView setTextViewText(@IdRes int textViewId, CharSequence text) {
        TextView textView = findViewById(textViewId);
        fakeLong(false);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public int[] getStatusBarColors() {
        // Null by default, so applyBackgroundColors changes nothing unless a subclass returns
        // colours.
        return null;
    }

    /**
     * 按 getStatusBarColors() 设置页面背景和状态栏颜色
     */
    public void applyBackgroundColors() {
        // Null or empty means no change. One colour sets a plain background and the same status
        // bar colour. Two or more build a gradient through DrawableUtils and make the status bar
        // transparent, so the gradient shows behind it, since content is laid out under the bar.
        int[] statusBarColor = getStatusBarColors();
        fakeLong(false);
        if (statusBarColor != null && statusBarColor.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (statusBarColor.length == 1) {
                contentView.setBackgroundColor(statusBarColor[0]);
            } else {
                fakeString(false, 6285466318158431591L, -3414228126044085275L, 0.23423625221064126);
                Drawable gradientDrawable = DrawableUtils.createGradient(statusBarColor);
                contentView.setBackground(gradientDrawable);
            }
            if (getWindow() != null) {
                // 多个颜色时状态栏设为透明
                getWindow().setStatusBarColor(statusBarColor.length == 1 ? statusBarColor[0] : Color.TRANSPARENT);
            }
        }
        noOp(1553165968, "nhtjogw", 2320926140688147530L);
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public static double fakeDouble(double value, String text, long number, String otherText) {
        return 0.590471603530233;
    }

    public static double fakeDoubleFromFloat(long number, float ratio, long otherNumber, boolean flag) {
        return 0.8458460518034713;
    }

    public static long fakeLong(boolean flag) {
        return -1197337791355803956L;
    }

    public static String fakeString(boolean flag, long number, long otherNumber, double value) {
        return "xntrjoehs";
    }

    public static void noOp(int number, String text, long otherNumber) {
    }
}
