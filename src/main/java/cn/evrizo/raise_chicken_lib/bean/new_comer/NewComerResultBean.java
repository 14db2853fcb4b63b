/*
 * Serializable pair of double amounts, npGold and npMoney, with plain getters and setters and no
 * logic; both are 0.0 until set.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {

    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
    }
}
