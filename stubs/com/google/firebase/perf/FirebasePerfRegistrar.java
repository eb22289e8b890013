// Stand-in for Firebase's FirebasePerfRegistrar: the component is not available here.
package com.google.firebase.perf;

import dependencies.DependencyContainer;

public final class FirebasePerfRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }
}
