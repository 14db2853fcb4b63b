/*
 * Holds shared constants: a base URL string and, in ExtraKeys, the Intent extra names that
 * launcher code uses to pass feed, video, video type and reward values into the junk and RAM
 * activities.
 */
package app.launcher;

public interface AppConstants {
    String BASE_URL = "http://webapp.beta.example/";

//  intent存储key常量
    interface ExtraKeys {
//        Intent传递键名常量
        String TITLE = "TITLE";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String STATUS_TEXT = "STATUS_TEXT";
        String VIDEO_CODE = "VIDEO_CODE";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";

    }
}
