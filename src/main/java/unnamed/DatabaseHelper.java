/*
 * Stores liked pictures in a SQLite table keyed by file name and category title together, so the
 * same file name can be liked separately in two categories. The constructor opens and closes the
 * database once so the table exists before any query. After that, each method opens the database
 * itself. Reads return rows in rowid order, which normally follows the order the likes were added.
 * addLike and removeLike are the writers; getLikedNames answers for one category and getLikedItems
 * for all of them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The liked pictures, one row per picture: its file name and its category title.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "mehndi_designs.db";
    public static final String TABLE_LIKED = "liked";

    public DatabaseHelper(Context context) {
        // Version 1 with no cursor factory; onCreate runs only when the file has no schema yet.
        super(context, DATABASE_NAME, null, 1);
        // Opening creates the database on first use; each later call opens it again.
        getWritableDatabase();
        close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key is what makes addLike idempotent: a second like of the same
        // name and category collides and is ignored.
        db.execSQL("CREATE TABLE " + TABLE_LIKED + " (name TEXT NOT NULL, category TEXT NOT NULL,"
                + " PRIMARY KEY (name, category))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getLikedNames(String category) {
        ArrayList<String> names = new ArrayList<>();
        // Returns only file names, for example ["design1.png"] for category "Arm Designs" after
        // that like. An unknown or unliked category gives an empty list, never null.
        Cursor cursor = getReadableDatabase().query(TABLE_LIKED, new String[]{"name"}, "category = ?",
                new String[]{category}, null, null, "rowid");
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    public ArrayList<ImageItem> getLikedItems() {
        ArrayList<ImageItem> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_LIKED, new String[]{"name", "category"}, null,
                null, null, null, "rowid");
        while (cursor.moveToNext()) {
            // Every row here is a like, so liked is always the string "true". The second column
            // becomes the item's category, so the picture's asset folder can be found again.
            items.add(new ImageItem(cursor.getString(0), "true", cursor.getString(1)));
        }
        cursor.close();
        return items;
    }

    public void addLike(String name, String category) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("category", category);
        // CONFLICT_IGNORE turns a duplicate into a no-op instead of an exception, so a double tap
        // leaves one row at its original rowid position.
        getWritableDatabase().insertWithOnConflict(TABLE_LIKED, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeLike(String name, String category) {
        // Both columns must match. Removing a like that is not stored deletes zero rows and raises
        // nothing.
        getWritableDatabase().delete(TABLE_LIKED, "name = ? AND category = ?", new String[]{name, category});
    }
}
