/*
 * Holds advertising configuration as plain beans: AdConfig2 wraps one AdConfigModel, which refers
 * to lists of PlatformBean, PositionBean and PriorityBean, two UnitedEnable objects and an
 * AdTemplate, and each PositionBean can carry its own Originalities and PriorityBean. Values enter
 * only through setters and leave only through getters, and no method reads one bean to fill
 * another. Many setters first store the value and then call a static helper of their own class
 * with fixed arguments, dropping the result. Each such helper either returns a constant or does
 * nothing and reads no field, so setters can be called in any order. Every nested type except
 * PlatformBean is an inner class, so creating one needs an enclosing AdConfig2 instance.
 */
package ads;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type built on BaseResponse, whose only instance state is the model reference below.
 */
public class AdConfig2 extends BaseResponse {

    /**
     * Root of the configuration tree; no statement in this class assigns it, so it keeps its
     * default of null unless something outside these methods fills it.
     */
    private AdConfigModel model;

    /**
     * Returns null for every input, including a null jsonObject, so callers get no bean back,
     * nothing is read from the JSON, and model is left as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns the same float for any score, id and fallbackRatio, including a null id; the result
     * does not depend on fallbackRatio.
     */
    public static float computeRatio(double score, String id, float fallbackRatio) {
        return 0.5486176F;
    }

    /**
     * Returns the stored reference itself, so callers share and can change the live model; expect
     * null when model was never set.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Inner class, so an instance is created as outer.new AdConfigModel() and keeps a reference to
     * that AdConfig2; fields start at 0 or null until their setters run.
     */
    public class AdConfigModel {

        /**
         * 激活天数
         */
        private int day;
        /**
         * 注册时间戳
         */
        private long register_time;
        /**
         * Free-form string with no checks; unlike most setters here, its setter makes no
         * onFieldChanged call.
         */
        private String backupField;

        /**
         * Any int is accepted; nothing in this class maps its values to behaviour.
         */
        private int switchTo;

        /**
         * Int flag whose setter stores the value and calls no helper.
         */
        private int adPopConfirm;

        /**
         *  channel 渠道
         */
        private String channel;

        /**
         * Kept apart from turn; setting one never updates the other.
         */
        private int adTurn;

        private int appId;

        private String aid;

        private int turn;

        private String barrel;

        private String csite;

        /**
         * Stored as an int rather than a boolean, so values other than 0 and 1 pass through
         * unchanged.
         */
        private int isForceWaterfall;

        /**
         * Per-platform entries; the setter keeps the caller's list object, so later changes to
         * that list show through getPlatform.
         */
        private List<PlatformBean> platform;

        /**
         * Independent of the platform list: setting either one leaves the other untouched, so
         * keeping them consistent is the caller's job.
         */
        private String platform_str;

        /**
         * Holds a whole UnitedEnable object, unlike PositionBean, whose field of the same name is
         * a plain int.
         */
        private UnitedEnable top_unEnable;

        /**
         * Same type as top_unEnable, but its setter makes no onFieldChanged call.
         */
        private UnitedEnable csj_unEnable;

        /**
         * Map kept by reference; null is accepted and returned as is.
         */
        private Map<String, String> dimension;

        /**
         * List of PriorityBean kept by reference; PositionBean separately holds a single
         * PriorityBean in priority2020.
         */
        private List<PriorityBean> priority;

        private String activity_platform;

        /**
         * Template object kept by reference; this class never reads its contents.
         */
        private AdTemplate template;

        /**
         * Int with no range check; its setter calls no helper.
         */
        private int off;

        /**
         * Per-position settings, stored and returned as the same list object.
         */
        private List<PositionBean> position;

        /**
         * Kept as one string; nothing in this class splits or parses it.
         */
        private String ab_test_groups;

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // onFieldChanged reads no field and its result is dropped, so switchTo ends up exactly
            // equal to the argument.
            onFieldChanged();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            onFieldChanged();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            onFieldChanged();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            onFieldChanged();
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            onFieldChanged();
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            onFieldChanged();
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            onFieldChanged();
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            onFieldChanged();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            onFieldChanged();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Assigns the reference without copying; a null list is stored as null.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            onFieldChanged();
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * Updating this string does not rebuild or clear the platform list.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            onFieldChanged();
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Stores the caller's map itself, so the caller and this model share later changes to it.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            onFieldChanged();
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Unlike setPlatform, this setter makes no onFieldChanged call.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            onFieldChanged();
        }

