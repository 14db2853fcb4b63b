/*
 * Records two host signals. One is a privacy-consent flag that only turns on and is read through
 * isPrivacyConfirmed. The other is SDK info, which is published to QfqService.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 宿主通知库的两个时刻：用户同意隐私协议，以及宿主 SDK 初始化成功。
 */
public final class QfqBaseInitializer {

    /**
     * volatile makes a flag set on one thread visible to readers on any other.
     */
    private static volatile boolean privacyConfirmed;

    private QfqBaseInitializer() {
    }

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static boolean isPrivacyConfirmed() {
        return privacyConfirmed;
    }

    /**
     * 发布宿主初始化后得到的信息（含其加载器），替换先前发布的。
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
