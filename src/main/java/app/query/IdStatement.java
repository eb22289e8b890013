/*
 * Runs one statement on the work id, chosen by kind.
 */
package app.query;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.db.Transactions;

/** A statement on one work id: kind 6 drops its progress, kind 2 tells whether all its prerequisites have succeeded. */
public class IdStatement implements Transactions.Block {
    public final String id;
    public final int kind;

    public IdStatement(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object run(SQLiteDatabase db) {
        if (kind == 6) {
            db.delete("WorkProgress", "work_spec_id=?", new String[]{id});
            return null;
        }
        // Every kind other than 6 counts prerequisites whose state is not "2" and returns Boolean
        // true only at zero. No dependency rows gives true; one unmet prerequisite out of two
        // gives a count of 1 and false.
        return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM Dependency WHERE work_spec_id=? AND prerequisite_id IN "
                + "(SELECT id FROM WorkSpec WHERE state!=?)", new String[]{id, "2"}) == 0;
    }
}
