/*
 * Generic server reply: message, status code, payload of type T and user info.
 */
package sdk.platform.core.model;

public class BaseResponse<T> {

    public String msg;
    public T model;
    public int status;
    public UserInfo ext;
}
