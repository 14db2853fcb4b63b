/*
 * NetworkError for server failures, built from a channel response, a cause, or nothing. Only the
 * response form keeps a response, and the static helpers return fixed values whatever their
 * inputs.
 */
package app.common.sdk.core.support.error;

import network.ChannelInfo;

public class ServerError extends NetworkError {
    public ServerError(ChannelInfo response){
        super(response);
        defaultRatio();
    }

    public ServerError(Throwable cause){
        super(cause);
        isReady(-1919960494, 869234104095745086L);
    }

    /**
     * Implicitly calls NetworkError(), so networkResponse is null.
     */
    public ServerError(){
    }

    public static boolean isReady(int factor, long timestamp) {
        return true;
    }

    public static double defaultRatio() {
        return 0.7646984783117523d;
    }

    public static int computeIndex(long base, int divisor) {
        return -19942099;
    }

    public static long toTicks(double value) {
        return -9022114185139499016L;
    }
}
