/*
 * Keeps user-center state in one eagerly created instance: a LiveData list of SettingEntry menu
 * rows, and a LiveData BaseResponse<HomeInfo>. The response's model field is filled by
 * loadWithdrawList and its ext field by loadUserExt through updateWallet. Both callbacks merge
 * into the current value rather than replacing it, so one field survives an update of the other.
 * Insert methods edit the current list in place, skip duplicate or empty values, and republish the
 * list through setItems. Activity and check-in navigation calls go to a CheckinFeedController.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import jalrozo.framework.app.AppResources;
import sdk.platform.core.model.BaseResponse;
import sdk.platform.core.model.CheckinConfig;
import sdk.platform.core.model.HomeInfo;

import app.analytics.WebAppSdk;
import app.analytics.WebBridge;
import app.analytics.WebBridgeHolder;

import app.ads6.AdManager;

import app.util4.AppUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterManager {

    private static final UserCenterManager instance = new UserCenterManager();

    private final CheckinFeedController navigator;


    /**
     * Shared by both network callbacks: model comes from the withdraw list, and ext holds the
     * wallet data read by getCoin and getCash.
     */
    private final MutableLiveData<BaseResponse<HomeInfo>> dataLive = new MutableLiveData<>();

    private final MutableLiveData<List<SettingEntry>> listLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();


    private UserInfo userInfo;
    private ItemFilter itemFilter;

    public static MutableLiveData dataLiveOf(UserCenterManager m){ return m.dataLive; }

    /**
     * Returns true for a null or empty key, so items with such a value are treated as present and
     * never inserted. Example: with values [feedback, privacy], key privacy gives true and person
     * gives false.
     */
    private boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }

        List<SettingEntry> items = listLive.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }

        for (SettingEntry item : items) {
            if (key.equals(item.value)) {
                return true;
            }
        }
        return false;
    }

    public void registerActivity(Activity activity) {
        navigator.showCachedFeed(activity);
    }

    /**
     * Puts item right after the first entry whose value equals key, or at the end when key is null
     * or not found; [a, b, c] with key b becomes [a, b, x, c]. The stored list is changed in place
     * before setItems republishes it.
     */
    public void insertItemAfter(String key, SettingEntry item) {
        if (containsKey(item.value)) {
            return;
        }

        List<SettingEntry> items = listLive.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).value.equals(key)) {
                index = i + 1;
                break;
            }
        }
        items.add(index, item);
        setItems(items);
    }

    /**
     * Passes only the response's ext object, parsed as the SDK UserInfo, to updateWallet. A
     * missing or non-object ext, or an error response, leaves state unchanged.
     */
    public void loadUserExt() {
        WebBridge bridge = WebBridgeHolder.getProvider();
        String url = "blank";

        bridge.requestGet(null, url, null, new WebBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response != null && response.has("ext")) {
                    JSONObject ext = response.optJSONObject("ext");
                    if (ext == null) {
                        return;
                    }
                    String extField = ext.toString();
                    sdk.platform.core.model.UserInfo userServerExt = QfqStringUtil.fromJson(extField, sdk.platform.core.model.UserInfo.class);
                    updateWallet(userServerExt);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
            }
        });
    }

    /**
     * A null or empty list is ignored, so the menu cannot be cleared here. postValue is used off
     * the main thread because LiveData rejects setValue there.
     */
    public void setItems(List<SettingEntry> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            listLive.setValue(items);
        } else {
            listLive.postValue(items);
        }
    }

    /**
     * Works like insertItemAfter, but the item takes the anchor's own index and pushes the anchor
     * back: [a, b, c] with anchor b becomes [a, x, b, c].
     */
    public void insertItemBefore(String anchor, SettingEntry item) {
        if (containsKey(item.value)) {
            return;
        }
        List<SettingEntry> items = listLive.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        int targetIndex = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).value.equals(anchor)) {
                targetIndex = i;
                break;
            }
        }

        items.add(targetIndex, item);
        setItems(items);
    }

    public void bindActivityResult(Activity activity, int requestCode) {
        navigator.fetchCheckinSetting(activity, requestCode);
    }

    private UserCenterManager() {
        navigator = new CheckinFeedController();
    }

    public static UserCenterManager getInstance() {
        return instance;
    }

    /**
     * A null key never matches an entry's value, so the item goes to the end.
     */
    public void appendItem(SettingEntry item) {
        insertItemAfter(null, item);
    }

    public void prependItem(SettingEntry item) {
        if (containsKey(item.value)) {
            return;
        }
        List<SettingEntry> items = listLive.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        setItems(items);
    }

    /**
     * An unset loading value counts as false.
     */
    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public void unregisterActivity(Activity activity) {
        navigator.refreshCheckin(activity);
    }

    public void release() {
        navigator.disable();
    }

    public LiveData<List<SettingEntry>> getListLive() {
        return listLive;
    }

    public LiveData<BaseResponse<HomeInfo>> getDataLive() {
        return this.dataLive;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void observeData(LifecycleOwner lifecycleOwner, Observer<? super BaseResponse<HomeInfo>> observer) {
        dataLive.observe(lifecycleOwner, observer);
    }

    /**
     * The stored value, or a fresh empty one, keeps its model and receives the new ext. Coin and
     * cash are then pushed to the banner ad as well.
     */
    public void updateWallet(sdk.platform.core.model.UserInfo ext) {
        if (ext == null) {
            return;
        }
        BaseResponse<HomeInfo> value = getDataOrEmpty();
        value.ext = ext;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dataLive.setValue(value);
        } else {
            dataLive.postValue(value);
        }

        AdManager.getBannerAd().setCoin(ext.getCoin());
        AdManager.getBannerAd().setCash(ext.getCash());
    }

    public String getChannel() {
        return WebAppSdk.getAppId();
    }

    public void setItemFilter(ItemFilter itemFilter) {
        this.itemFilter = itemFilter;
    }

    /**
     * 构建菜单列表
     */
    public void buildMenu(Context context) {
        // Builds a new list, replacing any items added earlier through the insert methods.
        List<SettingEntry> items = new ArrayList<>();
        items.add(new SettingEntry("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));

        // The person and withdraw rows appear only when the web bridge provider reports it is
        // ready.
        if (WebBridgeHolder.getProvider().isReady()) {
            items.add(new SettingEntry("个人资料", "person", AppResources.drawable.user_coin_person, ""));

            items.add(new SettingEntry("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));

        }
        items.add(new SettingEntry("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        items.add(new SettingEntry("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new SettingEntry("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));

        // The version row's extra text is V followed by the app's version name.
        items.add(new SettingEntry("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppUtils.getVersionName(context.getApplicationContext())));
        setItems(items);
    }

    /**
     * Returns 0 until updateWallet has set ext; getCash behaves the same way.
     */
    public int getCoin() {
        BaseResponse<HomeInfo> value = getDataOrEmpty();
        sdk.platform.core.model.UserInfo ext = value.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public ItemFilter getItemFilter() {
        return itemFilter;
    }

    public LiveData<CheckinConfig> getNavigationEvents() {
        return navigator.checkinSetting;
    }

    /**
     * Returns the stored object itself when present, so edits by callers change it before it is
     * republished. When nothing is stored, a new response is returned but not stored.
     */
    public BaseResponse<HomeInfo> getDataOrEmpty() {
        BaseResponse<HomeInfo> cached = dataLive.getValue();
        return cached != null ? cached : new BaseResponse<HomeInfo>();
    }

    public double getCash() {
        BaseResponse<HomeInfo> value = getDataOrEmpty();
        sdk.platform.core.model.UserInfo ext = value.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    /**
     * The manager only stores this filter and hands it back from getItemFilter.
     */
    public interface ItemFilter {
        /**
         * @param position 项目位置
         * @param item     设置项
         */
        boolean accept(int position, SettingEntry item);
    }

    public void openPage(Class<? extends Activity> clazz) {
        navigator.setCheckinActivityClass(clazz);
    }

    public void loadWithdrawList() {
        WebBridge bridge = WebBridgeHolder.getProvider();
        String url = "v2/Withdraw/WithdrawList";

        // Parses the whole response but copies only model into the stored value, so an ext set by
        // updateWallet is kept. A null response, a failed parse or a missing model changes
        // nothing, and errors are ignored.
        bridge.requestGet(ApiUrls.getNbUrl(), url, null, new WebBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {

                    return;
                }
                String json = response.toString();
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseResponse<HomeInfo>, which a plain class literal would lose.
                Type type = new TypeToken<BaseResponse<HomeInfo>>() {
                }.getType();
                BaseResponse<HomeInfo> homeInfoResp = (BaseResponse<HomeInfo>) QfqStringUtil.fromJson(json, type);
                if (homeInfoResp != null && homeInfoResp.model != null) {
                    BaseResponse<HomeInfo> existing = getDataOrEmpty();
                    existing.model = homeInfoResp.model;
                    dataLiveOf(UserCenterManager.this).setValue(existing);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
            }
        });
    }

    public void openPageWithBack(Class<? extends Activity> clazz) {
        navigator.setNewcomerActivityClass(clazz);
    }
}
