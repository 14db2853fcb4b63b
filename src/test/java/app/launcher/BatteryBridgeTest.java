package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.web2.BatteryWebBridge;
import vch.qfq.raise_chickens.Device;

/** The QFQ_SYSTEM bridge (battery, the phone's memory) of the red-packet page, from the program's start (the battery hub attached there). */
@RunWith(RobolectricTestRunner.class)
public class BatteryBridgeTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void pageGetsTheDevicesBattery() throws Exception {
        device.home().getChildAt(1).performClick();
        device.settle(2000);
        WebView page = device.mainWebView();
        BatteryWebBridge battery = (BatteryWebBridge) shadowOf(page).getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(battery.getPhoneInfo().contains("\"totalMemory\":8589934592,\"availMemory\":2147483648,"));
        battery.registerBatteryCallback("onBattery");
        device.settle(300);
        // as the device broadcasts it: 80 of 100, discharging, 3.9 V, good, Li-ion, on battery, 30 °C
        assertEquals("javascript:onBattery(80,100,3,3.900000,2,\"Li-ion\",0,30.0)", shadowOf(page).getLastLoadedUrl());
    }
}
