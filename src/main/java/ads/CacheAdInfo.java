/*
 * Pairs a cached ad's type and code with the type and code id of the ad actually shown. All four
 * values start as 0 or null and are set independently, so nothing here forces them to match.
 */
package ads;

public class CacheAdInfo {

    private int cacheAdType;
    private String cacheAdCode;
    private int showAdType;
    private String realShowAdCodeId;

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
