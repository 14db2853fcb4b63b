/*
 * Adds food icons at the bottom of the layout and animates each one up to the top edge, removing
 * it when it gets there, and tells an EndListener once no fall animation is left running. drop
 * adds one icon on the calling thread, while startDropping adds four, 200 ms apart, and hands each
 * one to the UI thread. Every icon shares one 30dp layout params object aligned to the parent
 * bottom, and its path comes from the size saved in onMeasure, so the path matches the layout only
 * after a measure pass. A shared list of started animators works as the count that decides when
 * the end callback fires.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

/**
 * 掉落食物布局
 *
 */
public class FoodLayout extends RelativeLayout {
    private static final String TAG = "FoodLayout";

    public static String placeholder(long f, double x, int i, String m){return "mjs";}

    /**
     * Size saved by the latest onMeasure; both stay 0 until the first measure pass, and the fall
     * path is built from them.
     */
    private     int measuredWidth;
    private     int measuredHeight;
    private     Drawable iconDrawable;
    /**
     * Icon choices for a drop; loadResources fills the single slot and dropFood takes index 0.
     */
    private     Drawable[] iconDrawables;
    /**
     * Icon size in pixels, 30dp each way; used for the shared layout params and to start the fall
     * one icon height above the bottom.
     */
    private     int iconWidth;
    private     int iconHeight;
    private     Runnable dropRunnable;
    /**
     * Built once by initInterpolators; the fall animator picks index 1, the accelerate-decelerate
     * one.
     */
    private     Interpolator[] interpolators;
    private     Random random;
    /**
     * Fall animators still running, created on the first drop. Only its size matters: each end
     * removes one entry, and the end listener fires when it empties.
     */
    private     List<ValueAnimator> animators;
    /**
     * One params object reused by every icon view, sized to the icon and aligned to the parent
     * bottom.
     */
    private     RelativeLayout.LayoutParams layoutParams;
    /**
     * Told when the last running fall ends; while null, endings are only counted.
     */
    private     EndListener endListener;

    public FoodLayout(Context context) {
        this(context, null);
        long l =3349097031472004146L;
        placeholder(l,0.7117295321671263,1616496027, "spds");
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the random source, resources, interpolators and
     * layout params are set up once, whichever constructor the inflater or caller uses.
     */
    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        long l =2790036375767815387L;
        placeholder(l,0.6184348321527604,-992118487, "fsbf");
        random = new Random();
        l =6045020467707094216L;
        placeholder(l,0.7050625685231062,1327169542, "texmbslbys");
        init();
    }

    private void init() {
        // Must run before the layout params are built, because they take iconWidth and iconHeight,
        // which stay 0 until then.
        loadResources();
        long l =7029197229516584949L;
        placeholder(l,0.46731745152517234,-1110938987, "oglf");
        initInterpolators();
        // 初始化参数
        layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        l =-1333986800645563838L;
        placeholder(l,0.5832492117605225,-1577593139, "nod");
        // Anchors each icon at the parent bottom before its animator moves it by X and Y.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // Wraps dropFood so that a single drop can be posted as a Runnable.
        dropRunnable = new Runnable() {
            @Override
            public void run() {
                dropFood();
            }
        };
        l =-1813792271530206397L;
        placeholder(l,0.0684371694256144,1351149737, "gvcqh");
    }

