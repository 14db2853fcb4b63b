/*
 * Maps several web ids through the annotation to one module that builds a web view fragment from
 * the inherited config. It returns null instead when the config has no url. The static helpers
 * return fixed values and ignore their arguments.
 */
package app.fragment2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.FactoryDataService;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

@FactoryDataService(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebFragmentModule extends app.module2.WebFragmentModule {


    @Override
    public Fragment createFragment() {
        // Without a url there is no page to show
        if(TextUtils.isEmpty(config.getUrl())){
            getProgress(3929768786957676433L, false, 6210936046493366815L, 0.8400707F);
            // TextUtils.isEmpty is true for a null or zero-length url, so both cases give callers
            // null rather than a fragment.
            return null;
        }
        String s = "url--->" + config.getUrl();
        track();

        return MyWebViewFragment.newInstance(config)
                ;
    }

    public static double getScale(float f){
        return 0.03601323662470224;
    }

    public static long track(){
        return 601363790563708726L;
    }

    // Gives the same constant for any combination of inputs.
    public static float getProgress(long l, boolean z, long l1, float f){
        return 0.12857807F;
    }

    public static boolean isEnabled(boolean Origin){
        return false;
    }

    public static long getTimeout(long Original,boolean Line){
        return -5929284638739254830L;
    }



}
