/*
 * Serializable row model for a withdraw list: a current coin amount and a minimum, a selection
 * flag, a string flag, an int type, a remaining time in seconds and an award weight. Nothing here
 * compares currentCoin with minCoin or counts remainTimeSeconds down, and the setters store any
 * value, negative included.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {
    private int currentCoin;
    /**
     * Starts false, and setting it on one item changes no other item; flag stays null until set.
     */
    private boolean isSelect;
    private String flag;
    private int type;
    private int remainTimeSeconds;
    private int minCoin;
    private int awardWeight;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
