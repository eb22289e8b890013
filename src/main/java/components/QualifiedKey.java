/*
 * Map key made of a type plus an optional qualifier, with of(type) giving the unqualified form.
 */
package components;

/**
 * A component type, optionally qualified by an annotation class.
 */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(null, type);
    }

    @Override
    public boolean equals(Object o) {
        // Class objects are compared by identity; a null qualifier matches only another null
        // qualifier.
        return o instanceof QualifiedKey && ((QualifiedKey) o).qualifier == qualifier && ((QualifiedKey) o).type == type;
    }

    @Override
    public int hashCode() {
        // identityHashCode(null) is 0, so an unqualified key hashes as type.hashCode(); type must
        // be non-null here.
        return 31 * System.identityHashCode(qualifier) + type.hashCode();
    }
}
