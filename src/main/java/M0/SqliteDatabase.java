/*
 * Adapts an open Android SQLiteDatabase to DatabaseConnection by holding it in a final field.
 */
package M0;

import android.database.sqlite.SQLiteDatabase;

import T0.DatabaseConnection;

/** A connection over an open SQLite database. */
public class SqliteDatabase implements DatabaseConnection {
    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
