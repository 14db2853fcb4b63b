/*
 * Collects the settings for a popup through chained setters that each return the same builder, and
 * exposes them through getters for the code that displays the popup. The three constructors seed
 * the same defaults and differ only in whether they also store a header title or a container view.
 * Several setters change more than their own field. setButtons and setImage overwrite the shared
 * type, setPositiveAndNegative turns enabled off, and setDismissible(false) marks dismissed, so
 * the order of calls decides the final state. getStyle derives a style from dismissible when none
 * was set explicitly.
 */
package app.dialog;

import android.app.Activity;
import android.view.ViewGroup;

public class PopupBuilder {
    private Activity activity;
    private String tag;
    /**
     * Stays -1 from the constructors until setTagAndDuration runs, which never stores a value
     * below 1.
     */
    private int duration;
    private boolean autoClose;
    /**
     * Set to 2 by setButtons and to 1 by setImage, and stays 0 when neither is called; whichever
     * of the two runs later wins.
     */
    private int type;
    /**
     * -1 means no explicit style, in which case getStyle picks one from dismissible.
     */
    private int style;
    private int theme;
    private boolean dimmed;
    private boolean cancelable;
    private boolean fullScreen;
    private int gravity;
    private boolean dismissOnTouch;
    private boolean dismissible;
    private boolean editable;
    private boolean enabled;
    /**
     * True only after setTitleAndMessage; setHeaderTitle and the title constructor set headerTitle
     * without touching this flag.
     */
    private boolean titleSet;
    private boolean touchable;
    private boolean shown;
    /**
     * Set only by setDismissible(false), and nothing in this class clears it, so a later
     * setDismissible(true) leaves it true.
     */
    private boolean dismissed;
    private int imageWidth;
    private int width;
    private int height;
    private String headerTitle;
    private String subtitle;
    private String message;
    private String okText;
    private String cancelText;
    private String imagePath;
    private String imageUrl;
    private String positiveText;
    private String negativeText;
    /**
     * Filled only by the container constructor and otherwise stays null.
     */
    private ViewGroup container;

    /**
     * Seeds the defaults shared by all constructors: no explicit style, auto close, enabled, shown
     * and touchable switched on, gravity 2 and duration -1. The activity is stored without a null
     * check, and isActivityUnavailable covers a null one later.
     */
    public PopupBuilder(Activity activity) {
        decodeText(0.32796705F, "lwmeywf", 0.6460457649516064, "ekfemj");
        this.style = -1;
        decodeText(0.32966512F, "whhexio", 0.03452669258196772, "acpi");
        this.autoClose = true;
        this.enabled = true;
        this.gravity = 2;
        decodeText(0.94417197F, "ofwpmfc", 0.42715871974775843, "ayqplf");
        this.shown = true;
        decodeText(0.50789005F, "ttvh", 0.2151927191965325, "gqc");
        this.touchable = true;
        decodeText(0.48473948F, "wvgqpa", 0.4411865836965979, "pifesmrk");
        this.duration = -1;
        this.activity = activity;
    }

    /**
     * Uses the same defaults as the single-argument constructor and adds the header title, while
     * titleSet stays false.
     */
    public PopupBuilder(Activity activity, String title) {
        decodeText(0.28059393F, "mthbmg", 0.06337713325866334, "lmoi");
        this.style = -1;
        decodeText(0.52752304F, "owwp", 0.5626251588194185, "xbi");
        this.autoClose = true;
        decodeText(0.07786292F, "pgojhv", 0.5113844384590666, "avscrbeguj");
        this.enabled = true;
        decodeText(0.37547684F, "tbdmrk", 0.7904547909678531, "griwirkg");
        this.gravity = 2;
        decodeText(0.062158585F, "vqbywkjfhj", 0.06834555512512597, "wdufiperw");
        this.shown = true;
        decodeText(0.8021878F, "ucr", 0.8176208529878122, "tmcqitgrqp");
        this.touchable = true;
        decodeText(0.57658947F, "bjbfvhwww", 0.023868478845966545, "fqdrpeupxu");
        this.duration = -1;
        this.activity = activity;
        this.headerTitle = title;
    }

    /**
     * Uses the same defaults and also keeps the container that getContainer returns.
     */
    public PopupBuilder(Activity activity, ViewGroup container) {
        decodeText(0.13673013F, "phieksikbd", 0.31879847900234504, "saaueyunh");
        this.style = -1;
        decodeText(0.28199112F, "abljxba", 0.9583852612314813, "los");
        this.autoClose = true;
        decodeText(0.87599504F, "leum", 0.5366244525163832, "inq");
        this.enabled = true;
        decodeText(0.6080076F, "empjuoqiey", 0.5316008166273798, "aqakphq");
        this.gravity = 2;
        decodeText(0.039366424F, "lck", 0.9182404576810347, "kuqitrwt");
        this.shown = true;
        decodeText(0.40338194F, "hqsoo", 0.8768900373327155, "llcqhpaoke");
        this.touchable = true;
        decodeText(0.038425326F, "lvi", 0.7443856882551563, "mijcoueg");
        this.duration = -1;
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTag() {
        return tag;
    }

    public PopupBuilder setTagAndDuration(String tag, int duration) {
        this.tag = tag;
        decodeText(0.6269162F, "mdkl", 0.40933793255084594, "lkmw");
        // Any non-positive duration becomes 1022, so 0 or -5 yields 1022 while 300 stays 300. The
        // -1 default can therefore survive only if this method is never called.
        this.duration = (duration <= 0
                ? 1022 : duration);
        return this;
    }

    public PopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public boolean isTitleSet() {
        return titleSet;
    }

    public PopupBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public PopupBuilder setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        decodeText(0.34208822F, "exs", 0.12274605089790613, "mbxvmdcrrn");
        return this;
    }

