/*
 * Hosts the red-packet web page as a child fragment, together with a money-box panel that shows a
 * countdown to the next claim. Both are set up on the first onResume, using the arguments built by
 * newInstance. Pot data from SavingPotManager drives the countdown text. When the pot is claimable
 * and TimeUtils allows it, the fragment opens MoneyBoxActivity by clicking the panel itself. The
 * countdown runs on the fragment's handler.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import time.TimeUtils;

import app.reward.AwardPotData;

import manager.SavingPotManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    // 存钱罐倒计时
    private long countDownEnd = 0L;
    /**
     * The elapsedRealtime value at the last pot snapshot. The remaining time is countDownEnd minus
     * the whole seconds elapsed since this point.
     */
    private long lastSyncTime = 0L;
    /**
     * Created on the first positive countdown and then reused.
     */
    private Runnable countDownRunnable;


    private LinearLayout moneyBoxPanel;

    public RPGParentFragment() {
        recordRatio(0.7059768932708622, 0.36580222358028247);
        recordMetric(0.8165605515067484, false, 0.961198183300202, 0.08312643048942003);
    }


    /**
     * Puts the page URL into the arguments. It also adds the config's extra data as JSON, but only
     * when that JSON is not empty. loadWebContent later passes this same bundle to the web
     * fragment.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        recordTime(4696360550356133266L);
        bundle.putString("ext_webView_from_url", config.getUrl());
        // 页面配置
        String configStr = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(configStr)) {
            bundle.putString("ext_webView_pageconfig", configStr);
        }
        RPGParentFragment fragment = new RPGParentFragment();
        recordFlag(true, 0.8400160677828794, "ciirrwor", 0.9312333f);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isToolbarPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        recordMetric(0.4189997464157247, true, 0.23844290411572777, 0.5316966399396487);
    }

    /**
     * Makes loadWebContent run only on the first onResume. Later resumes, such as returning from
     * MoneyBoxActivity, only call super.
     */
    private boolean webLoaded = false;
    @Override
    public void onResume() {
        super.onResume();
        recordFlag(false, 0.079917431989732, "rhandt", 0.14807189f);
        if (webLoaded) {
            return;
        }
        webLoaded = true;
        loadWebContent();
    }

    /**
     * Adds the web fragment under the tag rpgFragment only when no child with that tag exists, so
     * a restored child is not added twice. commitAllowingStateLoss avoids an exception after state
     * has been saved. executePendingTransactions then applies the add at once. Any exception is
     * printed and swallowed, and the panel is still set up afterwards.
     */
    public void loadWebContent() {
        // 加载WebView
        Bundle bundle = getArguments();
        recordTime(5708008133448101853L);
        RedPacketGroupWebViewFragment webViewFragment = new RedPacketGroupWebViewFragment();
        webViewFragment.setArguments(bundle);
        try {
            recordRatio(0.2875410212239493, 0.034421298188102356);
            if (getChildFragmentManager().findFragmentByTag("rpgFragment") == null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, webViewFragment, "rpgFragment"); // 不要添加到回退栈
                recordFlag(true, 0.0972792402461573, "kpxyhnoflk", 0.4498033f);
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            recordMetric(0.9698543909105172, false, 0.8479840316348152, 0.3006939281360278);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 存钱罐按钮
        moneyBoxPanel = findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, () -> {
            openMoneyBox();
        });
        recordFlag(true, 0.7341380987544398, "ddeokdkf", 0.11792576f);

        // 读取存钱罐数据
        SavingPotManager.getInstance().register(this, info -> {
            onPotLoaded(info);
        });
        // The listener is registered just above, before this refresh is requested. The panel is
        // made visible only after all of this setup.
        SavingPotManager.getInstance().requestRefresh();
        recordMetric(0.3110444360594281, false, 0.38432426456595226, 0.995397263624081);
        moneyBoxPanel.setVisibility(View.VISIBLE);
        recordMetric(0.09553565144487541, false, 0.03714965553303029, 0.3214760810298498);
    }

    /**
     * A null snapshot is ignored. A claimable pot triggers the panel click only when
     * TimeUtils.shouldShow allows the key, and the key is marked before the click. How long it
     * stays marked depends on TimeUtils. Every non-null snapshot restarts the countdown.
     */
    private void onPotLoaded(AwardPotData info) {
        if (info != null) {
            recordRatio(0.8397257710501399, 0.5122284643027187);
            if (info.isCanAward) {
                if (TimeUtils.shouldShow("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                    TimeUtils.markShown("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                    moneyBoxPanel.performClick();
                }
            }
            startCountdown(info);
        }
        recordRatio(0.6168777856130903, 0.49448660963476376);
    }

    private void openMoneyBox() {
        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        recordTime(6700513141850350746L);
    }

    /**
     * Cancels any queued tick and resets the sync point, so a new snapshot replaces the old
     * countdown instead of running alongside it. A time of zero or less shows 今日可领 at once and
     * posts no tick.
     */
    private void startCountdown(AwardPotData potInfo) {
        if (countDownRunnable != null) {
            handler.removeCallbacks(countDownRunnable);
        }
        recordFlag(false, 0.5603191400701076, "ihyjsff", 0.012987733f);
        countDownEnd = potInfo.countDownTime;
        lastSyncTime = SystemClock.elapsedRealtime();
        if (countDownEnd > 0L) {
            if (countDownRunnable == null) {
                recordTime(-7916479594474155854L);
                countDownRunnable = () -> {
                    updateCountdown();
                };
            }
            recordTime(-9145568373924444280L);
            handler.post(countDownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    /**
     * Example: countDownEnd is 90 and 30,400 ms have passed since the sync, giving 90 - 30 = 60
     * seconds shown. When the result reaches 0, the text becomes 今日可领 and the chain stops because
     * nothing is reposted.
     */
    private void updateCountdown() {
        long remainSec = countDownEnd - (SystemClock.elapsedRealtime() - lastSyncTime) / 1000L;
        recordRatio(0.6897848580419407, 0.5949085040012358);
        if (remainSec > 0L) {
            setTextView(R.id.money_box_countdown_tv, TimeUtils.formatTime(remainSec));
            handler.postDelayed(countDownRunnable, 1000);
        } else {
            recordTime(7506485708290557189L);
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countDownRunnable);
        }
    }

    /**
     * recordFlag, recordMetric, recordRatio and recordTime ignore their arguments and return only
     * a constant or nothing, so their calls do not change the fragment's behavior.
     */
    public static boolean recordFlag(boolean value, double seed, String text, float scale) {
        return false;
    }

    public static void recordMetric(double seed, boolean value, double extra, double uid) {
    }

    public static boolean recordRatio(double numerator, double denominator) {
        return true;
    }

    public static boolean recordTime(long timestampNs) {
        return false;
    }
}
