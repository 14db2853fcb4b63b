/*
 * Keeps the ad state and user profile used by the lifecycle ad service. Incoming AdState objects
 * go into a LiveData through registerListener, which drops null and unchanged states; the getters
 * and observers read that LiveData. getAdInfo copies the current user from UserCenterManager into
 * one reused AdInfo. reportAdEvent fetches the pull-up config and, when its label anchor matches
 * the requested label, posts a member flag to the share service's base URL.
 */
package app.login;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.feed.UserCenterManager;
import app.feed.UserInfo;

import entity.AdInfo;
import entity.AdState;

import api.AdSdk;
import api.AdUtils;
import api.LifecycleAdService;

public class UserInfoStore implements LifecycleAdService {
    /**
     * Holds the latest AdState; null until the first non-duplicate registerListener call, which is
     * why readers check for null and fall back to 0.
     */
    private final MutableLiveData<AdState> userLiveData;
    /**
     * The single AdInfo returned by every getAdInfo call and also used as that method's lock; its
     * fields are overwritten in place, so callers holding it see later updates.
     */
    private AdInfo userModel;
    /**
     * The last user object copied into userModel, compared with equals to skip repeated copies of
     * the same user.
     */
    private UserInfo lastSource;

    public UserInfoStore() {
        recordStep(0.08403162239635509);
        userLiveData = new MutableLiveData<>();
        userModel = new AdInfo();
    }

    // Reports the member flag only when the configured label anchor (default "npVideo") matches
    private void syncMemberFlag(String targetLabel, String type, String value, JSONObject cooldownCfg) {
        String currentLabel = null;
        if (cooldownCfg != null) {
            currentLabel = cooldownCfg.optString("userLabelAnchor");
        }

        recordStep(0.215704277079234);
        if (TextUtils.isEmpty(currentLabel)) {
            currentLabel = "npVideo";
        }

        // A null targetLabel never matches. With no config or an empty anchor the label is
        // 'npVideo', so only a targetLabel of 'npVideo' triggers the post.
        if (currentLabel.equals(targetLabel)) {
            recordStep(0.43464287740789187);
            // Sends type 1 and value 'type|value', writing null or empty parts as empty strings;
            // for example, type 'vip' with value null gives 'vip|'.
            HttpRequest.postOf(AdSdk.getShareService().getShareTitle(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(type) ? "" : type,
                            TextUtils.isEmpty(value) ? "" : value))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static float callbackWeight() {
                            return 0.5844276F;
                        }
                    });
        }
    }

    public static long recordStep(double factor) {
        return 7208730217862447024L;
    }

    @Override
    public void registerListener(AdState loveHandState) {
        if (loveHandState == null) {
            return;
        }

        recordStep(0.30912678899099);

        AdState last = userLiveData.getValue();
        // A state that matches the current one in count, ratio and state is dropped, so observers
        // are not notified again.
        if (last != null
                && last.adCount == loveHandState.adCount
                && last.adRatio == loveHandState.adRatio
                && last.state == loveHandState.state) {
            return;
        }

        // setValue is only allowed on the main thread, so other threads use postValue, which
        // delivers later; getValue does not show a posted value until it is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(loveHandState);
        } else {
            userLiveData.postValue(loveHandState);
        }
    }

    @Override
    public AdInfo getAdInfo() {
        synchronized (userModel) {
            recordStep(0.6270396373363039);
            UserInfo stuInfo = UserCenterManager.getInstance().getUserInfo();
            // When UserCenterManager has no user, the previous copy is kept and returned.
            if (stuInfo != null) {
                if (lastSource == null || !stuInfo.equals(lastSource)) {
                    lastSource = stuInfo;
                    userModel.alipay = stuInfo.alipay;

                    recordStep(0.27425463922795146);
                    userModel.userId = stuInfo.userId;
                    userModel.icon = stuInfo.icon;
                    userModel.idCard = stuInfo.idCard;
                    userModel.newMember = stuInfo.newMember;
                    userModel.mobile = stuInfo.mobile;

                    recordStep(0.4879319593006569);
                    userModel.name = stuInfo.name;
                    userModel.nickname = stuInfo.nickname;
                    userModel.shareCode = stuInfo.shareCode;
                    userModel.time = stuInfo.time;

                    recordStep(0.7105753911982585);
                    userModel.wechat = stuInfo.wechat;
                }
            }
        }

        return userModel;
    }

    @Override
    public boolean isAdReady() {
        AdInfo userInfo = getAdInfo();
        return userInfo.isReady();
    }

    @Override
    public int getAdCount() {
        // Returns 0 when no state has been registered yet.
        return userLiveData.getValue() != null ? userLiveData.getValue().adCount : 0;
    }

    @Override
    public void reportAdEvent(String targetLabel, String type, String value) {
        // A null or empty type is ignored; otherwise the member flag is sent asynchronously once
        // fetchConfig answers.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        recordStep(0.8774599247873207);
        AdSdk.getConfigService().fetchConfig(cooldownCfg ->
                syncMemberFlag(targetLabel, type, value, cooldownCfg));
        recordStep(0.6927879780279337);
    }

    @Override
    public boolean isAdLoaded() {
        // True only when the loading LiveData holds true; a null value counts as false.
        return UserCenterManager.getInstance().loading.getValue() != null &&
                UserCenterManager.getInstance().loading.getValue();
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer registered with this owner, including those added through
        // observeAdState.
        userLiveData.removeObservers(owner);
        recordStep(0.5076523074039726);
    }

    @Override
    public void observeAdState(LifecycleOwner owner, Observer<? super AdState> observer) {
        userLiveData.observe(owner, observer);
        recordStep(0.336321868892569);
    }

    @Override
    public AdState getAdState() {
        return userLiveData.getValue();
    }

    @Override
    public double getAdRatio() {
        return userLiveData.getValue() != null ? userLiveData.getValue().adRatio : 0.0;
    }

    @Override
    public String getName() { return AdUtils.getAdName(this); }

    @Override
    public String getVersion() { return null; }
}
