// Stand-in for the vivo ad SDK's ad parameters and failure, which the project names
// app.ads4.VivoAds (used without an import from package app.ads4).
package app.ads4;

import com.vivo.mobilead.model.BackUrlInfo;

public final class VivoAds {

    private VivoAds() {
    }

    public static class Params {
        private final String posId;
        private final BackUrlInfo backUrlInfo;

        private Params(Builder builder) {
            this.posId = builder.posId;
            this.backUrlInfo = builder.backUrlInfo;
        }

        public String getPosId() {
            return posId;
        }

        public static class Builder {
            private final String posId;
            private BackUrlInfo backUrlInfo;

            public Builder(String posId) {
                this.posId = posId;
            }

            public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
                this.backUrlInfo = backUrlInfo;
                return this;
            }

            public Params build() {
                return new Params(this);
            }
        }
    }

    public static class Failure {
        private final int code;
        private final String message;

        public Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
