/*
 * Holds the parameters of one ad request: page and container, one or two ad code ids, type and
 * orientation, switches for caching, backup, mixed and full-screen video, and the dialog texts.
 * isInvalid tells whether the request can be served at all.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数，供 QfqAdLoader 按配置加载视频、插屏。
 */
public class AdConfig {
    private Activity activity;
    private ViewGroup container;
    private String adCode;
    /** 混合视频的第二个代码位 */
    private String adCode2;
    private int adType;
    private boolean vertical;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    /** 1：带数量与单位的弹窗；其它：两段文本的弹窗 */
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /**
     * 没有可用页面或没有代码位时不能加载。
     */
    public boolean isInvalid() {
        // An activity that is finishing counts as unusable. TextUtils.isEmpty treats null and ""
        // alike, so a missing ad code also makes the request invalid.
        return activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode);
    }

    /**
     * Every getter returns the field as stored. Unset strings are null, flags false and numbers 0,
     * so a dialogType of 0 selects the two-text dialog.
     */
    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
