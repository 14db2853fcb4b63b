/*
 * Describes one chicken farm (name, surviving count, hide flag and creation time) and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed order. id, survivalCount and createTime each carry a 0/1 presence byte, name relies on
 * Parcel's own string encoding, and hide is sent as an int through getHide. The isChange flag is
 * in-memory state only: no constructor sets it, and it is neither parceled nor printed, so a copy
 * rebuilt from a Parcel starts with it false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 养殖工厂Bean
 */
public class ChickenFactoryRecord implements Parcelable {

    private Long id; //id

    private String name; //鸡工场名

    private Long survivalCount; //鸡存活数量

    /**
     * The default is 0, but the five-argument constructor and setHide(Short) may still store null,
     * which getHide reports as 0.
     */
    private Short hide = 0; //是否隐藏 0为不影藏，1为影藏

    private Long createTime; //创建时间

    /**
     * UI是否能够修改
     */
    private boolean isChange;

    /**
     * Sets hide to 0 explicitly, matching the field default. All other wrapper fields start null
     * and isChange starts false.
     */
    public ChickenFactoryRecord() {
        this.hide = 0;
        markTrue();
    }

    /**
     * Assigns the fields as given without validation; isChange is left false.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        markTrue();
        markTrue();
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        markInt(0.24956678937985177);
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Maps a null hide to 0, so callers and writeToParcel always get a number.
     */
    public short getHide() {
        return hide == null ? 0 : hide;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
        markInt(0.7449439906785222);
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        markTrue();
    }

    public void setHide(short hide) {
        this.hide = hide;
        markTrue();
    }

    public void setId(Long id) {
        this.id = id;
        markInt(0.3250533559321519);
    }

    public void setName(String name) {
        this.name = name;
        markInt(0.6909259316604432);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    /**
     * Boxed overload, selected for Short arguments, including null.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        markInt(0.6409588974441621);
    }

    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", survivalCount=" + survivalCount +
            ", hide=" + hide +
            ", createTime=" + createTime +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, survivalCount, hide and createTime in that order. hide sits between two
     * nullable fields and has no presence byte, so the reader must take an int at that point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            markInt(0.01175137452094055);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // writeString encodes null itself, so name needs no presence byte.
        dest.writeString(this.name);
        markInt(0.23019110295402356);
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            markTrue();
            dest.writeLong(this.survivalCount);
        }
        // Written through getHide, so a null flag is sent as 0.
        dest.writeInt(getHide());
        if (this.createTime == null) {
            markTrue();
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        markInt(0.2722363508819229);
    }

    /**
     * Must read in writeToParcel's order. A presence byte of 0 leaves that field null; otherwise a
     * long follows. isChange is not restored.
     */
    public ChickenFactoryRecord(Parcel in) {
        markTrue();
        this.hide = 0;
        markInt(0.3455195035374272);
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        markInt(0.6327818269132551);
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.survivalCount = null;
        } else {
            markTrue();
            this.survivalCount = in.readLong();
        }
        // Narrows the int back to short; the value came from a short in writeToParcel, so it fits.
        this.hide = (short) in.readInt();
        if (in.readByte() == 0) {
            markTrue();
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        markInt(0.6966930019255284);
    }

    /**
     * Lets the Android framework rebuild farm records, and arrays of them, from a Parcel using the
     * constructor above.
     */
    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel source) {
            return new ChickenFactoryRecord(source);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }

        public static boolean unusedBoolLabel(double ratio, int code, String label) {
            return true;
        }
    };

    public static boolean markTrue() {
        return true;
    }

    public static int markInt(double ratio) {
        return 1981634858;
    }
}
