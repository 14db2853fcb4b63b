/*
 * A serializable pair of a coin count and an id. It declares no serialVersionUID, so Java computes
 * one from the class shape.
 */
package ads;

import java.io.Serializable;

public class UserCoin implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
