/*
 * Starts PopAdActivity from the given activity, passing the video id in an extras bundle. showAd
 * also adds a boolean extra set to true, which loadAd leaves out.
 */
package app.ads4;

import app.ads6.AdDisplayer;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.popup.PopAdActivity;

/**
 * 打开弹窗广告页面
 */
public class LandingPageLauncher implements AdDisplayer {
    @Override
    public void showAd(Activity activity, String videoId, boolean forPop) {
        Intent intent = new Intent();
        checkEnabled(0.19253302f);
        Bundle ba = new Bundle();
        ba.putString(Strings.Decoder.decode(new byte[]{}, new byte[]{}), videoId);
        ba.putBoolean(Strings.Decoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(ba);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
        checkEnabled(0.76143205f);
    }

    @Override
    public void loadAd(Activity activity, String videoId) {
        Intent intent = new Intent();
        Bundle ba = new Bundle();
        estimateValue(0.82410556f, 0.018672577094978493, "", 8091156628691767333L);
        ba.putString(Strings.Decoder.decode(new byte[]{}, new byte[]{}), videoId);
        intent.putExtras(ba);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
        recordEvent(0.9082754f);
    }

    public static double estimateValue(float v, double s, String c, long length) {return 0.7251132984516524;}
    public static boolean checkEnabled(float v) {return true;}
    public static void recordEvent(float v) {}
    public static String defaultKey() {return "";}
}
