/*
 * Decides whether an ad view may be clicked by reading one bit of the clickable-control mask in
 * the item's AdConfig. isAdClickable takes the Integer tag stored on the view and picks the
 * per-style check whose bit number equals that tag (8, 7, 1 or 3). Each check reads its bit
 * through isClickableBit and readBit. When the item or its config is missing, the result falls
 * back to clickable, except for banner items of ad type 2 and certain video items, which fall back
 * to not clickable.
 */
package ad.compliance;

import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;

import app.log2.Logger;

public class ClickComplianceUtil {
    public static boolean isBitSet(int bitMask, int bit) {
        return readBit(bitMask, bit) != 0;
    }

    /**
     * A missing view, a tag that is not an Integer, or any tag other than 8, 7, 1 and 3 yields
     * false, so untagged views are never clickable.
     */
    public static boolean isAdClickable(View view, ADItemData itemData) {
        if (view == null || !(view.getTag() instanceof Integer)) {
            return false;
        }
        int adStyle = (int) view.getTag();
        boolean isClickable;
        if (adStyle == 8) {
            isClickable = isBannerClickable(itemData);
        } else if (adStyle == 7) {
            isClickable = isVideoClickable(itemData);
        } else if (adStyle == 1) {
            isClickable = isSplashClickable(itemData);
        } else if (adStyle == 3) {
            isClickable = isFeedClickable(itemData);
        } else {
            return false;
        }
        return isClickable;
    }

    /**
     * The fallback here is true: with no item or no config, the ad counts as clickable.
     */
    private static boolean checkClickable(ADItemData itemData, int bit) {
        return isClickableBit(itemData, bit, true);
    }

    public static boolean isBannerClickable(ADItemData itemData) {
        // Ad type 2 items fall back to false when their config is absent; a null item skips this
        // branch and takes the default path below, which is clickable.
        if (itemData != null && itemData.getAdType() == 2) {
            return isClickableBit(itemData, 8, false);
        }
        return checkClickable(itemData, 8);
    }

    private static boolean isClickableBit(ADItemData itemData, int bit, boolean defaultValue) {
        if (itemData != null) {
            AdConfig config = itemData.getAdConfig();
            if (config != null) {
                return isBitSet(config.getClickableCtl(), bit);
            }
        }
        return defaultValue;
    }

    // bit is 1-based: bit 1 is the lowest bit of the mask
    private static int readBit(int bitMask, int bit) {
        Logger.debug("AdClickComplianceUtil", Integer.toBinaryString(bitMask) + " bit = " + bit);
        // Example: mask 132 (binary 10000100) with bit 8 shifts right by 7 to give 1, so the bit
        // is set; with bit 1 it shifts by 0 and 132 & 1 gives 0, so the bit is clear.
        return (bitMask >> (bit - 1)) & 1;
    }

    public static boolean isFeedClickable(ADItemData itemData) {
        return checkClickable(itemData, 3);
    }

    public static boolean isVideoClickable(ADItemData itemData) {
        boolean isGdtCommonVideo = false;
        if (itemData != null) {
            // Type 4 takes the strict path only when it actually carries a video, while type 9
            // takes it whether or not a video is present.
            boolean hasVideo = itemData.getAdType() == 4 && itemData.getVideo() != null;
            if (itemData.getAdType() == 9) {
                isGdtCommonVideo = true;
            }
            if (hasVideo || isGdtCommonVideo) {
                return isClickableBit(itemData, 7, false);
            }
        }
        return checkClickable(itemData, 7);
    }

    public static boolean isSplashClickable(ADItemData itemData) {
        return checkClickable(itemData, 1);
    }
}
