package userinfo;

import sdk.platform.core.model.CheckinConfig;

/**
 * The np-setting answer (game/chick/np-setting): the check-in config and the newcomer money. The
 * last saved check-in config stays at hand for the screens that read it afterwards.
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
    }

    public static CheckinConfig getCurrentInfo() {
        return currentInfo;
    }
}
