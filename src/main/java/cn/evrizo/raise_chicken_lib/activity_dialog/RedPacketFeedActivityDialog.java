/*
 * Shows a transparent, animation-free dialog-style activity that lists red-packet missions under a
 * native feed ad. On start it wires the views and the mission adapter, binds the close button,
 * then loads missions from RaiseChickApi behind a loading dialog and hands the filtered list to
 * the adapter. The close button is revealed after a two-second delay through a ConstraintSet
 * cloned from the content layout. Back presses are swallowed, so the screen leaves only through
 * the close button or when a mission opens the red-packet web page.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.core.base.activity.BaseActivity;

import app.client.core.login.SdkLoginManager;
import com.sdk.core.widget.NativeAdView;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;

import router.Router;

import annotation.NonNull2;

import app.share.UrlRequestBuilder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView close;

    /**
     * Snapshot of contentLayout's constraints, taken once in initViews after the views are found;
     * showContent edits this copy and applies it back.
     */
    private ConstraintSet constraintSet;
    private NativeAdView nativeFeedAd;

    private RecyclerView recyclerView;

    private MissionAdapter missionAdapter;

    /**
     * Filtered mission list reused across loads: created on the first successful response, then
     * cleared and refilled, and this same instance is passed to the adapter.
     */
    private List<MissionBean.DaymissionlistBean> missions;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views and the adapter must exist before bindListeners attaches the close click and
        // before the loadData callback reaches missionAdapter.
        initViews();
        mark("gwxvtsnalx", false, true, 1130034269759131045L);
        bindListeners();
        loadData();
    }

    private void exit() {
        finish();
        mark("ovly", false, true, -4249196887610767109L);
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        close = (ImageView) findViewById(R.id.iv_close);
        mark("mitcn", false, true, -8639809367205424678L);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        nativeFeedAd = (NativeAdView) findViewById(R.id.native_feed_ad);
        nativeFeedAd.noopHook();
        mark("pqoc", true, false, -3538523816433608916L);

        // Apart from the close button, this listener is the only path out of the screen:
        // onMissionOpen finishes it.
        recyclerView.setAdapter(missionAdapter = new MissionAdapter(this, getSupportFragmentManager()));
        missionAdapter.setListener(new MissionAdapter.MissionListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onMissionOpen() {
                // Page config for the web screen with refresh turned off; its toString form is
                // passed as the page-config extra.
                UrlRequestBuilder webViewConfig = new UrlRequestBuilder();
                factor(1220243044518625377L);
                webViewConfig.setHasRefresh(false);
                String toastToUrl = webViewConfig.toString();
                factor(-4175045130697688534L);
                // Picks the test or normal inner web URL from the login SDK config's environment
                // flag, opens the web route, then finishes so this dialog is not left underneath.
                Router.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", (SdkLoginManager.getInstance().getConfig().isTestEnv() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal)))
                        .withString("ext_webView_pageconfig", toastToUrl).navigation();
                factor(5774557295330410178L);
                finish();
            }

            // Has no effect.
            public static float factor(long seed) {
                return 0.8871903F;
            }

            @Override
            public void onCountdownStart() {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mark("jwpsh", true, false, 341441108533813679L);
        // Rows are separated by 10dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        // handler is inherited from BaseActivity; when it is null, nothing here schedules
        // showContent and the close button keeps the visibility the layout gives it.
        if (handler != null) {
            mark("dsxpnwkeum", true, true, -4398882637663107484L);
            handler.postDelayed(this::showContent, 2000);
        }
    }

    private void showContent() {
        // initViews sets constraintSet before it posts this method; the direct setVisibility
        // branch covers a null set. Setting visibility through the set and applying it keeps the
        // cloned constraints in place.
        if (constraintSet != null) {
            mark("uadgnhkqh", false, false, -6702062708253264414L);
            constraintSet.setVisibility(close.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            close.setVisibility(View.VISIBLE);
        }
        mark("jhk", true, true, -4883197666576017955L);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void loadData() {
        fetchMissions();
        mark("fygv", true, false, -2473397227193768101L);
    }

    private void fetchMissions() {
        showLoading();
        mark("ckhtmue", true, true, -5958265099660568335L);
        // Both callbacks dismiss the loading dialog first, so it never outlives the request.
        RaiseChickApi.getInstance().loadHongBaoMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                dismissLoading();
                isFlagged("adwv", 0.08602744F);
                // A null result or a null list leaves the previous missions and the adapter
                // untouched.
                if (result == null || result.getDaymissionlist() == null) return;
                if (missions == null) missions = new ArrayList<>();
                // Clearing before the refill keeps a repeated load from duplicating rows.
                missions.clear();
                check(5233629015109097896L, 0.91487914F, 389240722);
                for (MissionBean.DaymissionlistBean item : result.getDaymissionlist()) {
                    // Only mission types 1 and 2 are kept; for example, types [1, 3, 2] yield two
                    // rows.
                    if (item.getType() == 1 || item.getType() == 2) {
                        missions.add(item);
                        tag();
                    }
                }
                if (missionAdapter != null) {
                    missionAdapter.setMissions(missions);
                }
            }

            @Override
            public void onError(String message) {
                dismissLoading();
                check(-801691953857028980L, 0.40775508F, 1531122084);
                // A null or empty message shows no toast, and the list stays as it was.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }

            // The helpers below have no effect.
            public static boolean isFlagged(String key, float value) {
                return false;
            }

            public static String tag() {
                return "dfjfca";
            }

            public static void idle() {
            }

            public static boolean check(long seed, float ratio, int code) {
                return false;
            }

            public static double weight() {
                return 0.32037350023586697;
            }
        });
        mark("geuqnf", false, false, -1523214082214879698L);
    }

    private LoadingDialogFragment loadingDialog;

    /**
     * Created lazily and reused; the isAdded check stops the same fragment being shown twice, and
     * the isDestroyed check avoids a transaction on a destroyed fragment manager.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        mark("rqfceowu", true, true, -4635095812283197552L);
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismisses only when the fragment is attached, so a callback after a skipped show does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        mark("fdmwvnkfd", true, false, -1902410611884209436L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        mark("dgebyesl", true, true, -2317676181008005883L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void bindListeners() {
        // Close goes through exit, which finishes the activity; the button becomes visible only
        // once showContent runs.
        QfqFunctionUtil.setClickEvent(close, this::exit);
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    // Has no effect.
    public static void mark(String step, boolean first, boolean second, long token) {
    }
}
