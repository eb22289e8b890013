/*
 * Looks up one component or a set of them by QualifiedKey; getSet returns a raw Set.
 */
package dependencies;

import java.util.Set;

import components.QualifiedKey;

public interface DependencyContainer {
    Object get(QualifiedKey key);

    Set getSet(QualifiedKey key);
}
