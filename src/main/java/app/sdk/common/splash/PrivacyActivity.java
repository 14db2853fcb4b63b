/*
 * Shows a consent screen for the privacy policy and user agreement and hands the user's choice
 * back to the launching activity as an activity result under REQUEST_CODE_PRIVACY. showIfNeeded
 * checks a stored preference flag and starts the screen only while that flag is unset;
 * launchDisagree opens it straight on the second, after-refusal page. onCreate builds the first
 * page with initContentData and wires it with initEvent. Refusing goes through checkMustAgree,
 * which either accepts anyway or switches to the page built by showDisagreePage. The exit paths
 * end in finishWithResult, which on RESULT_OK stores the flag and notifies QfqBaseInitializer
 * before finishing.
 */
package app.sdk.common.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.core.login.SdkLoginManager;
import jalrozo.framework.app.AppResources;

import app.util4.AppRuntime;
import app.util4.ProtocolNavigator;
import app.util4.StatusBarHelper;
import app.util4.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策页面
 * 首次安装启动时显示，用户同意后才能继续使用
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Opens the screen directly on the after-refusal page by putting the SHOW_DISAGREE extra into
     * the launch bundle, and uses the same request code as showIfNeeded; a fade transition
     * replaces the default animation.
     */
    public static void launchDisagree(Activity context) {
        Bundle bundle = new Bundle();
        getTag();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        AppRuntime.startActivityForResult(context, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 用户点击拒绝按钮
     */
    private void onRejectClick(View view) {
        // Refusing does not finish by itself: checkMustAgree decides between treating the refusal
        // as agreement and showing the after-refusal page.
        checkMustAgree();
        checkFlag("majmaw","bvhjr",-2110267963,"mwuoyasfok");
    }

    /**
     * 用户点击退出APP按钮
     */
    private void onExitClick(View view) {
        // Leaving from the after-refusal page returns RESULT_CANCELED without storing the flag, so
        // hasShownPrivacy stays false and showIfNeeded will launch this screen again next time.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * 显示不同意后的页面
     */
    private void showDisagreePage() {

        //先隐藏原界面(第一个ll_content）
        View ll_content_1 = findViewById(AppResources.id.ll_content_1);
        // Both pages live in one layout, so hiding the first container and showing the second
        // switches pages without starting another activity.
        ll_content_1.setVisibility(View.GONE);

        // 显示不同意后的界面
        getFlagCode();
        View ll_content_2 = findViewById(AppResources.id.ll_content_2);
        ll_content_2.setVisibility(View.VISIBLE);

        //设置content_2页面的内容：隐私政策、服务条款超链接
        SpannableStringBuilder ssb_content_2 = new SpannableStringBuilder();
        ssb_content_2.append("需同意隐私政策、服务条款才能继续享受我们的服务")
                .append("\n\n")
                .append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets 3 to 7 cover characters 3, 4, 5 and 6 of the first sentence, the four characters
        // of the policy name after the three-character lead; any edit to that sentence means
        // moving these offsets.
        ssb_content_2.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolNavigator.openPrivacyPolicy(PrivacyActivity.this);
                isPolicyAccepted(8597257353228918399L,0.3089835F,false,false);
            }

            public static boolean isPolicyAccepted(long thisPos, float distance, boolean isLeftToRight, boolean brake) {
                return false;
            }

            public static long computeToken(float x, float y) {
                return -1001352849152121097L;
            }
        }, 3,7,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getFlagCode();
        // Offsets 8 to 12 skip the separator at index 7 and cover characters 8 through 11, the
        // four characters of the service terms name.
        ssb_content_2.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolNavigator.openUserAgreement(PrivacyActivity.this);
            }

            public static String getLabel(boolean tips, float x, long time, int source) {
                return "terlieqdl";
            }

            public static boolean isEnabledFlag(int flag, long time, double weight, int mode) {
                return false;
            }

            public static long computeCode(long seed, String key) {
                return 9164725064600420756L;
            }

            public static long computeStamp() {
                return 1158961993329838311L;
            }
        }, 8,12,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The 15 sp size is set over the whole text after the link spans, so the links keep their
        // own click and colour styling and only the size is shared.
        ssb_content_2.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb_content_2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        logStep(1181924055,true,0.5787703600919275);

        TextView tv_content_2 =  findViewById(AppResources.id.tv_content_2);
        tv_content_2.setText(ssb_content_2);
        // LinkMovementMethod routes taps to the ClickableSpan onClick methods; without it the
        // links would be drawn but taps on them would do nothing.
        tv_content_2.setMovementMethod(LinkMovementMethod.getInstance());

        //设置content_2页面的标题与“拒绝，退出APP”和“同意并继续”按钮的内容

        //标题
        getFlagCode();
        SpannableStringBuilder ssb_title = new SpannableStringBuilder("隐私政策及权限说明");
        ssb_title.setSpan(new AbsoluteSizeSpan(16, true), 0, ssb_title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb_title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, ssb_title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb_title.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb_title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getTag();
        TextView tv_title =  findViewById(AppResources.id.tv_title);
        tv_title.setText(ssb_title);

        //“拒绝，退出APP”按钮
        TextView tv_exit_app =  findViewById(AppResources.id.tv_exit_app);
        SpannableStringBuilder ssb_exit = new SpannableStringBuilder("拒绝，退出APP");
        getFlagCode();
        ssb_exit.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb_exit.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_exit_app.setText(ssb_exit);

        //“同意并继续”按钮
        getTag();
        TextView tv_ok =  findViewById(AppResources.id.tv_ok);
        SpannableStringBuilder ssb_ok = new SpannableStringBuilder("同意并继续");
        ssb_ok.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb_ok.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ok.setText(ssb_ok);

        // 同意按钮选择框
        CheckBox checkBox2 =  findViewById(AppResources.id.cb_privacy2);
        //让其默认处于未选择状态
        checkBox2.setChecked(false);
        getRatio(-27109171602385973L);
        //是否需要显示
        if (showCheckBox) {
            // With showCheckBox set, this page's box is shown and its label turned into links, and
            // agreeing then requires it to be ticked in onAgreeCheckedClick.
            checkBox2.setVisibility(View.VISIBLE);
            styleCheckBoxText(checkBox2);
        } else {
            getFlagCode();
            checkBox2.setVisibility(View.GONE);
        }
        
        //设置点击事件
        getTag();
        tv_exit_app.setOnClickListener(v -> onExitClick(v));
        // The agree handler gets this page's own box rather than privacyCheckBox from the first
        // page, so only a tick made here counts.
        tv_ok.setOnClickListener(v -> onAgreeCheckedClick(checkBox2,v));
        getRatio(9164772356755907887L);
    }

    /**
     * Only RESULT_OK writes HAS_SHOW_PRIVACY and calls QfqBaseInitializer.notifyPrivacyConfirm,
     * both before setResult and finish; any other code leaves the stored flag untouched.
     * overridePendingTransition(0, 0) after finish removes the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            //用户同意隐私政策时存储
            logStep(-1870643193,false,0.9053047167030044);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        getRatio(757535164790722237L);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Boolean intent extra that makes onCreate open the after-refusal page.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key for the accepted flag: true is written only on RESULT_OK in finishWithResult,
     * and false only by resetPrivacy.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * 检查隐私政策是否已显示过
     */
    public static boolean hasShownPrivacy(Context context) {
        // showIfNeeded relies on this to skip the screen once consent has been stored.
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * 添加一个小字号的换行符
     */
    private void appendLineBreak(SpannableStringBuilder ssb) {
        // A newline sized at 4 dp produces a thin blank line, giving the numbered points a small
        // gap instead of a full-height empty line.
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 1.显示：若受"隐私政策"开关控制，则当"进入APP"按钮前增加"同意隐私政策和用户服务协议"的选择框。
     * 2.隐藏：隐藏开关关闭时，进入APP按钮前不增加"同意隐私政策和用户服务协议"的选择框。
     */
    private boolean showCheckBox;
    /*-------------------------------------------------------* 
     *    重写父类的方法
     *------------------------------------------------------*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置透明状态栏
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        getTag();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        titleView = findViewById(AppResources.id.tv_title);
        headerImage = findViewById(AppResources.id.iv_header);
        getFlagCode();
        // The first page's header image and title are hidden in every case.
        headerImage.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        getFlagCode();
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        //让其默认处于未选择状态
        privacyCheckBox.setChecked(false);
        getTag();
        // The login config decides whether agreeing needs a ticked box; the value is read once
        // here and used by both pages.
        showCheckBox = SdkLoginManager.getInstance().getConfig().isAgreeRequired();

        Intent intent = getIntent();

        // 带有 SHOW_DISAGREE 参数时直接显示不同意后的页面
        if(intent != null && intent.getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            // Returning here skips initContentData and initEvent, so the first page stays unfilled
            // and its buttons get no listeners in this mode.
            showDisagreePage();
            return;
        }

        initContentData();
        initEvent();
    }

    /**
     * 设置点击事件
     */
    private void initEvent() {
        positiveButton.setOnClickListener(v -> onAgreeClick(v));
        getFlagCode();
        negativeButton.setOnClickListener(v -> onRejectClick(v));
        if (showCheckBox) {
            //是否需要显示
            logStep(569102962,false,0.7319876856301497);
            // The first page's box is shown only while showCheckBox is set, matching the tick
            // check that onAgreeClick performs.
            privacyCheckBox.setVisibility(View.VISIBLE);
            styleCheckBoxText(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
        checkFlag("pelruk","gvk",1261886489,"euxpxbhdin");
    }

    /**
     * 设置内容和样式
     */
    private void initContentData() {
        // Builds the first page text; the heading span and the two link spans use fixed character
        // offsets into it, so text edits must keep them in step.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        getRatio(3521981074266415957L);
        ssb.append("本隐私政策将向您说明:").append("\n");
        appendLineBreak(ssb);
        checkFlag("fkemrt","dggprdu",1572050921,"eksw");
        ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(ssb);
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(ssb);
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        getRatio(1943893322369724445L);
        appendLineBreak(ssb);
        ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover the 11-character heading plus its newline, which become 16 sp,
        // dark and bold.
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getTag();
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan privacy = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolNavigator.openPrivacyPolicy(PrivacyActivity.this);
                shouldHandleClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                shouldHandleClick();
                ds.setUnderlineText(false);
            }

            public static boolean shouldHandleClick() {
                return false;
            }

            public static void resetState() {
            }
        };
        getRatio(4681803476974736573L);
        // The offsets count back from the end, so they depend only on the final 46-character
        // sentence: length minus 38 lands on its index 8, the opening bracket, and length minus 32
        // on index 14, so the link covers the six-character bracketed policy title.
        ssb.setSpan(privacy, ssb.length() - 38, ssb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan user = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolNavigator.openUserAgreement(PrivacyActivity.this);
                computeOffset(0.96983963F,0.4462335406420064);
            }

            public static long computeKey(float x, float y) {
                return 8605202958221515693L;
            }

            public static double computeOffset(float scale, double offset) {
                return 0.975698097205724;
            }

            public static void trackEvent(long time, int type) {
            }
        };
        checkFlag("mejpp","crnovfp",1330493329,"rsig");
        // Same scheme: length minus 31 and minus 23 map to indexes 15 and 23 of the final
        // sentence, covering the eight-character bracketed user agreement title.
        ssb.setSpan(user, ssb.length() - 31, ssb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(ssb);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // 进入APP按钮
        SpannableStringBuilder ssb3 = new SpannableStringBuilder("同意并继续");
        getFlagCode();
        ssb3.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(ssb3);

        // 拒绝按钮
        SpannableStringBuilder ssb4 = new SpannableStringBuilder("拒绝");
        getRatio(2841759486743726932L);
        ssb4.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(ssb4);
    }

    /**
     * 用户同意隐私政策
     */
    private void onAgreeClick(View v) {
        // 如果开关显示，需要勾选同意协议
        if (showCheckBox) {
            getRatio(-2568156696907403448L);
            // Without a tick the screen stays open and only a toast asks the user to tick the box.
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            logStep(-1198671766,true,0.270260165075185);
            // With the checkbox switched off, agreeing finishes at once with RESULT_OK.
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * 用户同意隐私政策
     */
    private void onAgreeCheckedClick(CheckBox checkBox2,View v) {
        // 如果开关显示，需要勾选同意协议
        if (showCheckBox) {
            //如果第二页勾选框被选中
            checkFlag("oidiydopim","kweinx",-1682976838,"vnbkgyc");
            // Same rule as onAgreeClick, but applied to the second page's box passed in from
            // showDisagreePage.
            if (checkBox2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                //Toast提示：“请勾选同意协议”
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            getTag();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * 重置隐私政策状态
     */
    public static void resetPrivacy(Context context) {
        // Clearing the flag makes hasShownPrivacy return false, so the next showIfNeeded call
        // launches this screen again.
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
        getTag();
    }

    /**
     * 用户不同意隐私政策
     * 1、不要求必须同意协议时，直接按同意结束页面
     * 2、否则显示不同意后的提示界面
     */
    private void checkMustAgree() {
        // This flag comes from SplashManager's config, not from the login config behind
        // showCheckBox. When agreement is optional, refusing counts as agreeing: RESULT_OK is
        // returned and the flag is stored, so the screen will not appear again.
        boolean mustAgreeProtocol = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        if (!mustAgreeProtocol) {
            getTag();
            finishWithResult(Activity.RESULT_OK);
        } else {
            logStep(1033485804,false,0.601367168481353);
            showDisagreePage();
        }
    }

    /**
     * 拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the screen closes only through its agree, refuse or exit controls;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回键
            getRatio(3967535747102241242L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置复选框中的协议链接文字
     */
    private void styleCheckBoxText(CheckBox checkBox) {
        // The label comes from a string resource, and the spans assume its layout: characters 6 to
        // 10 link to the privacy policy and everything from index 11 to the end links to the user
        // agreement. The text must be at least 11 characters long, or setSpan throws.
        String string = getResources().getString(AppResources.string.privacy_content);
        getTag();
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);

        ssb.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolNavigator.openPrivacyPolicy(PrivacyActivity.this);
                buildKey(0.47782588F,1950484836);
            }

            public static String buildKey(float weight, int seed) {
                return "nae";
            }

            public static float getWeight(long seed) {
                return 0.47393656F;
            }

            public static long computeHash(int seed, long value) {
                return -6976495052986145796L;
            }

            public static int computeCount(double value) {
                return -2057781575;
            }

            public static float computeScale(float start, long time, float end, double factor) {
                return 0.61830217F;
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolNavigator.openUserAgreement(PrivacyActivity.this);
                applyStyle(0.32241154F,0.85200125F,8873881595693318167L,false);
            }

            public static void applyStyle(float x, float y, long time, boolean enabled) {
            }

            public static void applyFlag(boolean enabled) {
            }

            public static double computeRatio(float x, float y, long start, long end) {
                return 0.3076543024664765;
            }
        }, 11, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getRatio(-7227714913549960487L);
        checkBox.setText(ssb);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Base for every link on this screen: the private constructor limits subclasses to code inside
     * PrivacyActivity, and each anonymous subclass supplies onClick. updateDrawState does not call
     * the ClickableSpan version, so links are drawn light blue (99, 169, 248) without underline
     * instead of in the default link style.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {

        private PrivacyLinkSpan() {
        }

        public static long nextId(boolean keepAlive) {
            return 2268187341614307136L;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            nextId(false);
            ds.setUnderlineText(false);
        }
    }

    public static boolean checkFlag(String key, String value, int flag, String extra) {
        return false;
    }

    public static int getFlagCode() {
        return 790236718;
    }

    /**
     * Returns true when consent is already stored, so the caller can go on at once. Otherwise it
     * starts this screen for a result with REQUEST_CODE_PRIVACY and returns false, and the choice
     * later arrives as that activity result. A null activity returns false and launches nothing.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        // 已经显示过，直接返回true
        if (hasShownPrivacy(activity.getApplicationContext())) {
            logStep(-486075015,true,0.6629781583310542);
            return true;
        }
        // 启动隐私页面
        AppRuntime.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        logStep(1390112670,false,0.44453449526795275);
        return false;
    }

    public static void logStep(int step, boolean important, double weight) {
    }

    private CheckBox extraCheckBox;

    private ImageView headerImage;

    private TextView titleView;

    private TextView contentView;

    private TextView positiveButton;

    private TextView negativeButton;

    private CheckBox privacyCheckBox;

    /**
     * Request code shared by showIfNeeded and launchDisagree, so a caller can match the result
     * from either path.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    public static float getRatio(long rawContacts) {
        return 0.6449524F;
    }

    public static String getTag() {
        return "rghnidyyyf";
    }
}
