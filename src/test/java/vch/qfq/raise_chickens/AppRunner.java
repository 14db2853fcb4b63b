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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.GameServer;

/**
 * The start command: runs the app under Robolectric as a user would on a device. It boots the
 * Application and the launcher activity from the manifest, then plays the steps of the file named by
 * -Dsteps: tap, type, back, wait, screen, shot, start (see README). It does the host's part only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Screens started for a result: the screen that asked and its request code. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();

    /** Before the Application boots: the game's server stand-in, and the app's server setting pointed at it. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.server", GameServer.start().url());
        System.out.println("server: " + System.getProperty("app.server"));
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty() || steps.startsWith("${")) {
            throw new IllegalArgumentException("give a steps file with -Dsteps=<file>");
        }
        Application app = RuntimeEnvironment.getApplication();
        // the device's own id, as every device has one
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // screen frames come with the clock, as on a device (an animation takes its time)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (!launchers.isEmpty()) {
            String name = launchers.get(0).activityInfo.name;
            System.out.println("launcher: " + name);
            open(new Intent(main).setClassName(app, name));
        }
        for (String line : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line);
            settle(100);
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        switch (words[0]) {
            case "start":
                open(new Intent().setClassName(RuntimeEnvironment.getApplication(), arg));
                break;
            case "tap": {
                View v = find(arg);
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
                View v = find(words[1]);
                if (v instanceof EditText) {
                    ((EditText) v).setText(words.length > 2 ? words[2] : "");
                } else {
                    System.out.println("no text field: " + words[1]);
                }
                break;
            }
            case "back": {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) {
                    d.onBackPressed();
                } else if (top() != null) {
                    top().onBackPressed();
                }
                break;
            }
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "screen":
                screen();
                break;
            case "shot":
                shot(arg);
                break;
            default:
                System.out.println("unknown step: " + words[0]);
        }
    }

    private void open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        try {
            // an activity-alias of the manifest opens its target, as on a device
            android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            if (info.targetActivity != null) name = info.targetActivity;
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        reportTask();
        c.setup();
        System.out.println("screen: " + cls.getName());
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets time pass: background threads run, the main looper's due messages run, started and finished activities are followed. */
    private void settle(long ms) throws Exception {
        long left = ms;
        do {
            long slice = Math.min(left, 50);
            Thread.sleep(slice);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            follow();
            left -= slice;
        } while (left > 0);
    }

    private void follow() throws Exception {
        while (true) {
            Activity caller = top();
            Intent next;
            int requestCode = -1;
            if (caller != null) {
                ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
                if (started == null) {
                    break;
                }
                next = started.intent;
                requestCode = started.requestCode;
            } else if ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
                break;
            }
            if (next.getComponent() == null) {
                System.out.println("intent for another app: " + next);
                continue;
            }
            open(next);
            if (requestCode >= 0) {
                resultTo.put(top(), new Object[]{caller, requestCode});
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                reportTask();
                // a screen started for a result hands it back to the screen that asked for it
                Object[] to = resultTo.remove(c.get());
                if (to != null && !((Activity) to[0]).isDestroyed()) {
                    shadowOf((Activity) to[0]).callOnActivityResult((Integer) to[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                if (i == stack.size() && top() != null) {
                    System.out.println("back to: " + top().getClass().getName());
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    /** The app's task as the system reports it: running while screens are open. */
    private void reportTask() {
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        if (!stack.isEmpty()) {
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.isRunning = true;
            info.numActivities = stack.size();
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
            tasks.add(task);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(tasks);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String what) {
        for (View root : roots()) {
            View v = find(root, what);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what.equals(idName(v)) || (v instanceof TextView && what.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void screen() {
        for (View root : roots()) {
            print(root, 0);
        }
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            s.append("  ");
        }
        s.append(v.getClass().getSimpleName());
        String id = idName(v);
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
        List<View> roots = roots();
        if (roots.isEmpty()) {
            System.out.println("nothing on screen");
            return;
        }
        View root = roots.get(roots.size() - 1);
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
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
