/*
 * A factory that builds one object, drawing what it needs from the given DependencyContainer.
 */
package components;

import dependencies.DependencyContainer;

public interface DependencyFactory {
    Object create(DependencyContainer container);
}
