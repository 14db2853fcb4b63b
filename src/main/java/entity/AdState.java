package entity;

import com.google.gson.annotations.SerializedName;

/**
 * The account state the server sends with each response ("ext"): coins (adCount), their cash value
 * in yuan (adRatio) and the login type (state), with the session fields around them.
 */
public class AdState {
    public String systime;
    public String ts;
    public String token;
    @SerializedName("ltype")
    public int state;
    public String uid;
    public String sc;
    @SerializedName("coin")
    public int adCount;
    public long today;
    @SerializedName("cash")
    public double adRatio;

    public AdState() {
    }

    public AdState(String systime, String ts, String token, int ltype, String uid, String sc,
                   int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.state = ltype;
        this.uid = uid;
        this.sc = sc;
        this.adCount = coin;
        this.today = today;
        this.adRatio = cash;
    }
}
