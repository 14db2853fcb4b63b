/*
 * View and login progress toward a requirement, read from JSON with lowercase keys and passed
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle all ten
 * fields in the same order. The nullable isCheck is encoded as a three-state byte, while the
 * primitive booleans use 1 or 0.
 */
package sdk.platform.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCountInfo implements Parcelable {
    public int todayViewCount;
    /** 为空、true、false 时分别以 0、1、2 写入 Parcel */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /** 是否达到要求的观看标准 */
    public boolean isMeetViewCount;
    /** 提示信息 */
    public String message;
    public String flag;
    /**
     * No check here that viewCount reaches needViewCount; isMeetViewCount is a separate field kept
     * as received.
     */
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    /** 登录时间 */
    @SerializedName("loginday")
    public int loginDay;
    /** 需要登录时间 */
    @SerializedName("needlogindays")
    public int needLoginDays;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        dest.writeByte(this.isCheck == null ? (byte) 0 : this.isCheck ? (byte) 1 : (byte) 2);
        dest.writeByte(this.isMultiple ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMeetViewCount ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    /**
     * Field order must match writeToParcel exactly, or later values land in the wrong fields.
     */
    public ViewCountInfo(Parcel in) {
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decoding inverts the scheme: 0 gives null, 1 gives true, and 2 or any other byte gives
        // false.
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.isMultiple = in.readByte() != 0;
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    /**
     * Android calls this to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<ViewCountInfo> CREATOR = new Parcelable.Creator<ViewCountInfo>() {
        @Override
        public ViewCountInfo createFromParcel(Parcel source) {
            return new ViewCountInfo(source);
        }

        @Override
        public ViewCountInfo[] newArray(int size) {
            return new ViewCountInfo[size];
        }
    };
}
