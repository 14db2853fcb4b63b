// Stand-in for the vivo media SDK's init config (media id and debug flag), which the project names
// event.EventBusManager. Only the members AdSdkManager calls.
package event;

public class EventBusManager {

    private final String mediaId;
    private final boolean debug;

    private EventBusManager(Builder builder) {
        this.mediaId = builder.mediaId;
        this.debug = builder.debug;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private String mediaId;
        private boolean debug;

        public Builder withMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder withFlag(boolean debug) {
            this.debug = debug;
            return this;
        }

        public EventBusManager build() {
            return new EventBusManager(this);
        }
    }
}
