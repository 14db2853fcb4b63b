/*
 * Rebuilds a greenDAO schema while keeping its rows. Ӛ resolves each DAO class to its table name
 * and copies every table that exists into a temporary table. It then calls the listener's ۆ and Ṙ,
 * and copies back the columns that the old and new tables share. tableExists and columns read
 * SQLite metadata for these steps.
 */
package u2c19;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps the stored rows: each DAO table is copied to a temporary table, all
 * tables are dropped and created again through the listener, and the columns the old and the new
 * table share are copied back.
 */
public final class u6c6 {

    private u6c6() {
    }

    /**
     * Create and drop callbacks for every table of the schema: Ṙ creates, ۆ drops.
     */
    public interface u1e58_2 {
        void Ṙ(Database db, boolean ifNotExists);

        void ۆ(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void Ӛ(Database db, u1e58_2 listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            if (!tableExists(db, table)) {
                continue;
            }
            String temp = table + "_TEMP";
            // Drops a temporary copy left over from an interrupted run, so CREATE ... AS does not
            // fail on a name that already exists.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            // Only tables that existed before are restored; tables new to the schema start empty.
            saved.add(table);
        }
        // ۆ is called with true and Ṙ with false, in that order, on the same db.
        listener.ۆ(db, true);
        listener.Ṙ(db, false);
        for (String table : saved) {
            String temp = table + "_TEMP";
            List<String> common = columns(db, table);
            // Keeps the intersection: old columns A, B, C and new columns A, C, D copy A and C; D
            // takes its default and B is lost.
            common.retainAll(columns(db, temp));
            // With no shared column nothing is inserted, but the temporary table is still dropped
            // below.
            if (!common.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (String column : common) {
                    if (names.length() > 0) {
                        names.append(',');
                    }
                    names.append('"').append(column).append('"');
                }
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // The table name is passed as a bound argument, not spliced into the SQL.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 reads no rows; only the column names of the result are used.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            // The ArrayList copy is needed because the list from Arrays.asList is fixed-size, and
            // retainAll on it would throw when it removes names.
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
