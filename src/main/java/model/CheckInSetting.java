package model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The Home/GetCheckinSetting answer as the second check-in module reads it. The server sends the
 * keys that sdk.platform.core.model.CheckinConfig reads; each field names the key it stands for.
 */
@JsonAdapter(CheckInSetting.CurrentDay.class)
public class CheckInSetting {

    @SerializedName("isAutoEjectWindow")
    public boolean autoScheduleEnabled;
    public long delaySeconds;
    @SerializedName("checkinKeepDays")
    public int consecutiveDays;
    @SerializedName("checkinFromGeneral")
    public int popupType;
    @SerializedName("unShowAfterNp")
    public boolean adFirst;
    public boolean showAd;
    @SerializedName("checkinIsOpen")
    public boolean checkInEnabled;
    @SerializedName("isDisplayRPBtn")
    public boolean redPacketMode;
    @SerializedName("isAutoGetVideo")
    public boolean autoCountdown;
    @SerializedName("checkinCountdown")
    public long nextCheckInSeconds;
    @SerializedName("checkinRemain")
    public int remainingTimes;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    public int currentDay;
    @SerializedName("activate")
    public boolean enabled;
    public int coin;
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;
    @SerializedName("firstReward")
    public int rewardAmount;
    public boolean countdownEnabled;
    @SerializedName("isNpCloseBtn")
    public boolean closeEnabled;
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("npVideoType")
    private int npVideoType;
    @SerializedName("checkVideoType")
    private int checkVideoType;
    @SerializedName("isDoubleCheckin")
    private boolean doubleCheckin;

    /** firstStatus 1: the newcomer reward is still to be claimed. */
    public boolean isNewcomer() {
        return firstStatus == 1;
    }

    /** Open, no wait left and claims remaining. */
    public boolean canCheckIn() {
        return checkInEnabled && isAvailable();
    }

    /** No wait left and claims remaining. */
    public boolean isAvailable() {
        return nextCheckInSeconds <= 0 && remainingTimes > 0;
    }

    public boolean isCheckinAvailable() {
        return isAvailable();
    }

    public boolean isMultipleMode() {
        return doubleCheckin;
    }

    /** -1 in checkVideoType means the multiple needs no video. */
    public boolean isFreeMultiple() {
        return checkVideoType == -1;
    }

    /** 2 means a full-screen video rather than a reward video. */
    public boolean isFullscreen() {
        return isNewcomer() ? npVideoType == 2 : checkVideoType == 2;
    }

    /** 3 and -1 in npVideoType mean the newcomer reward needs no video. */
    public boolean isVideoReward() {
        return npVideoType != 3 && npVideoType != -1;
    }

    /** The newcomer countdown in seconds, as CheckinConfig.getCountdown reads it. */
    public int getCountdown() {
        return countdown > 0 ? countdown : npCountdown;
    }

    /**
     * currentDay is read under the same key as consecutiveDays (checkinKeepDays, today's day of the
     * seven), which Gson can't give two fields: it is copied after the fields are read, as is
     * countdownEnabled, which the server gives as the newcomer countdown being set.
     */
    static final class CurrentDay implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    fields.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T value = fields.read(in);
                    if (value instanceof CheckInSetting) {
                        CheckInSetting setting = (CheckInSetting) value;
                        setting.currentDay = setting.consecutiveDays;
                        setting.countdownEnabled = setting.getCountdown() > 0;
                    }
                    return value;
                }
            };
        }
    }
}
