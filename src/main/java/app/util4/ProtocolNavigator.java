package app.util4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import api.AdSdk;
import api.ShareService;
import app.feed.ApiUrls;
import app.share.UrlRequestBuilder;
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
