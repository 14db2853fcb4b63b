/*
 * User account state held in private fields and exposed only through getters and setters;
 * BaseResponse carries it in its ext field. Until set, fields keep Java defaults: 0 for numbers
 * and null for strings.
 */
package sdk.platform.core.model;

public class UserInfo {

    /**
     * cash is a double, so sums can pick up binary rounding: 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double cash;
    private String uid;
    private String sc;
    private String systime;
    private int coin;
    private long today;
    private String token;
    private String ts;
    private int ltype;


    public double getCash() {
        return cash;
    }

    public String getUid() {
        return uid;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public int getCoin() {
        return coin;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public int getLtype() {
        return ltype;
    }


    /**
     * Setters store values as given with no range or null checks.
     */
    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }
}