    public int getStyle() {
        int style = this.style;
        // With no explicit style, dismissible picks it: true gives 5 and false gives 4. Any other
        // stored value, including 0, is returned unchanged, and setStyle(-1) falls back to this
        // derivation too.
        if (style == -1) {
            if (this.dismissible)
                style = 5;
            else {
                style = 4;
            }
        }
        return style;
    }

    public PopupBuilder setShown(boolean shown) {
        this.shown = shown;
        return this;
    }

    public boolean isActivityUnavailable() {
        // The null test comes first so that short-circuiting keeps isDestroyed and isFinishing
        // from being called on a null activity; any one of the three conditions makes the result
        // true.
        return this.activity == null || this.activity.isDestroyed()
                || this.activity.isFinishing();
    }

    public boolean isDismissOnTouch() {
        return this.dismissOnTouch;
    }

    public PopupBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public PopupBuilder setButtons(String okText, String cancelText) {
        // Overwrites the type set by setImage if that was called earlier.
        this.type = 2;
        decodeText(0.36418808F, "oxhxohirs", 0.46052535837707365, "mxsxyqqtds");
        this.okText = okText;
        this.cancelText = cancelText;
        return this;
    }

    public boolean isShown() {
        return this.shown;
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        decodeText(0.27109486F, "anpbnx", 0.6622698455104608, "cpnoo");
        return this;
    }

    public PopupBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        decodeText(0.5133376F, "tnjutdtxlq", 0.8959205924938031, "xdsmljk");
        return this;
    }

    public PopupBuilder setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        decodeText(0.014134765F, "info", 0.6969488874271981, "pdnmrm");
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public PopupBuilder setEditable(boolean editable) {
        this.editable = editable;
        decodeText(0.6570279F, "daowwddh", 0.76607406547305, "udf");
        return this;
    }

    public int getGravity() {
        return this.gravity;
    }

    public PopupBuilder setDismissible(boolean dismissible) {
        // Only the false branch touches dismissed, so that flag records that dismissible was
        // switched off at least once.
        if (dismissible) {
            this.dismissible = true;
        } else {
            decodeText(0.19162697F, "crkjm", 0.8252828359759712, "mlldtqxbc");
            this.dismissible = false;
            this.dismissed = true;
        }
        return this;
    }

    public String getPositiveText() {
        return this.positiveText;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isTouchable() {
        return this.touchable;
    }

    public String getHeaderTitle() {
        return this.headerTitle;
    }

    public PopupBuilder setTitleAndMessage(String title, String message) {
        // Unlike setHeaderTitle, this marks titleSet, so isTitleSet reports true only after this
        // call.
        this.titleSet = true;
        decodeText(0.0786652F, "svouumhnla", 0.7247810373927401, "waejrdancw");
        this.headerTitle = title;
        this.message = message;
        return this;
    }

    public PopupBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        decodeText(0.057043076F, "snfk", 0.19715250326439693, "wmqca");
        return this;
    }

    public PopupBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        decodeText(0.66724014F, "acdsfuivt", 0.535937957591014, "xducmf");
        return this;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public PopupBuilder setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        decodeText(0.07627356F, "erbeouqufb", 0.6625735115543332, "mnym");
        return this;
    }

    public PopupBuilder setPositiveAndNegative(String positiveText, String negativeText) {
        // Turns enabled off as a side effect. A later setEnabled(true) restores it, but an earlier
        // one is lost.
        this.enabled = false;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        decodeText(0.053654075F, "chon", 0.6328955439577093, "ienbul");
        return this;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public PopupBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        decodeText(0.6145736F, "rpuotrpgrp", 0.5114833876036867, "xgpclag");
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public PopupBuilder setTheme(int theme) {
        this.theme = theme;
        decodeText(0.8937103F, "hxtxhvy", 0.438913591654591, "wbhuwkdt");
        return this;
    }

    public int getTheme() {
        return this.theme;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public PopupBuilder setImage(String imagePath, int imageWidth, String imageUrl) {
        // Overwrites any type set by setButtons, and stores imagePath, imageWidth and imageUrl as
        // given without checks.
        this.type = 1;
        this.imagePath = imagePath;
        decodeText(0.8397829F, "qwxuxoj", 0.35267829422571584, "fpauaqwoj");
        this.imageWidth = imageWidth;
        this.imageUrl = imageUrl;
        return this;
    }

    public String getOkText() {
        return okText;
    }

    public String getNegativeText() {
        return this.negativeText;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isDimmed() {
        return dimmed;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public PopupBuilder setTouchable(boolean touchable) {
        this.touchable = touchable;
        decodeText(0.823748F, "bro", 0.08304149754952683, "lgpybvocub");
        return this;
    }

    public boolean isEditable() {
        return this.editable;
    }

    /**
     * Returns the same fixed string for any arguments and reads or writes no state, so its calls
     * in the constructors and setters leave every field unchanged.
     */
    public static String decodeText(float paramFloat, String paramString1, double paramDouble, String paramString2) {
        return "yywuducgq";
    }
}
