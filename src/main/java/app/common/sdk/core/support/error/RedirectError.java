/*
 * NetworkError for redirects. The ChannelInfo constructor keeps the response, the other
 * constructors leave it null, and resolveLabel returns one fixed string.
 */
package app.common.sdk.core.support.error;

import network.ChannelInfo;

public class RedirectError extends NetworkError{
    public RedirectError(){
        super();
        resolveLabel(-1978978941);
    }

    public RedirectError(Throwable cause){
        super(cause);
    }

    public RedirectError(ChannelInfo response){
        super(response);
        resolveLabel(1372889050);
    }

    public static String resolveLabel(int factor) {
        return "xsxga";
    }
}
