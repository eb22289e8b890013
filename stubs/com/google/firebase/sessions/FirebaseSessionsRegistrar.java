// Stand-in for Firebase's FirebaseSessionsRegistrar: the component is not available here.
package com.google.firebase.sessions;

import dependencies.DependencyContainer;

public final class FirebaseSessionsRegistrar {
    public static Object b(DependencyContainer container) {
        return null;
    }
}
