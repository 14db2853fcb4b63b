/*
 * setUp inflates the system-WebView layout, wires the view's errorView by hand and starts loading
 * PAGE; each test then reports a connect error for some address and inspects errorView.
 */
package ads.popup.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vch.qfq.raise_chickens.R;

/** The in-app browser's page view (system WebView form, layout qfq_activity_broswer; X5 form, qfq_fragment_broswer): a failed load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshWebViewTest {

    private static final String PAGE = "https://h5.web.example/page";

    private RefreshWebView web;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.qfq_activity_broswer);
        web = activity.findViewById(R.id.tbsWebview);
        // errorView is assigned directly, so the assertions read the layout's netErrorView.
        web.errorView = activity.findViewById(R.id.netErrorView);
        // This load gives the page its address: an error for PAGE must show the error view, while
        // one for PAGE + "/image.png" must leave it GONE.
        web.loadUrl(PAGE);
    }

    @Test
    public void failedPageLoadShowsTheNetworkErrorView() {
        web.showLoadError(web.getContext(), WebViewClient.ERROR_CONNECT, PAGE);

        assertEquals(View.VISIBLE, web.errorView.getVisibility());
        // A drawable on errorImage shows that the error view got its picture as well as becoming
        // visible.
        assertNotNull(web.errorView.errorImage.getDrawable());
    }

    @Test
    public void failedLoadOfAnotherAddressLeavesThePageShown() {
        web.showLoadError(web.getContext(), WebViewClient.ERROR_CONNECT, PAGE + "/image.png");

        assertEquals(View.GONE, web.errorView.getVisibility());
    }

    @Test
    public void x5PageFailedLoadShowsTheNetworkErrorView() {
        // Builds its own activity because the X5 form uses another layout and another view class,
        // PageWebView, whose error entry is handleError rather than showLoadError.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.qfq_fragment_broswer);
        PageWebView x5 = activity.findViewById(R.id.tbsWebview);
        x5.errorView = activity.findViewById(R.id.netErrorView);
        x5.loadUrl(PAGE);

        x5.handleError(activity, WebViewClient.ERROR_CONNECT, PAGE);

        assertEquals(View.VISIBLE, x5.errorView.getVisibility());
        assertNotNull(x5.errorView.errorImage.getDrawable());
    }
}