        public int getDay() {
            return day;
        }

        /**
         * No check is made here, so zero and negative day counts are kept as given.
         */
        public void setDay(int day) {
            this.day = day;
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Kept as a raw long with no unit conversion or range check; a value of 0 cannot be told
         * apart from never being set.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            onFieldChanged();
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        /**
         * The whole group string replaces the previous one; nothing is merged.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            onFieldChanged();
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            onFieldChanged();
        }

        public int getOff() {
            return off;
        }

        /**
         * Plain assignment; any int, including negatives, is kept.
         */
        public void setOff(int off) {
            this.off = off;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        /**
         * Takes no arguments, reads no field and returns the same int on every call, so a call
         * placed before or after an assignment gives the same outcome.
         */
        public static int onFieldChanged() {
            return 1707995587;
        }
    }

    /**
     * Static nested class, so unlike the other beans it can be created without an AdConfig2; each
     * slot pairs a string with an int render type.
     */
    public static class PlatformBean {

        /**
         * Entry identifier; setId accepts null and any string because isSlotValid is not checked
         * against the value.
         */
        private String id;
        private String channel;
        /**
         * Key string; the setter's computeKeyHash call is not given this value, so no hash of it
         * is computed or stored.
         */
        private String appKey;

        /**
         * Slot string and render type are set separately; changing one does not reset the other.
         */
        private String splash;
        private int splashRenderType;

        private String banner;
        private int bannerRenderType;

        private String reward;
        private int rewardRenderType;

        private String interaction;
        private int interactionRenderType;

        private String feed;
        private int feedRenderType;

        private String fullscreen;
        private int fullscreenRenderType;

        /**
         * Separate from interaction and interactionRenderType; each pair has its own setters.
         */
        private String interactionfull;
        private int interactionfullRenderType;

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            // computeSlotScore gets only fixed arguments and its float is dropped, so
            // interactionfull keeps exactly the value passed in.
            computeSlotScore(0.4000120827087198, -8211272250502385809L, true, -472907179);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // recordSlotChange has an empty body, so this call records nothing and leaves the
            // render type as given.
            recordSlotChange("dlr", 0.13588285F, 403521741723935983L);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // isSlotValid always returns true and its result is ignored here, so setBanner never
            // rejects a value, null included.
            isSlotValid();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            recordSlotChange("ulniomh", 0.7180297F, 6647750920919530501L);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            // The call neither reads rewardRenderType nor writes any field, so the order of these
            // two statements does not matter.
            computeSlotScore(0.851596300781492, -3312837966964326859L, true, 1022850214);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            isSlotValid();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            // computeRenderWeight returns a fixed int whatever weight it gets, and that int is
            // dropped.
            computeRenderWeight(0.9584907F);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            recordSlotChange("eery", 0.31344533F, 4487582574142159319L);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeSlotScore(0.25176405090264165, -4811182508563898471L, true, -527718988);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            isSlotValid();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            // The validity result is not tested, so any render type, including negatives, is
            // stored.
            isSlotValid();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            isSlotValid();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // Arguments are fixed values, not appKey, and the returned int is dropped, so appKey
            // is stored unchanged.
            computeKeyHash(0.7319101F, 0.5864572830992637, 0.47882378F, false);
        }

        /**
         * Returns the same int for every combination of arguments and touches no state.
         */
        public static int computeKeyHash(float seed, double weight, float factor, boolean flag) {
            return -528412383;
        }

        /**
         * The result does not vary with weight; the same int comes back for any float, NaN
         * included.
         */
        public static int computeRenderWeight(float weight) {
            return 104028282;
        }

        /**
         * Empty body: nothing is logged or stored, whatever tag, weight or seed it is given.
         */
        public static void recordSlotChange(String tag, float weight, long seed) {}

        /**
         * Constant true with no inputs, so callers cannot use it to tell good slots from bad.
         */
        public static boolean isSlotValid() {
            return true;
        }

        /**
         * Returns one fixed float for every input and changes nothing.
         */
        public static float computeSlotScore(double weight, long seed, boolean flag, int value) {
            return 0.71577847F;
        }
    }

