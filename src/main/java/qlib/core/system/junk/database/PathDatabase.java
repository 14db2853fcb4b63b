/*
 * Opens one shared SQLite helper over filepath.db and reads from its path table the extra cache
 * folders listed for a package. Each stored relative path becomes a CacheLocation with an absolute
 * path under external storage. getInstance keeps a single instance built on the application
 * context, and each pathDao call wraps the readable database.
 */
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import cachepath.CacheLocation;

/**
 * The junk cleaner's rules: for each app package, extra cache folders (relative to external
 * storage). Kept in "filepath.db", which the scanner copies from the assets when it ships; without
 * it the table starts empty.
 */
public class PathDatabase extends SQLiteOpenHelper {

    private static final String NAME = "filepath.db";
    private static PathDatabase instance;

    /**
     * Synchronized so that concurrent first calls build only one helper; using the application
     * context keeps no activity alive.
     */
    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private PathDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves alone a table that a copied database file already holds.
        db.execSQL("CREATE TABLE IF NOT EXISTS path (package_name TEXT NOT NULL, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public PathDao pathDao() {
        return new PathDao(getReadableDatabase());
    }

    public static class PathDao {
        private final SQLiteDatabase db;

        PathDao(SQLiteDatabase db) {
            this.db = db;
        }

        public List<CacheLocation> queryByPackage(String packageName) {
            List<CacheLocation> list = new ArrayList<>();
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Try-with-resources closes the cursor, and a package with no rows gives an empty
            // list.
            try (Cursor c = db.rawQuery("SELECT path FROM path WHERE package_name = ?", new String[]{packageName})) {
                while (c.moveToNext()) {
                    CacheLocation location = new CacheLocation(packageName);
                    // The stored path is appended to the storage root unchanged, so it needs a
                    // leading separator: root /storage/emulated/0 and stored /a/cache give
                    // /storage/emulated/0/a/cache.
                    location.setFullPath(root + c.getString(0));
                    list.add(location);
                }
            }
            return list;
        }
    }
}
