/*
 * Shows memory use as a percentage on creation. On a button tap it asks the system to end the
 * background processes of every installed package except this one, then shows the new percentage
 * and how much memory was freed. Each figure comes from a fresh read through memory(), so the
 * before and after values are separate reads. After a boost, showFeed of QfqJunkActivity shows the
 * feed ad whose code came in the launching intent.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.launcher.AppConstants;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qfq.raise_chickens.R;

/**
 * Phone speed-up: shows how much memory is in use and, on "boost", ends the other apps'
 * background processes and shows the memory freed; then the feed ad of the extras (FEED_CODE).
 */
public class QfqScanRamActivity extends Activity {

    private ActivityManager activityManager;
    private TextView usedView;
    private TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_ram);
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        usedView = findViewById(R.id.qfq_ram_used_tv);
        statusView = findViewById(R.id.qfq_ram_status_tv);
        showUsage(memory());
        findViewById(R.id.qfq_ram_boost_btn).setOnClickListener(v -> boost());
    }

    private ActivityManager.MemoryInfo memory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        return mi;
    }

    private void showUsage(ActivityManager.MemoryInfo mi) {
        // The used share is a whole percent, computed in long before the cast. totalMem
        // 4,000,000,000 and availMem 1,000,000,000 give 3,000,000,000 * 100 / 4,000,000,000 = 75.
        // A non-positive total shows 0 instead of dividing by zero.
        int percent = mi.totalMem <= 0 ? 0 : (int) ((mi.totalMem - mi.availMem) * 100 / mi.totalMem);
        usedView.setText(getString(R.string.qfq_ram_used, percent));
    }

    private void boost() {
        long before = memory().availMem;
        for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
            // Its own package is skipped, so its own processes stay running.
            if (!app.packageName.equals(getPackageName())) {
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }
        ActivityManager.MemoryInfo after = memory();
        showUsage(after);
        // Free memory can drop between the two reads, so max clamps the freed amount to 0 instead
        // of showing a negative size.
        statusView.setText(getString(R.string.qfq_ram_done, Formatter.formatFileSize(this, Math.max(0, after.availMem - before))));
        QfqJunkActivity.showFeed(this, getIntent().getStringExtra(AppConstants.ExtraKeys.FEED_CODE),
                findViewById(R.id.qfq_ram_feed_container));
    }
}
