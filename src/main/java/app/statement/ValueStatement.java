/*
 * Writes the byte array into the output column of the WorkSpec row with the given id.
 */
package app.statement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.Transactions;

/** Stores a work's output data (kind 9). */
public class ValueStatement implements Transactions.Block {
    public final int kind;
    public final byte[] value;
    public final String id;

    public ValueStatement(int kind, byte[] value, String id) {
        this.kind = kind;
        this.value = value;
        this.id = id;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("output", value);
        // Returns the number of rows changed, which is 0 when no row has that id; kind is stored
        // but not read here.
        return db.update("WorkSpec", values, "id=?", new String[]{id});
    }
}
