/*
 * Contract that hands out a writable SQLiteDatabase.
 */
package U0;

import android.database.sqlite.SQLiteDatabase;

/** Opens the app database. */
public interface DatabaseHelper {
    SQLiteDatabase getWritableDatabase();
}
