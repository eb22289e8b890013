// Stand-in for Firebase's FirebaseInstallationsRegistrar: the component is not available here.
package com.google.firebase.installations;

import dependencies.DependencyContainer;

public final class FirebaseInstallationsRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }
}
