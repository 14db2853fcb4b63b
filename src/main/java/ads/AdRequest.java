/*
 * Holds the settings for one ad request. Callers chain the Builder setters and call build, which
 * copies the collected values into a new AdRequest through its private fields. Fields the builder
 * never set keep Java defaults: null for strings, 0 for ints and false for the boolean. errChannel
 * and param have no builder setter and can only be changed after build, through their own setters.
 */
package ads;

public class AdRequest {

    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * Not copied by the Builder, so it is null until setErrChannel is called on the built request.
     */
    private String errChannel;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * Like errChannel, this stays 0 until setParam is called after build.
     */
    private int param;

    /**
     * An orientation never passed to the Builder stays 0, which equals this vertical value.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;//视频传递，垂直方向
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;//视频传递，水平方向

    public static class Builder{
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder adCode(String adCode){
            this.adCode = adCode;
            return this;
        }

        /**
         * Stores width and height together without checks, so zero or negative sizes pass through
         * to the request unchanged.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight){
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        public Builder userId(String userId){
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId){
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId){
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel){
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation){
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int interactionType){
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash){
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        /**
         * Each call creates a new AdRequest from the builder's current values. The builder keeps
         * those values, so calling build again gives another request with the same settings.
         * Setting adCode to "x", building, then building again yields two distinct objects that
         * both have adCode "x".
         */
        public AdRequest build(){
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            return adRequest;
        }
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public String getErrChannel(){
        return errChannel;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public int getParam() {
        return param;
    }
}
