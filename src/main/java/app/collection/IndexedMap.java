package app.collection;

import androidx.collection.ArrayMap;

/** A small map kept in arrays. */
public class IndexedMap extends ArrayMap<Object, Object> {
}
