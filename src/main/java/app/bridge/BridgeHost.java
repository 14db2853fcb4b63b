package app.bridge;

import app.advert.model.AdInfo;

/**
 * The web screen behind a page's JS bridge: runs scripts in the page, keeps the name of the page
 * function that a WeChat bind answers, hands the back key to the page and back, and places the
 * ads the page asks for.
 */
public interface BridgeHost {

    /** Runs a "javascript:" script in the page. */
    void evaluateJs(String script);

    /** The page function to call with the result of the bind that follows. */
    void callFunction(String funName);

    /** The page has handled a back press: the screen stops handing the back key to it and goes back. */
    void onBackPressed();

    /** The page wants the back key: the screen hands it to the page from now on. */
    void onRegisterBack();

    /** Places (or, with closeAdvert, removes) an ad at the position the page gave. */
    void showAdvert(AdInfo adInfo);
}
