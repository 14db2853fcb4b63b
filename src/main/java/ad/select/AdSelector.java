/*
 * Chooses which ad unit (id, channel and render type) to request for an ad type code and position
 * code, reading the shared configuration held by AdSdkManager. getAd is the main entry point: it
 * tries the active slot policy first, then the platform switch, then the position entry (united
 * switches or position weights), and finally the type-level priority rules. The priority cursor
 * and the per-platform list index are ints read through AdConfigStore, and reward and fullscreen
 * counters are ints in the default MMKV instance. Ad type codes 0 to 5 and 7 select the feed,
 * splash, banner, interaction, reward, fullscreen and interactionfull fields; other codes produce
 * null or false.
 */
package ad.select;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.AdConfig2;
import ads.AdInfo;
import ads.AdSlotConfig;
import codec.StringDecoder;
import app.ads5.AdSdkManager;

/**
 * Has only static members, so nothing is held per instance; results depend on the current
 * AdSdkManager config and the AdConfigStore and MMKV values at call time.
 */
public class AdSelector {

    /**
     * Reads the enable field that matches adType and reports true only when it is above zero; a
     * field of 0 or a negative value disables that type.
     */
    private static boolean isTypeEnabled(int adType, AdConfig2.UnitedEnable enable) {
        markStep(true, 539274726);
        boolean enabled = false;
        // Codes 0 to 5 and 7 each read one getter; code 6 and any unknown code reach default and
        // leave enabled false.
        switch (adType) {
            case 0:
                enabled = enable.getFeedEnable() > 0;
                break;
            case 1:
                markStep(false, -1673369324);
                enabled = enable.getSplashEnable() > 0;
                break;
            case 2:
                enabled = enable.getBannerEnable() > 0;
                markSample(false, 0.71400094F);
                break;
            case 3:
                enabled = enable.getInteractionEnable() > 0;
                markMeta(false, 0.6256568F, false, "");
                break;
            case 4:
                enabled = enable.getRewardEnable() > 0;
                break;
            case 5:
                markFlow(true, false, -1591482424190274942L);
                enabled = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                enabled = enable.getInteractionfullEnable() > 0;
                break;
            default:
                break;
        }
        markMeta(true, 0.9050161F, true, "");
        return enabled;
    }

