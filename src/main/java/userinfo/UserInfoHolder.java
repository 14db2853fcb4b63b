package userinfo;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.feed.UserCenterManager;
import sdk.platform.core.model.CheckinConfig;

/**
 * The np-setting answer (game/chick/np-setting): the check-in config and the newcomer money. The
 * last saved check-in config stays at hand for the screens that read it afterwards, and is
 * published as the check-in setting the check-in dialog observes (UserCenterManager).
 */
public class UserInfoHolder {

    private static CheckinConfig currentInfo;

    private CheckinConfig checkinConfig;
    private double npMoney;

    public CheckinConfig getCheckinConfig() {
        return checkinConfig;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public static void save(CheckinConfig config) {
        currentInfo = config;
        MutableLiveData<CheckinConfig> setting = (MutableLiveData<CheckinConfig>) UserCenterManager.getInstance().getNavigationEvents();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setting.setValue(config);
        } else {
            setting.postValue(config);
        }
    }

    public static CheckinConfig getCurrentInfo() {
        return currentInfo;
    }
}
