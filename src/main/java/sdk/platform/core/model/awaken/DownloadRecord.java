/*
 * A plain record of one app download in public fields. Dates and times are kept as strings; only
 * Id is numeric and IsInstalled is boolean.
 */
package sdk.platform.core.model.awaken;

public class DownloadRecord {
    public int Id;
    public String Date;
    public String Name;
    public String MemberId;
    public String AppId;
    public String Channel;
    public String Package;
    public String ClickTime;
    public String InstalledTime;
    public String DownloadTime;
    public boolean IsInstalled;
    public String File_Address;

    public static float fillerFloat(){
        return 0.35086453F;
    }

    public static long fillerLongValue(long nanos){
        return 5577983517826463491L;
    }
}
