package entity;

/**
 * A copy of the signed-in user's profile kept by the account service.
 */
public class AdInfo {
    public int alipay;
    public String userId;
    public String icon;
    public String idCard;
    public boolean newMember;
    public String mobile;
    public String name;
    public String nickname;
    public String shareCode;
    public String time;
    public int wechat;

    /** Whether a user has been loaded. */
    public boolean isReady() {
        return userId != null && !userId.isEmpty();
    }
}