    /**
     * Inner class holding an int switch per slot plus splashBottomCode; it is reached through
     * AdConfigModel.top_unEnable and csj_unEnable.
     */
    public class UnitedEnable {

        /**
         * The only string here; every other field is an int switch.
         */
        private String splashBottomCode;
        private int bannerEnable;
        private int rewardEnable;
        private int interactionEnable;
        private int feedEnable;
        /**
         * 全屏视频开关
         */
        private int fullscreenEnable;

        /**
         * Tracked separately from interactionEnable and fullscreenEnable.
         */
        private int interactionfullEnable;

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            // describeEnableChange returns a fixed string that is dropped, so the switch keeps the
            // value given.
            describeEnableChange(true, 0.39684343F);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            describeEnableChange(false, 0.72567356F);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            describeEnableChange(false, 0.78912747F);
        }

        /**
         * Declared after the methods that use it; Java resolves fields regardless of their
         * position in the class, so moving it changes nothing.
         */
        private int splashEnable;

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            describeEnableChange(false, 0.39636403F);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            describeEnableChange(false, 0.48089284F);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // Same helper as the int switches, given only fixed arguments, so the string is stored
            // untouched, null included.
            describeEnableChange(true, 0.81779563F);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            describeEnableChange(true, 0.60023695F);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            describeEnableChange(false, 0.49136811F);
        }

        /**
         * Ignores both arguments and returns one constant string.
         */
        public static String describeEnableChange(boolean enabled, float weight) {
            return "jvbbtlmr";
        }
    }

    /**
     * Inner class describing one position: a string plus an int render type for each named source,
     * the board fields, and the nested originalities and priority2020.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private String desc;
        private String dk;
        private String ks;
        private int ksRenderType;
        private String csj;
        private int csjRenderType;
        private String gdt;
        private int gdtRenderType;
        private String ow;
        private int owRenderType;
        /**
         * One Originalities object, shared by reference with whoever passed it to the setter.
         */
        private Originalities originalities;
        private String official;
        private int officialRenderType;
        /**
         * Int type code; its setter calls no helper.
         */
        private int type;
        private String code;
        /**
         * Int with no bounds check; any value is kept.
         */
        private int cache;

        /**
         * String code, held separately from the int top_unEnable switch below.
         */
        private String top_un;
        private String csj_un;
        private int csj_unEnable;
        /**
         * A plain int here, whereas AdConfigModel keeps a whole UnitedEnable object under the same
         * name.
         */
        private int top_unEnable;
        /**
         * A single PriorityBean for this position, independent of the priority list on
         * AdConfigModel.
         */
        private PriorityBean priority2020;

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            // refreshState returns a constant and its result is dropped, so top_un keeps the value
            // passed in.
            refreshState();
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            // notifyChange reads none of its flags or any field, so the switch is stored
            // unchanged.
            notifyChange(true, 0.81210095F, true, false);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            notifyChange(true, 0.6189461F, false, false);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            notifyChange(true, 0.65599346F, true, false);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            refreshState();
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            refreshState();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // The helper does not read cache, so zero and negative values are stored unchanged.
            notifyChange(true, 0.45593208F, true, true);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            notifyChange(false, 0.4758399F, true, false);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            // The reference is stored directly; the caller's later edits to that object show up
            // here.
            this.originalities = originalities;
            refreshState();
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // The token string is stored as given; the helper call does not read it.
            notifyChange(false, 0.7783639F, true, false);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            notifyChange(false, 0.16417688F, true, false);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            notifyChange(true, 0.0061326623F, false, false);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            notifyChange(false, 0.6368303F, true, true);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            notifyChange(false, 0.6822731F, true, true);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            // Unlike most setters here, setKs calls no helper.
            this.ks = ks;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            refreshState();
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            notifyChange(true, 0.81672037F, false, true);
        }

        /**
         * Returns one fixed double and changes nothing.
         */
        public static double refreshState() {
            return 0.32888335090082976;
        }

        /**
         * Returns the same int for any combination of the flags and weight.
         */
        public static int notifyChange(boolean flag, float weight, boolean first, boolean second) {
            return -1334774517;
        }

    }

    /**
     * Inner class holding an int per named source plus a newPriority array; instances sit in
     * AdConfigModel.priority and PositionBean.priority2020.
     */
    public class PriorityBean {

        private int type;
        private int ow;
        private int csj;
        private int gdt;
        private int ks;
        private int dk;

        /**
         * Int kept by a setter that, unlike the others in this class, calls no helper.
         */
        private int to;

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            describePriorityChange("kooiqbvmlb", -5941438044144596784L, 0.040475969468219186);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        /**
         * Declared in the middle of the class; field order has no effect on getOfficial or
         * setOfficial.
         */
        private int official;

        /**
         * Array stored by reference, so callers that write into their array later also change this
         * bean; null is accepted.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Assignment does not copy the array; copy it first if the caller will reuse it.
            this.newPriority = newPriority;
            describePriorityChange("rwqhsj", 4849400108803688492L, 0.9876972804233666);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            describePriorityChange("pdneuo", 3211335856146904419L, 0.9491920901187373);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            describePriorityChange("vdcd", 3102612824429131042L, 0.1490918374195893);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            describePriorityChange("sapv", 4720258719046745579L, 0.2916133282771206);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            describePriorityChange("okcd", -7326669727793681751L, 0.9666363867526387);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            describePriorityChange("ohj", 8069338744756299202L, 0.654276453403186);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            describePriorityChange("daniqfrk", -4544717817114097964L, 0.8446717369615474);
        }

        /**
         * Ignores tag, seed and weight and returns one constant string.
         */
        public static String describePriorityChange(String tag, long seed, double weight) {
            return "jkw";
        }
    }

    /**
     * Inner class pairing a value and a style int for each named source; each field has its own
     * getter and setter.
     */
    public class Originalities {

        /**
         * Value and style are separate fields; setting csj leaves csjStyle untouched.
         */
        private int csj;
        private int csjStyle;

        private int ks;
        private int ksStyle;

        private int ow;
        private int owStyle;

        private int dk;
        private int dkStyle;

        private int gdt;
        private int gdtStyle;

        private int official;
        private int officialStyle;

        /**
         * to and toStyle form a pair like the others, though their setters call different helpers.
         */
        private int to;
        private int toStyle;

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            reportStyleUpdate(491342316, false, true);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            reportStyleUpdate(1089049072, false, true);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            // reportUpdate returns a fixed long that is dropped, so to keeps the argument.
            reportUpdate(0.35203606628103534, "jnolk", true);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            reportStyleUpdate(-1209138283, false, true);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            reportUpdate(0.18603774100761528, "vdm", false);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            reportStyleUpdate(-1835673122, true, true);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // ks calls the style helper while ksStyle calls reportUpdate, but both helpers change
            // nothing, so neither setter changes its field's stored value.
            reportStyleUpdate(-2058537742, true, true);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            reportUpdate(0.12724532217981332, "uxwh", true);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            reportUpdate(0.12523921551864736, "hptyscn", true);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            reportStyleUpdate(923702423, false, true);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            reportUpdate(0.8376333249563803, "xamltmwrjc", true);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            reportUpdate(0.912790811245085, "mwuniq", true);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            reportUpdate(0.4850649880246455, "lhyxwup", false);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // The returned double is dropped and the style is stored exactly as given.
            reportStyleUpdate(1352765173, false, false);
        }

        /**
         * Returns one fixed long whatever score, tag or enabled is given, a null tag included.
         */
        public static long reportUpdate(double score, String tag, boolean enabled) {
            return 1330021414650899354L;
        }

        /**
         * Ignores all three arguments and returns one constant double.
         */
        public static double reportStyleUpdate(int value, boolean f1, boolean f2) {
            return 0.37417704401742613;
        }

    }

}
