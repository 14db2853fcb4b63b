/*
 * Pairs a success flag with optional eCPM info and turns the info's preEcpm string into a double.
 */
package ads;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;


    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        this.success = success;
        this.info = info;
    }

    /**
     * Returns 0.0 when info is null or preEcpm is null or not numeric (for example "abc"). A real
     * price of "0" also gives 0.0, so the two cases look the same.
     */
    public double getEcpm() {
        if(info != null) {
            try {
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                // ignore
            }
        }
        return 0.0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

}
