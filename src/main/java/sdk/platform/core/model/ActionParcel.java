/*
 * A Parcelable holding five strings. writeToParcel and the Parcel constructor must handle them in
 * the same order (action, title, content, item0, item1); adding a field means changing both.
 */
package sdk.platform.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionParcel implements Parcelable {
    /**
     * 跳转动作
     */
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;
    /**
     * Leaves every field null.
     */
    public ActionParcel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; any mismatch shifts every later field.
     */
    public ActionParcel(Parcel in) {
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
    }

    /**
     * Android calls this to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<ActionParcel> CREATOR = new Creator<ActionParcel>() {
        @Override
        public ActionParcel createFromParcel(Parcel source) {
            return new ActionParcel(source);
        }

        @Override
        public ActionParcel[] newArray(int size) {
            return new ActionParcel[size];
        }
    };
}
