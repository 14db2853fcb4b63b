/*
 * Plays the "chicken_ext_reward" rewarded video and, on success, claims the reward from the server
 * and opens the extra reward dialog. In loadExtraReward, the video listener keeps the URL it was
 * shown. On a successful response the flow reads the ad counter for slot 4, encrypts that URL,
 * reports the ecpm and calls requestAdReward with the same values. requestAdReward updates
 * IndexMissionManager's weights and ready state, starts ExtraRPAccountActivityDialog and finishes
 * the current activity. It then reports the outcome through an AssetReader, which loadExtraReward
 * forwards to the caller's AdConfig2, and every failure path passes false.
 */
package app.rewardconfig;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.ad.manager.AdDisplayManager;
import app.ads.VideoShowDataListener;
import adloader.AdManager;

import api.AdSdk;

import app.mission.IndexMissionManager;

import ad.select.AdSelector;

import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;


import app.util.IdCardUtils;

import app.constants2.AssetReader;
import app.constants2.AdConfig2;

import vch.qqf.common.utils.QfqAESUtil;

/**
 * 激励视频广告发放奖励
 */
public class RewardAdLauncher {

    private RewardAdLauncher() {
    }

    public static RewardAdLauncher getInstance() {
        return RewardAdLauncher.LauncherHolder.getInstance();
    }

    public static class LauncherHolder {
        private static RewardAdLauncher instance = new RewardAdLauncher();

        private LauncherHolder() {
        }

        public static RewardAdLauncher getInstance() {
            return instance;
        }
    }




    /**
     * The server call gets the ecpm as tid, the show count as type, 4 as relationType, the
     * encrypted URL as relationTid and a fixed 1.
     */
    private void requestAdReward(final Activity activity, String tid, int type, int relationType, String relationTid, final AssetReader callback) {
        RaiseChickApi.getInstance().requestAdAward(tid, type,relationType, relationTid,1, new ApiCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // One mission is consumed on every success, even when the reply has no feed and no
                // dialog opens; the callback still receives true in that case.
                IndexMissionManager.getInstance().consumeMission(1);
                if (data != null && data.getFeed() != null) {
                    // The added weight, total weight and ready state are all set before
                    // startActivity, so they are in place when the dialog starts.
                    IndexMissionManager.getInstance().setAddWeight(data.getFeed().getAddWeight()  );
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);
                    IndexMissionManager.getInstance().setWeight(data.getFeed().getWeight());
                    IndexMissionManager.getInstance().readyState.setValue(true);
                    activity.startActivity(intent);

                    // The calling activity is finished so the dialog takes its place.
                    activity.finish();
                }
                if (null != callback)
                    callback.onFinish(true);
            }

            @Override
            public void onError(String msg) {
                // The server message is shown only when non-empty, and the caller learns of the
                // failure through false.
                if (!StringUtils.isEmpty(msg))
                    ToastUtils.showShort(msg);
                if (null != callback)
                    callback.onFinish(false);
            }
        });
    }

    /**
     * When no splash ad service exists, nothing loads: a failure toast shows and the callback gets
     * false.
     */
    public void loadExtraReward(final Activity activity,final  AdConfig2 callback) {

        if (AdSdk.getSplashAdService() != null) {
            AdDisplayManager.loadRewardedVideoByCode(activity, "chicken_ext_reward", new VideoShowDataListener() {
              // Holds the URL from onVideoShow; it stays null if onResponse arrives without a show
              // event.
              public String  videoUrl;

                public void onAdVideoBarClick() {
                    AdManager.notifyVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdManager.notifyVideoSkip(this);
                }

                @Override
                public void onVideoShow(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                @Override
                public void onResponse(boolean isSuccess, final String ecpm) {
                    if (isSuccess) {
                        // The same slot value 4 is used for the counter, the ecpm report and the
                        // reward request's relationType.
                        int showCount = AdSelector.getAdCounter(4);
                        // A null URL skips encryption and is passed on as null to both the report
                        // and the reward request.
                        String urlEnc= videoUrl!=null?QfqAESUtil.encrypt(videoUrl):null;

                        IdCardUtils.reportEcpm(ecpm, showCount,4,urlEnc);

                        requestAdReward(    activity, ecpm,showCount,4,urlEnc, new AssetReader() {
                            @Override
                            public void onFinish(boolean success) {

                                if(callback !=null){
                                    callback.onResult(success);
                                }

                            }
                        });
                    } else {
                        // A failed video load shows the retry toast and passes false to the
                        // caller.
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (null != callback)
                            callback.onResult(isSuccess);
                    }
                }


            });
        } else {
            ToastUtils.showShort("加载失败，请稍后重试");
            if (null != callback)
                callback.onResult(false);
        }
    }
}