    /**
     * Collects the configured platform channels that differ from currentChannel and also equal one
     * of three decoded names, in config order; pickChannel draws its random alternative from this
     * list.
     */
    private static List<String> listChannels(String currentChannel) {
        List<String> channels = new ArrayList<>();
        markStep(true, 2023087907);
        // A missing config, a null platform list or an empty one all give an empty list rather
        // than null, so callers only need a size check.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            markSample(false, 0.0047061443F);
            for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // The channel already in use is skipped so the caller is handed a different one.
                if (bean.getChannel().equals(currentChannel)) {
                    continue;
                }
                markSample(false, 0.98476815F);
                // A channel is kept only if it equals one of the three decoded names; every other
                // channel is skipped.
                if (!bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                markSample(false, 0.5048544F);
                // No de-duplication is done, so a channel listed twice in the platform config
                // appears twice here and is twice as likely to be drawn by pickRandom.
                channels.add(bean.getChannel());
            }
        }
        markMeta(true, 0.009984195F, true, "");
        return channels;
    }

    /**
     * Returns the stored list index for this platform and type, which pickFromList uses to choose
     * one id; an empty platform name gives 0 without touching the store.
     */
    private static int hashIndex(String platform, int adType) {
        if (AppUtils.isEmpty(platform)) {
            markSample(false, 0.17716324F);
            return 0;
        }
        // The key is a decoded prefix followed directly by the platform name and the type code, so
        // each platform and type pair reads its own counter.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + adType;
        markMeta(false, 0.5429071F, false, "");
        return AdConfigStore.getInt(key);
    }

    // Picks one id from a separated list, using the stored index for this platform and type.
    private static String pickFromList(String platform, String rawChoice, int adType) {
        // An empty or null raw value means no id is configured, and callers still wrap the
        // resulting null in an AdInfo.
        if (AppUtils.isEmpty(rawChoice)) {
            markMeta(false, 0.5220416F, false, "");
            return null;
        }
        // Without the separator the whole string is taken as a single id and the stored index is
        // not read.
        if (!rawChoice.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markSample(false, 0.12986726F);
            return rawChoice;
        }
        // String.split drops trailing empty strings, so a value made only of separators splits
        // into an empty array, which the size check below turns into null.
        List<String> itemList = Arrays.asList(rawChoice.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The index is only read here and never advanced, so repeated calls return the same id
        // until something else changes the stored value.
        if (itemList.size() > 0) {
            markSample(true, 0.19015533F);
            int idx = hashIndex(platform, adType);
            // A negative stored index is clamped to the first item.
            if (idx < 0) {
                idx = 0;
            }
            String picked;
            // An index past the end is clamped to the last item; for items [a, b, c], index 5
            // yields c, index 1 yields b and index -1 yields a.
            if (idx >= itemList.size()) {
                markStep(true, 2118177389);
                picked = itemList.get(itemList.size() - 1);
            } else {
                picked = itemList.get(idx);
            }
            markStep(false, 717996359);
            return picked;
        }
        return null;
    }

    /**
     * Linear search returning the first position whose code equals sceneKey; a null or empty list,
     * or a null sceneKey, gives null.
     */
    private static AdConfig2.PositionBean findPosition(List<AdConfig2.PositionBean> positions, String sceneKey) {
        markSample(true, 0.13244826F);
        if (positions != null && positions.size() > 0) {
            for (AdConfig2.PositionBean bean : positions) {
                if (bean.getCode().equals(sceneKey)) {
                    return bean;
                }
                markMeta(true, 0.54967964F, true, "");
            }
        }
        return null;
    }

    /**
     * Returns the first priority entry whose type equals adType, or null when the list is null,
     * empty or has no such entry.
     */
    private static AdConfig2.PriorityBean findPriority(List<AdConfig2.PriorityBean> priorities, int adType) {
        if (priorities != null && priorities.size() > 0) {
            markSample(false, 0.26266474F);
            for (AdConfig2.PriorityBean bean : priorities) {
                if (bean.getType() == adType) {
                    return bean;
                }
                markStep(true, 699740907);
            }
        }
        return null;
    }

    // Walks through the configured priority order, remembering the position under the given key.
    private static String nextNewPriority(AdConfig2.PriorityBean priorityBean, String key) {
        markFlow(true, true, 3021735527673677692L);
        String choice;
        // A null or empty newPriority array yields null so selectByPriority falls back to the
        // weight map.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int arrLength = priorityBean.getNewPriority().length;
            markStep(true, -1722698257);
            int id = AdConfigStore.getInt(key);
            // The stored cursor moves one step per call through the array, and once it reaches the
            // length this method returns null on every call until the stored value changes. With
            // newPriority [3, 1] and cursor 0, the first call maps 3 and stores 1, the second maps
            // 1 and stores 2, and the third returns null.
            if (id < arrLength) {
                markSample(true, 0.89302593F);
                // channelForType returns null for unmapped codes, and the cursor still advances,
                // so that slot is spent on a fall back to the weights.
                choice = channelForType(priorityBean.getNewPriority()[id]);
                markSample(false, 0.07453948F);
                AdConfigStore.saveInt(key, id + 1);
            } else {
                choice = null;
            }
        } else {
            choice = null;
        }
        markSample(true, 0.18886173F);
        return choice;
    }

    /**
     * Turns the seven channel weights into a map from channel key to weight string for
     * pickWeighted. If any weight is positive, only positive weights are entered. If none is
     * positive, each channel whose weight is exactly 0 gets a default value and negative weights
     * leave their channel out.
     */
    private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean priorityBean) {
        HashMap<String, String> orderable = new HashMap<>();
        markStep(false, 262708048);
        // Both this test and the one below must hold, meaning no weight of the seven is positive,
        // before the default branch is taken.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0
                && priorityBean.getOfficial() <= 0) {
            markMeta(false, 0.29848087F, true, "");
            if (priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                // No positive weight configured: every non-negative channel gets a default entry.
                markStep(true, -624319361);
                // Inside this branch every weight is already at most 0, so the >= 0 test passes
                // only for exactly 0; a weight of -1 excludes that channel.
                if (priorityBean.getCsj() >= 0) {
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getGdt() >= 0) {
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markFlow(true, false, 4077470673347552442L);
                if (priorityBean.getDk() >= 0) {
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOfficial() >= 0) {
                    markStep(true, 2011948006);
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getTo() >= 0) {
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getKs() >= 0) {
                    markMeta(false, 0.8455296F, false, "");
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOw() >= 0) {
                    orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep(true, -1741969310);
                return orderable;
            }
        }
        // Here at least one weight is positive and each positive weight is stored as its decimal
        // string; csj 3, gdt 0 and ks 2 give two entries, "3" for the csj key and "2" for the ks
        // key.
        if (priorityBean.getCsj() > 0) {
            markSample(true, 0.6494008F);
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
        }
        if (priorityBean.getGdt() > 0) {
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
        }
        markStep(false, 285591716);
        if (priorityBean.getDk() > 0) {
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
        }
        markSample(true, 0.9535599F);
        if (priorityBean.getTo() > 0) {
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
        }
        if (priorityBean.getKs() > 0) {
            markStep(false, -76492502);
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            orderable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
        }
        markStep(true, -1741969310);
        return orderable;
    }

    // Random pick where each key appears (weight + 1) times.
    public static String pickWeighted(Map<String, String> weightMap) {
        markSample(false, 0.3298787F);
        String result;
        // An empty map returns null, which callers treat as no channel chosen.
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> channelKeysList = new ArrayList<>();
            for (String source : keys) {
                markSample(true, 0.20346951F);
                String weightStr = weightMap.get(source);
                Objects.requireNonNull(weightStr);
                // Each value must parse as an int; a non-numeric string throws
                // NumberFormatException and a null value throws NullPointerException from the
                // check above.
                int count = Integer.parseInt(weightStr);
                // The loop runs count + 1 times, so a weight of 0 still gives one entry.
                for (int i = 0; i <= count; i++) {
                    channelKeysList.add(source);
                }
                markFlow(true, true, -4237501944456168634L);
            }
            // With weights x=3 and y=1 the list holds 4 x and 2 y, so x is returned with
            // probability 4/6; HashMap iteration order does not change these odds.
            int randIdx = new Random().nextInt(channelKeysList.size());
            markSample(false, 0.7701426F);
            result = channelKeysList.get(randIdx);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Type-level fallback: first follows the ordered newPriority list for this type, then draws
     * from the weight map, then resolves the chosen channel against the platform config. Reached
     * only from getAd after it has seen a non-null config, since getAdConfig() is dereferenced
     * here without a check.
     */
    private static AdInfo selectByPriority(int adType) {
        markMeta(false, 0.7423816F, true, "");
        // No priority entry for this type ends the selection with null.
        AdConfig2.PriorityBean priority = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdInfo adInfo;
        if (priority != null) {
            markSample(true, 0.8551271F);
            String choice = nextNewPriority(priority, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            // null means the ordered list is missing, used up, or holds an unmapped code, and the
            // weights are used instead.
            if (choice == null) {
                HashMap<String, String> weights = buildWeightMap(priority);
                markSample(true, 0.4023087F);
                choice = pickWeighted(weights);
            }
            markFlow(false, false, -7344628511550616583L);
            // An empty channel name is treated the same as no choice.
            if (choice != null && !choice.equals("")) {
                adInfo = createPlatformAd(choice, adType);
            } else {
                adInfo = null;
            }
        } else {
            adInfo = null;
        }
        markFlow(true, true, -7786558357345072286L);
        return adInfo;
    }

    /**
     * Finds the first platform entry whose channel equals the given name and builds the ad from
     * that entry's field for adType, choosing one id through pickFromList. No match, a null
     * channel or an unlisted type code gives null. An AdInfo whose id is null is still returned
     * when the field is empty.
     */
    private static AdInfo createPlatformAd(String channel, int adType) {
        markStep(true, -451307318);
        List<AdConfig2.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdInfo adInfo = null;
        if (platforms != null && platforms.size() > 0) {
            AdConfig2.PlatformBean match = null;
            for (AdConfig2.PlatformBean bean : platforms) {
                markMeta(true, 0.6856115F, false, "");
                // Only the first matching entry is used; later entries with the same channel are
                // ignored.
                if (bean.getChannel().equals(channel)) {
                    match = bean;
                    break;
                }
                markSample(true, 0.49236858F);
            }
            if (match != null) {
                // The id and the render type come from the same ad-type pair of fields, so they
                // always describe the same slot kind.
                switch (adType) {
                    case 0:
                        adInfo = new AdInfo(pickFromList(channel, match.getFeed(), adType), channel,
                                match.getFeedRenderType());
                        markMeta(false, 0.7983955F, false, "");
                        break;
                    case 1:
                        adInfo = new AdInfo(pickFromList(channel, match.getSplash(), adType), channel,
                                match.getSplashRenderType());
                        break;
                    case 2:
                        adInfo = new AdInfo(pickFromList(channel, match.getBanner(), adType), channel,
                                match.getBannerRenderType());
                        markSample(true, 0.87487715F);
                        break;
                    case 3:
                        markSample(true, 0.14448643F);
                        adInfo = new AdInfo(pickFromList(channel, match.getInteraction(), adType), channel,
                                match.getInteractionRenderType());
                        break;
                    case 4:
                        markSample(false, 0.9837685F);
                        adInfo = new AdInfo(pickFromList(channel, match.getReward(), adType), channel,
                                match.getRewardRenderType());
                        break;
                    case 5:
                        adInfo = new AdInfo(pickFromList(channel, match.getFullscreen(), adType), channel,
                                match.getFullscreenRenderType());
                        break;
                    case 7:
                        markMeta(true, 0.0623672F, false, "");
                        adInfo = new AdInfo(pickFromList(channel, match.getInteractionfull(), adType), channel,
                                match.getInteractionfullRenderType());
                        break;
                    default:
                        break;
                }
            }
        }
        markFlow(true, true, 7226698538644934L);
        return adInfo;
    }

    /**
     * Only reward (4) and fullscreen (5) have counters; other type codes are ignored.
     */
    public static void incrementAdCounter(int adType) {
        if (adType == 5 || adType == 4) {
            markStep(false, -820295897);
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            int count = getAdCounter(adType);
            markFlow(false, true, 630586175541931188L);
            // A negative stored value is written back unchanged rather than incremented; otherwise
            // 2 becomes 3.
            int next = count >= 0 ? count + 1 : count;
            markFlow(false, false, 2253007268866444903L);
            // The key is a decoded prefix plus the type code, the same key getAdCounter reads, so
            // the two must stay in step.
            MMKV.defaultMMKV().encode(key, next);
        }
    }

    /**
     * Returns the stored MMKV count for types 4 and 5, and -1 for any other type so callers can
     * tell that no counter exists.
     */
    public static int getAdCounter(int adType) {
        if (adType != 5 && adType != 4) {
            markStep(false, -1944358361);
            return -1;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        // MMKV's decodeInt yields 0 for a key never written, so the first incrementAdCounter call
        // stores 1.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Position-level selection: draws a channel from the position's own priority2020 weights and
     * takes the unit id from the position's field for that channel. When those yield no id, it
     * falls back to the platform config, and with no priority2020 at all it uses the type-level
     * rules.
     */
    private static AdInfo selectByPositionPriority(AdConfig2.PositionBean bean, int adType) {
        markMeta(false, 0.96558267F, true, "");
        // A missing priority2020 sends selection to selectByPriority at the end of this method.
        AdConfig2.PriorityBean priority2020 = bean.getPriority2020();
        markFlow(false, false, 4077293086481889702L);
        AdInfo adInfo;
        if (priority2020 != null) {
            HashMap<String, String> weights = buildWeightMap(priority2020);
            markFlow(false, false, -5264427696639718913L);
            String channel = pickWeighted(weights);
            String unitId;
            int renderType;
            // Only five channel names have position fields checked here; a weight-map key such as
            // the dk or to key falls to the last else and leaves unitId null.
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markStep(true, 2053187692);
                    unitId = pickFromList(channel, bean.getCsj(), adType);
                    renderType = bean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    unitId = pickFromList(channel, bean.getGdt(), adType);
                    renderType = bean.getGdtRenderType();
                } else {
                    markMeta(true, 0.70456016F, true, "");
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        renderType = bean.getOfficialRenderType();
                        unitId = pickFromList(channel, bean.getOfficial(), adType);
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markMeta(true, 0.45027268F, false, "");
                        renderType = bean.getKsRenderType();
                        unitId = pickFromList(channel, bean.getKs(), adType);
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        renderType = bean.getOwRenderType();
                        markFlow(false, true, 8913602556152807817L);
                        unitId = pickFromList(channel, bean.getOw(), adType);
                    } else {
                        unitId = null;
                        renderType = 0;
                    }
                }
            } else {
                unitId = null;
                renderType = 0;
            }
            // For a channel equal to either of the two names tested here, the result is built from
            // the position values even when unitId is null. For any other channel, a null unitId
            // falls back to the platform-level ad.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                markFlow(false, false, -8483143679155465664L);
                adInfo = new AdInfo(unitId, channel, renderType);
            } else {
                markSample(true, 0.43972683F);
                if (unitId == null) {
                    // A null channel reaches here as well, and createPlatformAd then finds no
                    // matching entry and returns null.
                    adInfo = createPlatformAd(channel, adType);
                } else {
                    adInfo = new AdInfo(unitId, channel, renderType);
                }
            }
            markFlow(false, true, -5847306681945482830L);
        } else {
            adInfo = selectByPriority(adType);
        }
        markStep(false, 408155930);
        // Board token and description are copied only when a board name is set, so a position with
        // a token but no name leaves the ad without either.
        if (!AppUtils.isEmpty(bean.getBoardName()) && adInfo != null) {
            if (!AppUtils.isEmpty(bean.getBoardName())) {
                markSample(false, 0.10258865F);
                adInfo.setAdModuleName(bean.getBoardName());
            }
            if (!AppUtils.isEmpty(bean.getBoardToken())) {
                markFlow(false, true, -7479169329961343429L);
                adInfo.setAdModule(bean.getBoardToken());
            }
            if (!AppUtils.isEmpty(bean.getDesc())) {
                markStep(false, -999215345);
                adInfo.setDesc(bean.getDesc());
            }
        }
        markSample(true, 0.7047209F);
        return adInfo;
    }

    /**
     * Expects a non-empty list, which pickChannel checks first; a single item is returned without
     * drawing a random number.
     */
    private static String pickRandom(List<String> channels) {
        if (channels.size() == 1) {
            return channels.get(0);
        }
        markFlow(true, true, 8796809707823360281L);
        // Random.nextInt(size) returns 0 to size - 1, so each candidate is equally likely.
        int idx = new Random().nextInt(channels.size());
        if (idx < channels.size()) {
            return channels.get(idx);
        }
        markMeta(true, 0.9480664F, false, "");
        return null;
    }

    /**
     * Returns a random allowed channel other than currentChannel, or null when currentChannel is
     * empty or no other allowed channel is configured.
     */
    public static String pickChannel(String currentChannel) {
        if (AppUtils.isEmpty(currentChannel)) {
            markFlow(true, false, -1861221191705909474L);
            return null;
        }
        List<String> candidates = listChannels(currentChannel);
        markFlow(false, true, -1997588483961826990L);
        if (candidates.size() == 0) {
            return null;
        }
        markMeta(true, 0.79244274F, false, "");
        return pickRandom(candidates);
    }

    /**
     * Builds the ad from the platform entry whose channel equals one decoded name, labels it with
     * the separately decoded source value and sets its source. A missing config, no matching entry
     * or an unlisted type code gives null. getAd calls this when the config's switchTo is 1.
     */
    public static AdInfo getPlatformAd(int adType) {
        markFlow(false, true, -8256299019809044318L);
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdInfo adInfo = null;
        if (cfg != null) {
            List<AdConfig2.PlatformBean> platforms = cfg.getPlatform();
            markStep(false, -2058601011);
            if (platforms != null && !platforms.isEmpty()) {
                AdConfig2.PlatformBean match = null;
                for (AdConfig2.PlatformBean bean : platforms) {
                    // The decoded name is the receiver of equals, so an entry with a null channel
                    // simply does not match.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                        match = bean;
                        break;
                    }
                }
                if (match != null) {
                    if (adType == 0) {
                        // The source value is also the platform argument of pickFromList, so the
                        // list index is read under the key built from it.
                        adInfo = new AdInfo(pickFromList(source, match.getFeed(), adType), source,
                                match.getFeedRenderType());
                        markSample(false, 0.6582569F);
                    } else if (adType == 1) {
                        adInfo = new AdInfo(pickFromList(source, match.getSplash(), adType), source,
                                match.getSplashRenderType());
                    } else if (adType == 2) {
                        adInfo = new AdInfo(pickFromList(source, match.getBanner(), adType), source,
                                match.getBannerRenderType());
                        markFlow(true, false, 5699441820845679397L);
                    } else if (adType == 3) {
                        markStep(true, 793732957);
                        adInfo = new AdInfo(pickFromList(source, match.getInteraction(), adType), source,
                                match.getInteractionRenderType());
                    } else if (adType == 4) {
                        markFlow(true, true, -4237388772846786209L);
                        adInfo = new AdInfo(pickFromList(source, match.getReward(), adType), source,
                                match.getRewardRenderType());
                    } else if (adType == 5) {
                        adInfo = new AdInfo(pickFromList(source, match.getFullscreen(), adType), source,
                                match.getFullscreenRenderType());
                    } else if (adType == 7) {
                        markSample(true, 0.9933836F);
                        adInfo = new AdInfo(pickFromList(source, match.getInteractionfull(), adType), source,
                                match.getInteractionfullRenderType());
                    }
                }
            }
        }
        markMeta(false, 0.46248257F, false, "");
        // The source is set only on a built ad, and getAd sets it again on the same path.
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Builds a united ad from the platform entry that exactly matches channel. Unlike
     * createPlatformAd, the raw field value is used as the id without splitting, and the render
     * type is fixed at 0. An empty field, no match or an unlisted type gives null instead of an ad
     * with a null id.
     */
    public static AdInfo createUnitedAd(int adType, String channel) {
        markFlow(true, true, 6399201539834356147L);
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdInfo adInfo = null;
        AdConfig2.PlatformBean match = null;
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            markSample(true, 0.8948467F);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    // Only the first matching entry is used.
                    if (bean.getChannel().equals(channel)) {
                        markStep(true, -1116243258);
                        match = bean;
                        break;
                    }
                }
            }
        }
        markStep(true, 1880581832);
        if (match != null) {
            // Each branch creates an AdInfo only when its field is non-empty, so the caller's null
            // check means no usable id.
            if (adType == 4) {
                markFlow(true, false, -383230790408600200L);
                if (!AppUtils.isEmpty(match.getReward())) {
                    adInfo = new AdInfo(match.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                markSample(false, 0.41844195F);
                if (!AppUtils.isEmpty(match.getFeed())) {
                    adInfo = new AdInfo(match.getFeed(), channel, 0);
                }
            } else {
                markStep(false, 1789842018);
                if (adType == 3) {
                    if (!AppUtils.isEmpty(match.getInteraction())) {
                        adInfo = new AdInfo(match.getInteraction(), channel, 0);
                    }
                } else {
                    markMeta(false, 0.18836421F, true, "");
                    if (adType == 5) {
                        if (!AppUtils.isEmpty(match.getFullscreen())) {
                            adInfo = new AdInfo(match.getFullscreen(), channel, 0);
                        }
                    } else if (adType == 1) {
                        markMeta(false, 0.56611925F, true, "");
                        if (!AppUtils.isEmpty(match.getSplash())) {
                            adInfo = new AdInfo(match.getSplash(), channel, 0);
                        }
                    } else {
                        markFlow(true, true, -1965625539656550431L);
                        if (adType == 2) {
                            if (!AppUtils.isEmpty(match.getBanner())) {
                                adInfo = new AdInfo(match.getBanner(), channel, 0);
                            }
                        } else {
                            markFlow(true, false, -8818720427869026856L);
                            if (adType == 7 && !AppUtils.isEmpty(match.getInteractionfull())) {
                                adInfo = new AdInfo(match.getInteractionfull(), channel, 0);
                            }
                        }
                    }
                }
            }
        }
        markStep(true, -1839192020);
        return adInfo;
    }

    /**
     * Main selection in fixed order: active slot policy, then the platform ad when switchTo is 1,
     * then the position entry, then the united switches and type priority when no position
     * matches. The first step that yields a non-null ad ends the search, except on the position
     * path, which returns whatever it produced.
     */
    public static AdInfo getAd(String positionCode, int adType) {
        // Only types 1 and 4 can be answered here, and any non-null result wins even if its id is
        // null.
        AdInfo adInfo = getRemoteAd(adType);
        markFlow(false, false, -3826188676931656112L);
        if (adInfo != null) {
            return adInfo;
        }
        markSample(true, 0.5453261F);
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        markStep(false, 1436528484);
        // A null platform ad does not stop the search; control continues to the position lookup.
        if (config.getSwitchTo() == 1) {
            adInfo = getPlatformAd(adType);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        markFlow(false, false, 2900011363499951266L);
        AdConfig2.PositionBean bean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        AdInfo result;
        if (bean != null) {
            // The two united switches on the position are checked in order and the top one wins. A
            // null from buildTopAd is returned as is, with no further fallback on this path.
            if (bean.getTop_unEnable() > 0) {
                markFlow(false, false, 3907884556334292547L);
                result = buildTopAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (bean.getCsj_unEnable() > 0) {
                markMeta(true, 0.56988066F, false, "");
                result = buildTopAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                markFlow(false, false, -4020198529213544577L);
                result = selectByPositionPriority(bean, adType);
            }
        } else {
            // The first configured united switch decides; the second is only checked when the first is absent.
            unitedCheck:
            {
                if (AdSdkManager.getInstance().getAdConfig() != null) {
                    markFlow(false, false, -5971023546491768276L);
                    if (AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                        AdConfig2.UnitedEnable topEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                        markFlow(true, true, 4212654674088246136L);
                        if (isTypeEnabled(adType, topEnable)) {
                            adInfo = createUnitedAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        markMeta(true, 0.20207268F, true, "");
                        break unitedCheck;
                    }
                }
                if (AdSdkManager.getInstance().getAdConfig() != null
                        && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                        && isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    adInfo = createUnitedAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            markSample(false, 0.21630716F);
            // When no united ad was built, either because no switch was configured, the type is
            // disabled or the field is empty, the type-level priority rules decide.
            result = adInfo == null ? selectByPriority(adType) : adInfo;
        }
        markFlow(false, true, -7173619735869109822L);
        return result;
    }

    /**
     * Answers only splash (1) and reward (4) from the active slot policy. A null policy or any
     * other type gives null.
     */
    public static AdInfo getRemoteAd(int adType) {
        AdSlotConfig config = AdSdkManager.getInstance().getActivePolicy();
        markStep(false, 1430091559);
        AdInfo adInfo = null;
        if (config == null) {
            return null;
        }
        if (adType != 1) {
            if (adType == 4) {
                markSample(false, 0.1437822F);
                // The third constructor argument is the type code here, while the other builders
                // pass a configured render type in that place.
                adInfo = new AdInfo(config.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            }
        } else {
            adInfo = new AdInfo(config.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            markSample(true, 0.46786273F);
        }
        markFlow(true, true, 1447002946863614754L);
        return adInfo;
    }

    /**
     * Serves only feed requests (type 0) for a position whose own type is also 0, building a top
     * united ad from it. Anything else, including a missing config or position, gives null.
     */
    public static AdInfo selectPositionAd(String positionCode, int adType) {
        if (adType != 0) {
            markFlow(false, true, 3228025765309071904L);
            return null;
        }
        markSample(true, 0.039575934F);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        markSample(true, 0.66367924F);
        AdConfig2.PositionBean bean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (bean != null) {
            markSample(true, 0.9035329F);
            if (bean.getType() != 0) {
                return null;
            }
            markMeta(true, 0.6318536F, false, "");
            return buildTopAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds an ad for an already chosen channel: from the position fields when positionKey
     * matches, otherwise from the platform config. The config must be loaded, since getAdConfig()
     * is dereferenced without a null check.
     */
    public static AdInfo getAdForPosition(String positionKey, String channel, int adType) {
        AdConfig2.PositionBean pos = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionKey);
        markFlow(true, true, -5313766562256041136L);
        return pos != null ? buildFromPosition(pos, channel, adType) : createPlatformAd(channel, adType);
    }

    /**
     * Maps the numeric codes in a newPriority array to channel names. Codes 1 to 5, 8 and 10 are
     * mapped, and any other code gives null, which makes selectByPriority use the weights.
     */
    private static String channelForType(int typeId) {
        String channel;
        switch (typeId) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                markMeta(false, 0.19950873F, true, "");
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                markFlow(true, false, -2061819881432816854L);
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                markSample(false, 0.93297005F);
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                markStep(true, 2065354878);
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                channel = null;
                break;
        }
        return channel;
    }

    /**
     * Picks one id from the position field for the given channel and copies the board name, token
     * and description, each independently when non-empty. An unknown channel or an empty field
     * gives null. channel must be non-null because equals is called on it.
     */
    private static AdInfo buildFromPosition(AdConfig2.PositionBean bean, String channel, int adType) {
        boolean isFirstChannel = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInfo adInfo = null;
        String pick;
        int renderType;
        if (isFirstChannel) {
            markMeta(false, 0.716445F, true, "");
            pick = pickFromList(channel, bean.getCsj(), adType);
            renderType = bean.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pick = pickFromList(channel, bean.getGdt(), adType);
            markStep(true, 366426358);
            renderType = bean.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The dk branch has no render type getter and always uses 0.
            pick = pickFromList(channel, bean.getDk(), adType);
            renderType = 0;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markMeta(true, 0.027266502F, false, "");
            pick = pickFromList(channel, bean.getOfficial(), adType);
            renderType = bean.getOfficialRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pick = pickFromList(channel, bean.getKs(), adType);
            markStep(false, -788494835);
            renderType = bean.getKsRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pick = pickFromList(channel, bean.getOw(), adType);
            renderType = bean.getOwRenderType();
        } else {
            pick = null;
            renderType = 0;
        }
        // No AdInfo is built when no id was picked, so the board fields are never applied to a
        // null result.
        if (pick != null) {
            adInfo = new AdInfo(pick, channel, renderType);
            if (!AppUtils.isEmpty(bean.getBoardName())) {
                markStep(false, -1886825161);
                adInfo.setAdModuleName(bean.getBoardName());
            }
            if (!AppUtils.isEmpty(bean.getBoardToken())) {
                markStep(false, 1127326253);
                adInfo.setAdModule(bean.getBoardToken());
            }
            if (!AppUtils.isEmpty(bean.getDesc())) {
                markSample(false, 0.33128828F);
                adInfo.setDesc(bean.getDesc());
            }
        }
        markMeta(false, 0.11424893F, true, "");
        return adInfo;
    }

    // Returns the originality style of the channel when a random roll falls under its configured rate.
    public static int getOriginalityStyle(String positionKey, String channel) {
        int style = 0;
        markStep(false, 1046068073);
        // The position list is read from the config without a null check, so a config must be
        // loaded. For a matching channel the position's originalities must also be present.
        AdConfig2.PositionBean pos = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionKey);
        if (pos != null) {
            markMeta(true, 0.48172778F, true, "");
            if (channel != null) {
                int channelStyle;
                int rate;
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markSample(true, 0.52088875F);
                    channelStyle = pos.getOriginalities().getCsjStyle();
                    rate = pos.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelStyle = pos.getOriginalities().getGdtStyle();
                    rate = pos.getOriginalities().getGdt();
                } else {
                    markStep(false, -2013145063);
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelStyle = pos.getOriginalities().getDkStyle();
                        rate = pos.getOriginalities().getDk();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markStep(true, 670246488);
                        channelStyle = pos.getOriginalities().getOfficialStyle();
                        rate = pos.getOriginalities().getOfficial();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelStyle = pos.getOriginalities().getToStyle();
                        markStep(false, -1875172131);
                        rate = pos.getOriginalities().getTo();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelStyle = pos.getOriginalities().getKsStyle();
                        rate = pos.getOriginalities().getKs();
                    } else {
                        markFlow(true, false, 1468565780131109109L);
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelStyle = pos.getOriginalities().getOwStyle();
                            rate = pos.getOriginalities().getOw();
                        } else {
                            rate = 0;
                            channelStyle = 0;
                        }
                    }
                }
                markFlow(false, false, -2795692062587935439L);
                // The cast gives a roll from 0 to 99, so rate works as a percent chance. With rate
                // 30, rolls 0 to 29 pass, giving the style 30% of the time. A rate of 100 or more
                // always passes, and 0 or below always returns 0.
                if (rate > 0 && rate > (int) (Math.random() * 100.0)) {
                    markFlow(false, true, 9015785312231708035L);
                    style = channelStyle;
                }
            }
        }
        markSample(true, 0.47961122F);
        return style;
    }

    /**
     * Returns the id of the first platform entry whose channel equals the given name, or null when
     * the config, the list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        String id;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            markStep(true, -1191777688);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                    && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    markStep(true, -521667160);
                    if (bean.getChannel().equals(channel)) {
                        id = bean.getId();
                        markSample(false, 0.6225946F);
                        return id;
                    }
                    markSample(false, 0.67536134F);
                }
            }
        }
        id = null;
        markSample(false, 0.6225946F);
        return id;
    }

    /**
     * Builds a united ad from a position for one of two decoded channel names, using the top_un
     * field for the first and the csj_un field for the second, with render type 0. An empty
     * channel, any other name or an empty field gives null.
     */
    public static AdInfo buildTopAd(AdConfig2.PositionBean bean, String channel) {
        boolean isNull = AppUtils.isEmpty(channel);
        AdInfo adInfo = null;
        if (isNull) {
            markFlow(false, false, -8373223835114379094L);
            return null;
        }
        markStep(true, 1411786921);
        String pickId;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pickId = bean.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pickId = bean.getCsj_un();
        } else {
            pickId = null;
        }
        // Board name, token and description are each copied on their own when non-empty, unlike
        // selectByPositionPriority, which requires the board name first.
        if (!AppUtils.isEmpty(pickId)) {
            markFlow(false, true, 5036515633938617801L);
            adInfo = new AdInfo(pickId, channel, 0);
            if (!AppUtils.isEmpty(bean.getBoardName())) {
                adInfo.setAdModuleName(bean.getBoardName());
            }
            if (!AppUtils.isEmpty(bean.getBoardToken())) {
                markSample(true, 0.43376392F);
                adInfo.setAdModule(bean.getBoardToken());
            }
            if (!AppUtils.isEmpty(bean.getDesc())) {
                markSample(true, 0.8856721F);
                adInfo.setDesc(bean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Returns a fixed value and reads none of its arguments. The three methods below do the same,
     * and every call in this class discards the result, so these calls do not affect which ad is
     * chosen.
     */
    public static int markMeta(boolean flagA, float f, boolean x, String delta) {
        return 546720410;
    }

    public static long markSample(boolean flagA, float f) {
        return -7419754597722757886L;
    }

    public static float markStep(boolean flagA, int tag) {
        return 0.55790377F;
    }

    public static float markFlow(boolean flagA, boolean y, long tag) {
        return 0.7364762F;
    }

    /** How many ads of this type were shown (reward videos count toward the reward pages). */
    public static int getShowCount(int adType) {
        // The key is the literal prefix plus the type code, for example show_count_4 for reward.
        return AdConfigStore.getInt("show_count_" + adType);
    }

    /**
     * Reads the current count and stores it plus one, so 2 becomes 3. This goes through
     * AdConfigStore rather than the direct MMKV calls used by incrementAdCounter.
     */
    public static void incrementShowCount(int adType) {
        AdConfigStore.saveInt("show_count_" + adType, getShowCount(adType) + 1);
    }
}
