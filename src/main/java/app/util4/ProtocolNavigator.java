package app.util4;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ad.select.BridgeActions;
import api.AdSdk;
import api.ShareService;
import app.feed.ApiUrls;
import app.share.UrlRequestBuilder;
import app.wechat.ShareBase;
import app.wechat.WeChatShare;
import sdk.component.core.activity.TestInfoActivity;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Opens the app's fixed web pages (privacy policy, user agreement, help and feedback, withdraw) and
 * given addresses in the in-app browser, through the registered share service.
 */
public final class ProtocolNavigator {

    /** Help pages of the web site; the floating button hides itself on the feedback list. */
    private static final String PRIVACY_PATH = "page/help/privacy";
    private static final String AGREEMENT_PATH = "page/help/agreement";
    private static final String FEEDBACK_PATH = "page/help/feedbacklist";
    private static final String WITHDRAW_PATH = "luckybrush/account/withdraw";
    private static final String PERSON_PATH = "page/user/person";

    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private static final String PACKAGE_WEIBO = "com.sina.weibo";
    private static final String PACKAGE_DINGTALK = "com.alibaba.android.rimet";

    private ProtocolNavigator() {
    }

    public static void openPrivacyPolicy(Activity activity) {
        openUrl(activity, ApiUrls.getWebUrl() + PRIVACY_PATH, "隐私政策");
    }

    public static void openPrivacy(Activity activity) {
        openPrivacyPolicy(activity);
    }

    public static void openUserAgreement(Activity activity) {
        openUrl(activity, ApiUrls.getWebUrl() + AGREEMENT_PATH, "用户协议");
    }

    public static void openAgreement(Activity activity) {
        openUserAgreement(activity);
    }

    /** Help and feedback (contact service). */
    public static void openFeedback(Activity activity) {
        openUrl(activity, ApiUrls.getWebUrl() + FEEDBACK_PATH, "联系客服");
    }

    /** Where the floating button leads: help and feedback. */
    public static void navigate(Activity activity) {
        openFeedback(activity);
    }

    public static void openWithdraw(Activity activity) {
        openUrl(activity, ApiUrls.getStaticSiteUrl() + WITHDRAW_PATH, null);
    }

    public static void openWithdrawPage(Activity activity) {
        openWithdraw(activity);
    }

    /** The user's profile page (个人资料). */
    public static void openPerson(Activity activity) {
        openUrl(activity, ApiUrls.getWebUrl() + PERSON_PATH, "个人资料");
    }

    /** The hidden app-info page behind the version item's seven quick taps. */
    public static void openHiddenPage(Activity activity) {
        TestInfoActivity.start(activity);
    }

    public static void openVersionCheck(Activity activity) {
        openHiddenPage(activity);
    }

    public static void showVersionInfo(Activity activity) {
        openHiddenPage(activity);
    }

    /** Shares the registered share service's title, text, link and image to a WeChat chat. */
    public static void openWechatShare(Activity activity) {
        shareToWeChat(activity, ShareBase.SCENE_CODE);
    }

    /** Shares to the WeChat moments (朋友圈). */
    public static void openFriendsShare(Activity activity) {
        shareToWeChat(activity, ShareBase.SCENE_TIMELINE);
    }

    public static void openQqShare(Activity activity) {
        shareToApp(activity, PACKAGE_QQ);
    }

    /** Qzone (QQ空间) is shared through the QQ app. */
    public static void openMomentsShare(Activity activity) {
        shareToApp(activity, PACKAGE_QQ);
    }

    public static void openWeiboShare(Activity activity) {
        shareToApp(activity, PACKAGE_WEIBO);
    }

    public static void openDingTalkShare(Activity activity) {
        shareToApp(activity, PACKAGE_DINGTALK);
    }

    /** The phone's share sheet. */
    public static void openSystemShare(Activity activity) {
        ShareService service = AdSdk.getShareService();
        if (activity == null || service == null) {
            return;
        }
        BridgeActions.sendMessage(activity, service.getShareTitle(), service.getShareDesc(), service.getShareUrl());
    }

    /** Copies the share link to the clipboard. */
    public static void openCopyLink(Activity activity) {
        ShareService service = AdSdk.getShareService();
        if (activity == null || service == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, service.getShareUrl()));
            ToastUtils2.showToast(activity, "复制成功");
        }
    }

    private static void shareToWeChat(Activity activity, int scene) {
        ShareService service = AdSdk.getShareService();
        if (activity == null || service == null) {
            return;
        }
        WeChatShare.getInstance().share(activity, null, scene, service.getShareTitle(), service.getShareDesc(),
                service.getShareUrl(), service.getShareImage());
    }

    /** Hands the share text to the given app; a toast says so when it is not installed. */
    private static void shareToApp(Activity activity, String packageName) {
        ShareService service = AdSdk.getShareService();
        if (activity == null || service == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, service.getShareTitle());
        intent.putExtra(Intent.EXTRA_TEXT, service.getShareDesc() + " " + service.getShareUrl());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils2.showToast(activity, "未安装该应用");
            return;
        }
        activity.startActivity(intent);
    }

    /** Opens the address with a title bar showing the title (none when empty). */
    public static void openUrl(Activity activity, String url, String title) {
        UrlRequestBuilder builder = new UrlRequestBuilder().setUrl(url).setShowTitleBar(true).setHasBack(true);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        openWebPage(activity, builder);
    }

    /**
     * Opens the address with the given page config (JSON, as handed to the web screens).
     */
    public static void openWebPage(Activity activity, int type, String url, String pageConfig) {
        UrlRequestBuilder builder = TextUtils.isEmpty(pageConfig) ? null
                : QfqStringUtil.fromJson(pageConfig, UrlRequestBuilder.class);
        if (builder == null) {
            builder = new UrlRequestBuilder();
        }
        openWebPage(activity, builder.setUrl(url));
    }

    public static void openWebPage(Context context, UrlRequestBuilder builder) {
        ShareService shareService = AdSdk.getShareService();
        if (context == null || shareService == null || builder == null || TextUtils.isEmpty(builder.getUrl())) {
            return;
        }
        shareService.initShareSdk(context, builder);
    }
}
