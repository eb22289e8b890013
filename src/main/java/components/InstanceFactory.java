/*
 * Same shape as DependencyFactory: create builds an object from the given DependencyContainer.
 */
package components;

import dependencies.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
