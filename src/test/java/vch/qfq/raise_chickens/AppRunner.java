/*
 * Runs the app inside a single Robolectric test as a scriptable device: the class setup starts the
 * game server, then run() launches the app and reads the steps file line by line. Each non-blank
 * line not starting with # goes to step(), which dispatches on its first word either to the shared
 * Device helper or to the screen, shot and js helpers here. After every step, the clock moves 100
 * ms and any new javascript: URL loaded into the top web view is printed. Steps that find nothing
 * print a note, and the run goes on.
 */
package vch.qfq.raise_chickens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.GameServer;

/**
 * The start command: runs the app under Robolectric as a user would on a device. It boots the
 * Application and the launcher activity from the manifest, then plays the steps of the file named by
 * -Dsteps: tap, type, back, wait, screen, shot, start, js, allow, deny (see README). It does the host's part only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /**
     * All steps go through this one Device, so screens opened by one step are what the next step
     * sees.
     */
    private final Device device = new Device();
    /**
     * The last javascript: URL printed, so the same script is reported only once, until another
     * one replaces it.
     */
    private String lastScript;

    /** Before the Application boots: the game's server stand-in, and the app's server setting pointed at it. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("server: " + Device.startServer().url());
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        // A value still starting with ${ counts as not given, the same as a missing or empty one.
        if (steps == null || steps.isEmpty() || steps.startsWith("${")) {
            throw new IllegalArgumentException("give a steps file with -Dsteps=<file>");
        }
        device.launch();
        device.settle(500);
        for (String line : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line);
            // Every step gets 100 ms of clock before the page script is checked, so work the step
            // posted has had a chance to run.
            device.settle(100);
            pageScript();
        }
    }

    private void step(String line) throws Exception {
        // The limit of 3 keeps spaces in the text that type enters. For example, "type edit_name
        // Ann Lee" gives words[1] edit_name and words[2] "Ann Lee", while arg is "edit_name Ann
        // Lee".
        String[] words = line.split("\\s+", 3);
        String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        switch (words[0]) {
            case "start":
                // arg is a full class name, resolved in the app's own package.
                device.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), arg));
                break;
            case "tap": {
                View v = device.find(arg);
                if (v == null) {
                    System.out.println("not found: " + arg);
                } else if (!v.performClick()) {
                    // a view without its own listener: the first clickable parent takes the tap
                    for (View p = v; p.getParent() instanceof View; ) {
                        p = (View) p.getParent();
                        if (p.isClickable()) {
                            p.performClick();
                            break;
                        }
                    }
                }
                break;
            }
            case "type": {
                // type with no text after the field name clears the field.
                View v = device.find(words[1]);
                if (v instanceof EditText) {
                    ((EditText) v).setText(words.length > 2 ? words[2] : "");
                } else {
                    System.out.println("no text field: " + words[1]);
                }
                break;
            }
            case "back": {
                // A showing dialog takes back first; the top activity gets it only when there is
                // no showing dialog.
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) {
                    d.onBackPressed();
                } else if (device.top() != null) {
                    device.top().onBackPressed();
                }
                break;
            }
            case "wait":
                // The wait is in milliseconds; a value that is not a number throws
                // NumberFormatException and ends the run.
                device.settle(Long.parseLong(arg));
                break;
            case "screen":
                screen();
                break;
            case "shot":
                shot(arg);
                break;
            case "js":
                js(arg);
                break;
            case "allow":
            case "deny":
                // allow grants and deny refuses the pending permission request; with no request
                // pending, a note is printed.
                if (!device.answerPermissions(words[0].equals("allow"))) {
                    System.out.println("no permission request");
                }
                break;
            default:
                System.out.println("unknown step: " + words[0]);
        }
    }

    private void screen() {
        for (View root : device.roots()) {
            print(root, 0);
        }
        for (String toast : device.toasts()) {
            System.out.println("Toast \"" + toast + "\"");
        }
    }

    /**
     * The page script's part: calls the @JavascriptInterface method of the object that the app registered
     * on the top screen's web view under that name, on a bridge thread as WebView does, with the words
     * (a "quoted" one may hold spaces) converted to its parameter types; prints what it returns.
     */
    private void js(String arg) throws Exception {
        List<String> words = new ArrayList<>();
        // A token is either a quoted run, with its quotes removed, or a run of non-spaces. For
        // example, name method "a b" 3 gives [name, method, a b, 3]; a quote cannot appear inside
        // a token.
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(arg);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        android.webkit.WebView web = device.webView();
        // At least an interface name and a method name are needed; otherwise bridge stays null and
        // the lookup below finds nothing.
        Object bridge = web == null || words.size() < 2 ? null : shadowOf(web).getJavascriptInterface(words.get(0));
        Method method = null;
        for (Method each : bridge == null ? new Method[0] : bridge.getClass().getMethods()) {
            // A method matches by name, by the count of the remaining words and by the annotation;
            // with several matches, the last one in getMethods order is kept.
            if (each.getName().equals(words.get(1)) && each.getParameterCount() == words.size() - 2
                    && each.isAnnotationPresent(JavascriptInterface.class)) {
                method = each;
            }
        }
        if (method == null) {
            System.out.println(web == null ? "no web view" : "no such bridge method: " + arg);
            return;
        }
        Object[] values = new Object[method.getParameterCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = value(method.getParameterTypes()[i], words.get(i + 2));
        }
        Method call = method;
        Object[] result = new Object[1];
        // The call runs on its own looper thread, off the main looper, the way WebView calls
        // bridge methods; the thread quits itself after the call.
        HandlerThread bridgeThread = new HandlerThread("JavaBridge");
        bridgeThread.start();
        new Handler(bridgeThread.getLooper()).post(() -> {
            try {
                result[0] = call.invoke(bridge, values);
            } catch (Exception e) {
                // The invocation wrapper is unwrapped, so the method's own exception is what gets
                // printed.
                result[0] = e.getCause() != null ? e.getCause() : e;
            }
            bridgeThread.quit();
        });
        // The main looper advances in 50 ms steps while the bridge thread is alive, so work the
        // bridge posts to the main thread can run. It stops waiting after 100 steps, which is 5 s
        // of clock, and then settles 500 ms more.
        for (int i = 0; i < 100 && bridgeThread.isAlive(); i++) {
            device.settle(50);
        }
        device.settle(500);
        // A void method prints done unless it threw; any other method prints its return value or
        // its exception.
        System.out.println(call.getReturnType() == void.class && !(result[0] instanceof Throwable) ? "js: done" : "js: " + result[0]);
    }

    /** The script that the app last sent to the shown page, when it is new. */
    private void pageScript() {
        android.webkit.WebView web = device.webView();
        // Only the last loaded URL is seen, so a script replaced within the same step is never
        // printed.
        String script = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (script != null && script.startsWith("javascript:") && !script.equals(lastScript)) {
            System.out.println("page: " + script);
            lastScript = script;
        }
    }

    private static Object value(Class<?> type, String word) {
        // Parameters of any other type get the raw word as a String; a word that does not parse
        // throws and ends the run.
        if (type == int.class || type == Integer.class) return Integer.parseInt(word);
        if (type == long.class || type == Long.class) return Long.parseLong(word);
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(word);
        if (type == float.class || type == Float.class) return Float.parseFloat(word);
        if (type == double.class || type == Double.class) return Double.parseDouble(word);
        return word;
    }

    private void print(View v, int depth) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            s.append("  ");
        }
        s.append(v.getClass().getSimpleName());
        String id = Device.idName(v);
        if (!id.isEmpty()) {
            s.append(" #").append(id);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (!v.isEnabled()) {
            s.append(" [disabled]");
        }
        if (v instanceof Checkable && ((Checkable) v).isChecked()) {
            s.append(" [checked]");
        }
        if (v.isSelected()) {
            s.append(" [selected]");
        }
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1);
            }
        }
    }

    private void shot(String file) throws Exception {
        List<View> roots = device.roots();
        if (roots.isEmpty()) {
            System.out.println("nothing on screen");
            return;
        }
        // The last root sets the picture size, and earlier roots are drawn over it in reverse
        // order, each centred, so roots.get(0) ends on top. For example, a 600×400 root over a
        // 1080×1920 one is shifted by (240, 760).
        View root = roots.get(roots.size() - 1);
        // Sizes are raised to at least 1 because a zero-sized bitmap cannot be created before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (int i = roots.size() - 2; i >= 0; i--) {
            View over = roots.get(i);
            canvas.save();
            canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
