// Stand-in for Firebase's AbtRegistrar: the component is not available here.
package com.google.firebase.abt.component;

import dependencies.DependencyContainer;

public final class AbtRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }
}
