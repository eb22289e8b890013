/*
 * Runs a Block against a database, optionally inside a transaction; db must be an SQLiteDatabase
 * and block a Block, or the casts throw.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/** Runs a statement on a database, inside a transaction when asked. */
public final class Transactions {
    public interface Block {
        Object run(SQLiteDatabase db);
    }

    public static Object perform(Object db, boolean readOnly, boolean inTransaction, Object block) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        if (!inTransaction) {
            return ((Block) block).run(database);
        }
        database.beginTransaction();
        try {
            Object result = ((Block) block).run(database);
            // This line is reached only if run returns normally, so when run throws,
            // endTransaction in finally rolls the work back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
