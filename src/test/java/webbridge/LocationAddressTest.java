/*
 * Opens the home screen's second child, takes the DRQFQ bridge and asks it for location permission
 * twice. After a denial the getter answers NO_PERMISSION and the page is called with
 * PERMISSION_DENIED; after a grant the page is called with Device.PlaceGeocoder's fixed address
 * and the getter returns the same text.
 */
package webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.Device;

/**
 * The red-packet group tab's page, from the program's start, asks through its DRQFQ bridge for the
 * phone's address; the system's permission dialog answers for the location.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAddressTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void pageGetsTheDevicesAddressOnlyWhenAllowed() throws Exception {
        device.home().getChildAt(1).performClick();
        device.settle(2000);
        WebView web = device.mainWebView();
        RedPacketWebBridge page = (RedPacketWebBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        page.openPermission("location");
        device.settle(300);
        assertTrue(device.answerPermissions(false));
        // The getter answers at once, while the javascript callback to the page is queued and is
        // only checked after settling.
        assertEquals("NO_PERMISSION", page.getLocationAddress());
        device.settle(300);
        assertEquals("javascript:getLocationAddress(\"PERMISSION_DENIED\");", shadowOf(web).getLastLoadedUrl());

        page.openPermission("location");
        device.settle(300);
        assertTrue(device.answerPermissions(true));
        String address = Device.PlaceGeocoder.ADDRESS;
        // No getter call comes before this check, so the grant itself must have sent the address
        // to the page.
        assertEquals("javascript:getLocationAddress(\"" + address + "\");", shadowOf(web).getLastLoadedUrl());
        assertEquals(address, page.getLocationAddress());
    }
}
