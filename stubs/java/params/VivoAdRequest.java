// Stand-in for the vivo ad SDK's splash request (position id, timeout, app info, back link, mode),
// which the project names params.VivoAdRequest. Only the members the project calls.
package params;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * A builder fills the request's six fields once; only the position id and timeout have getters.
 */
public class VivoAdRequest {

    private final String posId;
    private final int timeout;
    private final String appName;
    private final String appVersion;
    private final BackUrlInfo backUrlInfo;
    private final int splashMode;

    private VivoAdRequest(VivoAdRequestBuilder builder) {
        this.posId = builder.posId;
        this.timeout = builder.timeout;
        this.appName = builder.appName;
        this.appVersion = builder.appVersion;
        this.backUrlInfo = builder.backUrlInfo;
        this.splashMode = builder.splashMode;
    }

    public String getPosId() {
        return posId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class VivoAdRequestBuilder {
        private final String posId;
        private int timeout;
        private String appName;
        private String appVersion;
        private BackUrlInfo backUrlInfo;
        private int splashMode;

        public VivoAdRequestBuilder(String posId) {
            this.posId = posId;
        }

        public VivoAdRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public VivoAdRequestBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public VivoAdRequestBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public VivoAdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public VivoAdRequestBuilder setSplashMode(int splashMode) {
            this.splashMode = splashMode;
            return this;
        }

        public VivoAdRequest build() {
            return new VivoAdRequest(this);
        }
    }
}
