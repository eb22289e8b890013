package app.cache;

import android.os.Bundle;

/**
 * A holder of one value; kind picks what it starts with. 4: an empty Bundle that a parcel's extras
 * are copied into. Others start empty and get their value later (e.g. a task's callback).
 */
public class TypedHolder {
    public Object value;

    public TypedHolder(byte tag, int kind) {
        if (kind == 4) {
            value = new Bundle();
        }
    }
}
