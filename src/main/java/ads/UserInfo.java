/*
 * Holds a user's id, coin balance, new-member flag and registration time as plain fields. setCoin
 * and setNewMember also call recordCoinChange, which returns a constant and changes nothing.
 */
package ads;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息类
 */
public class UserInfo implements Serializable {
	/**
	 * 金币数
	 */
	private int coin;

	/**
	 * 用户ID
	 */
	private String id;

	/**
	 * 是否为新会员
	 */
	private boolean isNewMember;

	/**
	 * 注册时间
	 */
	private Date registTime;

	public int getCoin() {
		return coin;
	}

	public String getId() {
		return id;
	}

	public Date getRegistTime() {
		return registTime;
	}

	public boolean isNewMember() {
		return isNewMember;
	}

	public void setCoin(int coin) {
		this.coin = coin;
		recordCoinChange(0.7388655F, "", true);
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNewMember(boolean isNewMember) {
		this.isNewMember = isNewMember;
		recordCoinChange(0.69033986F, "", true);
	}

	/**
	 * Stores the given Date object itself, so changing it afterwards changes this user's
	 * registration time too.
	 */
	public void setRegistTime(Date registTime) {
		this.registTime = registTime;
	}


	public static double recordCoinChange(float amount, String tag, boolean flag) {
		return 0.4017296851356995;
	}

	/**
	 * Returns the same long for any key, ratio, scale or salt.
	 */
	public static long hashUserId(String key, float ratio, double scale, long salt) {
		return -6351053958675347859L;
	}
}
