/*
 * Starts a cache scan as soon as the page opens and deletes what it found when the user taps
 * clean; both go through LauncherManager with listener callbacks. The scan listener keeps every
 * reported path in paths, one row per package in rows, and the total in totalSize. Clean hands a
 * copy of paths to the delete call. When that call reports done, the page clears the list and
 * shows the total found. showFeed, which the memory page also uses, places a feed ad in a given
 * container.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdRequest;
import app.ads6.AdLoader;
import app.ads6.AdManager;
import app.cache2.AppCacheInfo;
import app.cache2.DeleteListener;
import app.cache2.ScanListener;
import app.launcher.AppConstants;
import app.launcher.LauncherManager;
import vch.qfq.raise_chickens.R;

/**
 * Junk cleaning: scans the apps' cache folders, lists what it found per app, and deletes it on "clean";
 * then the feed ad of the extras (FEED_CODE) shows under the result.
 */
public class QfqJunkActivity extends Activity {

    /**
     * Holds every path onProgress reports, in arrival order, repeats included; the delete step
     * gets a copy of this list.
     */
    private final List<String> paths = new ArrayList<>();
    /** One row per app in the list, updated as its size grows. */
    private final Map<String, TextView> rows = new HashMap<>();
    private LinearLayout listView;
    private TextView sizeView;
    private TextView statusView;
    private Button cleanButton;
    /**
     * The last total from onTotal; after deleting, the done message shows this figure.
     */
    private long totalSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);
        sizeView = findViewById(R.id.qfq_junk_size_tv);
        statusView = findViewById(R.id.qfq_junk_status_tv);
        cleanButton = findViewById(R.id.qfq_junk_clean_btn);
        listView = findViewById(R.id.qfq_junk_list);
        cleanButton.setOnClickListener(v -> clean());
        sizeView.setText(Formatter.formatFileSize(this, 0));
        // The scan starts right away, and onTotal is where the clean button gets enabled.
        LauncherManager.getInstance().loadAd(this, new ScanListener() {
            @Override
            public void onResult(AppCacheInfo info) {
                // A package that is reported again updates its existing row instead of adding a
                // second one, so each package shows once with its latest size.
                TextView row = rows.get(info.getPackageName());
                if (row == null) {
                    row = new TextView(QfqJunkActivity.this);
                    rows.put(info.getPackageName(), row);
                    listView.addView(row);
                }
                row.setText(info.getLabel() + "  " + Formatter.formatFileSize(QfqJunkActivity.this, info.getSize()));
            }

            @Override
            public void onTotal(long size) {
                totalSize = size;
                sizeView.setText(Formatter.formatFileSize(QfqJunkActivity.this, size));
                statusView.setText(getString(R.string.qfq_junk_found, Formatter.formatFileSize(QfqJunkActivity.this, size)));
                cleanButton.setEnabled(true);
            }

            @Override
            public void onProgress(int progress, String path, long scanned) {
                paths.add(path);
                sizeView.setText(Formatter.formatFileSize(QfqJunkActivity.this, scanned));
                statusView.setText(getString(R.string.qfq_junk_scanning, path));
            }
        });
    }

    private void clean() {
        // The button is disabled first so a second tap cannot start another delete while one runs;
        // nothing in this page enables it again.
        cleanButton.setEnabled(false);
        // A copy is passed so later additions to paths cannot change the list being deleted.
        LauncherManager.getInstance().loadAds(new ArrayList<>(paths), new DeleteListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onDone() {
                // Both the views and the row map are cleared, so any later result creates fresh
                // rows.
                listView.removeAllViews();
                rows.clear();
                sizeView.setText(Formatter.formatFileSize(QfqJunkActivity.this, 0));
                statusView.setText(getString(R.string.qfq_junk_done, Formatter.formatFileSize(QfqJunkActivity.this, totalSize)));
                showFeed(QfqJunkActivity.this, getIntent().getStringExtra(AppConstants.ExtraKeys.FEED_CODE),
                        findViewById(R.id.qfq_junk_feed_container));
            }
        });
    }

    /** The feed ad of the given code in the container (none without a code). */
    public static void showFeed(Activity activity, String feedCode, ViewGroup container) {
        if (feedCode == null || feedCode.isEmpty()) {
            return;
        }
        // The ad is requested at the screen's full width in pixels, with a height of 0 passed.
        AdRequest request = new AdRequest.Builder().adCode(feedCode)
                .adViewAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0).build();
        AdLoader loader = AdManager.getInterstitialAd().createFeedLoader(request, activity);
        // When no loader is created, nothing is shown. The callbacks are empty, so show, click and
        // load errors are ignored.
        if (loader != null) {
            loader.loadAd(container, new AdLoader.AdEventCallback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }
}
