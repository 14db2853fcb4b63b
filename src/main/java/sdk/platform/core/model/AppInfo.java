/*
 * Details of another app mapped from JSON, where the key package fills packageName.
 */
package sdk.platform.core.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 其他App的相关信息
 */
public class AppInfo {
    /** App安装包名 */
    @SerializedName("package")
    public String packageName;
    public String url;
    public JSONObject ext;
    /** App名称 */
    public String name;
}
