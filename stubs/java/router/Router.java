/*
 * Stand-in for ARouter (com.alibaba:arouter-api), under the name the project calls it by. The served ARouter finds
 * its routes by scanning the app's dex files for the classes its annotation processor generates from @Route; a JVM
 * host has no dex files and the build runs no such processor (and @Route is kept only in class files), so the route
 * table below is written from the @Route annotations in the tree. build()/connect() give a postcard; its
 * navigation() starts the routed activity with the postcard's extras, from the application as ARouter does.
 */
package router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Router INSTANCE = new Router();
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/app_raise_chickens/main/activity", "cn.evrizo.raise_chickens.ZalsaRoMainActivity");
        ROUTES.put("/z_common/teenagers_mode_open_status/activity",
                "cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity");
        ROUTES.put("/red_packet_group_module/rp/web", "com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity");
    }

    protected Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Postcard connect(String path) {
        return build(path);
    }

    /** A route with its extras. */
    public static class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Postcard withInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public void navigation() {
            String target = ROUTES.get(path);
            if (target == null) {
                Log.w("Router", "There is no route match the path [" + path + "]");
                return;
            }
            Context app = Utils.getApp();
            Intent intent = new Intent().setClassName(app, target).putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }
}