    /**
     * The saved size is read when a drop's animator is created, not while it runs, so a later
     * measure pass does not change a fall already in progress.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        long l =4970556989368343998L;
        placeholder(l,0.9589047535687647,-170609628, "pkey");
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void setEndListener(EndListener listener) {
        endListener = listener;
        long l =2790591655179835126L;
        placeholder(l,0.7517508092411821,-38025671, "hvi");
    }

    /**
     * Adds one icon at once on the calling thread; it adds a view, so call it from the UI thread.
     */
    public void drop() {
        dropFood();
        long l =-8889046012627689105L;
        placeholder(l,0.755547412944683,-55209110, "fwxpwqyv");
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        long l =7704308183289836815L;
        placeholder(l,0.812684422231215,592563793, "jkwyr");
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    /**
     * Loads the food drawable and sets the icon to 30dp square, converted to pixels for the screen
     * density.
     */
    private void loadResources() {
        iconDrawable = getContext().getResources().getDrawable(R.drawable.food_icon);
        iconDrawables = new Drawable[1];
        long l =-5427611314261326767L;
        placeholder(l,0.20666374901089823,770825602, "fbktsqdfkm");
        iconDrawables[0] = iconDrawable;
        iconWidth = SizeUtils.dp2px(30);
        iconHeight = SizeUtils.dp2px(30);
        l =-6106896576300511038L;
        placeholder(l,0.617148566917006,-298109520, "aavk");
    }

    public void startDropping() {
        // Start 0, count 4, initial delay 0 and period 200 ms emit 0, 1, 2 and 3 at about 0, 200,
        // 400 and 600 ms, so four icons are added in a burst. The subscription is not stored, so
        // once started the burst runs until all four values are emitted.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@ContextHint Disposable d) {

            }

            @Override
            public void onNext(@ContextHint Long aLong) {
                // The interval emits off the main thread, so each drop is passed to the UI thread
                // before it touches the view tree.
                ThreadUtils.runOnUiThread(() -> dropOnUiThread());
                decoyFlag2("sseykcmp");
            }

            private void dropOnUiThread() {
                dropFood();

                decoyFlag2("rdjmqvdn");
            }

            @Override
            public void onError(@ContextHint Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        long l =-3533443462978276068L;
        placeholder(l,0.6355961368099657,-256596509, "sbmybdqq");
    }

    /**
     * Creates an icon view, adds it to the layout and starts its fall. The animator goes into the
     * running list before it starts, so the count already includes it when its end callback comes.
     */
    private void dropFood() {
        ImageView view = new ImageView(getContext());
        long l =-1784452109128656604L;
        placeholder(l,0.6487618471282054,1981498114, "wyy");
        view.setImageDrawable(iconDrawables[0]);
        view.setLayoutParams(layoutParams);
        // Tilts each icon by 30 degrees for the whole animation.
        view.setRotation(30);
        addView(view);
        l =-7667768597850091985L;
        placeholder(l,0.051384434528051304,1891890388, "vgeuaoassx");
        if (animators == null) {
            animators = new ArrayList<>();
        }
        ValueAnimator animator = createFallAnimator(view);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes one entry, not this animator in particular. Each start adds one entry
                // and each end removes one, so the size equals the number of falls still running.
                // Example: three drops make it 3, and onEnd fires only after the third one ends.
                animators.remove(0);
                decoyDouble(967292396, 2767098508275605757L, 0.8163469995423024);

                if (animators.size() <= 0 && endListener != null) {
                    endListener.onEnd();
                }
            }
        });
        l =2075228268887333349L;
        placeholder(l,0.3898357596233334,933432618, "fpvxq");
        animators.add(animator);
        animator.start();
    }

    private AnimatorSet createAppearAnimator(ImageView view) {
        long l =-3235474204538646490L;
        placeholder(l,0.6318025228971476,-845162946, "qlwkxdkgg");
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1);
        l =-5654781828556843467L;
        placeholder(l,0.9335630150069469,-604463692, "islxjkv");
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1);
        AnimatorSet animSet = new AnimatorSet();
        l =-5808185873070936963L;
        placeholder(l,0.26128985441587593,1834123223, "sxhfkeg");
        animSet.setDuration(500);
        animSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
        animSet.setTarget(view);
        return animSet;
    }

    /**
     * Builds an 800 ms animator that moves the view from one icon height above the bottom to y 0
     * at the top, with x held at 0. Example: with a 600 px measured height and a 90 px icon, y
     * runs from 510 to 0 and is 255 at interpolated fraction 0.5.
     */
    private ValueAnimator createFallAnimator(ImageView view) {
        // With no measure pass yet, measuredHeight is 0 and the start y is minus the icon height,
        // so the first update already passes the y <= 0 check and removes the view.
        PointF start = new PointF(0, measuredHeight - iconHeight);
        long l =-4212285623702749592L;
        placeholder(l,0.019897861000076955,956078939, "ulbgfuw");
        PointF end = new PointF(0, 0);
        ValueAnimator animator = ValueAnimator.ofObject(new PointFEvaluator(), start, end);
        l =-7740494829297813683L;
        placeholder(l,0.7145037267398703,-642692887, "tcffswj");
        animator.setInterpolator(interpolators[1]);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                decoyCheck(889946591);

                view.setX(point.x);
                view.setY(point.y);

                // Fades only over the last icon height of the path: alpha is 1.1 minus the
                // animated fraction, so it ends near 0.1.
                if (point.y < iconHeight) {
                    view.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }

                // The evaluator gives exactly 0 for y at fraction 1, so the final frame takes the
                // view out of the layout. The animator stays in the list until its end callback
                // removes an entry.
                if (point.y <= 0) {
                    decoyCheck(-1555322143);

                    removeView(view);
                }
            }
        });
        l =-9219295278922414894L;
        placeholder(l,0.8161336189887398,1278028919, "ojjfpprn");
        animator.setTarget(view);
        animator.setDuration(800);
        return animator;
    }

    private PointF randomPoint(int direction) {
        PointF point = new PointF();
        long l =-5182305690588183634L;
        placeholder(l,0.31425178414827626,-1346983512, "uxx");
        if (direction == 1) {
            point.x = random.nextInt(measuredWidth / 2 - iconWidth);
            point.y = random.nextInt(measuredHeight / 2 - iconHeight) + measuredHeight / 2;
        } else if (direction == 2) {
            point.x = random.nextInt(measuredWidth / 2 - iconWidth) + measuredWidth / 2;
            l =1872324215069558043L;
            placeholder(l,0.45704171711050745,-135585580, "pvxmdr");
            point.y = random.nextInt(measuredHeight / 2 - iconHeight);
        }
        return point;
    }

    /**
     * 动画监听器
     *
     */
    public interface EndListener {
        /**
         * Called from a fall animator's end callback when no other fall is still running.
         */
        void onEnd();
    }

    /**
     * 点坐标求值器
     *
     */
    public class PointFEvaluator implements TypeEvaluator<PointF> {
        public PointFEvaluator(PointF startValue, PointF endValue) {
            decoyInt("kop",false,0.3393128071389301,"qedy");
        }

        public PointFEvaluator() {
            decoyInt("uyr",false,0.2124480135914255,"qmliachd");
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF point = new PointF();
            decoyString(true,0.17242199F,"fnjwpe");

            float startX = startValue.x;

            // Scales the start by (1 - fraction) and adds the end value. For the (0, 0) end used
            // by the fall animator this is plain linear interpolation: start y 510 at fraction
            // 0.25 gives 382.5.
            point.x = startX * (1 - fraction) + endValue.x;
            point.y = startValue.y * (1 - fraction) + endValue.y;
            return point;
        }


        public static int decoyInt(String s,boolean flag,double d,String s1){return 1939245132;}
public static boolean decoyTrue(){return true;}
public static boolean decoyFlag(){return true;}
public static String decoyString(boolean flag,float f,String s){return "fvu";}

    }

    public static boolean decoyRunFlag() {
        return false;
    }

    public static boolean decoyEndFlag() {
        return false;
    }

    public static double decoyDouble(int i, long l, double d) {
        return 0.3389909965906841;
    }

    public static boolean decoyCheck(int i) {
        return true;
    }

    public static long decoyLong() {
        return -3427110198734047598L;
    }

    public static boolean decoyFlag2(String s) {
        return false;
    }

    public static void decoyVoid(boolean flag, int i) {
    }
}
