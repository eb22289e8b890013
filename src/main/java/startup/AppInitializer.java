/*
 * Builds startup components once per process, in dependency order. discoverComponents reads a
 * metadata Bundle, collects the listed classes that implement Component and builds each one
 * through initializeComponent. initializeComponent creates a component's declared dependencies
 * first and caches each result in components, so every class is built only once. A set of classes
 * currently under construction detects dependency cycles, and every component receives the
 * application context.
 */
package startup;

import common.WrappedException;
import app.util.AppUtils;
import com.solletor.compass.maps.digitalcompass.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile AppInitializer instance;

    public final Context applicationContext;
    public final HashSet pendingClasses;
    public final HashMap components;

    public AppInitializer(Context context) {
        applicationContext = context.getApplicationContext();
        pendingClasses = new HashSet();
        components = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        String startup = applicationContext.getString(R.string.startup_provider_value);
        if (metadata != null) {
            try {
                HashSet initialized = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    // Only entries whose value equals the startup marker string count, and their
                    // key is taken as a class name. A key that names no loadable class ends
                    // discovery with a WrappedException.
                    if (value != null && value.equals(startup)) {
                        Class clazz = Class.forName(key);
                        if (Component.class.isAssignableFrom(clazz))
                            pendingClasses.add(clazz);
                    }
                }
                Iterator iterator = pendingClasses.iterator();
                while (iterator.hasNext()) {
                    // The same set is passed to every call. A successful build removes its class
                    // again, so the set is empty between top-level calls.
                    initializeComponent((Class)iterator.next(), initialized);
                }
            }
            catch(ClassNotFoundException e) {
                throw new WrappedException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        try {
            Object component;
            boolean isTraceEnabled = AppUtils.isTracingEnabled();
            try {
                if (isTraceEnabled)
                    Trace.beginSection(AppUtils.truncateString(componentClass.getSimpleName()));
                // The cycle check runs before the cache lookup, but a finished component is no
                // longer in the set, so it is still returned from the cache. For example, if A
                // depends on B and B depends on A, building A adds A and then builds B. B's
                // request for A finds A in the set and throws.
                if (initializing.contains(componentClass)) {
                    throw new IllegalStateException("Cannot initialize "
                        + componentClass.getName() + ". Cycle detected.");
                }
                if (components.containsKey(componentClass))
                    return components.get(componentClass);
                initializing.add(componentClass);
                try {
                    Component appInitializerComponent =
                        (Component)componentClass.getDeclaredConstructor().newInstance();
                    List list = appInitializerComponent.dependencies();
                    if (!list.isEmpty()) {
                        Class dependency = null;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            dependency = (Class)iterator.next();
                            if (!components.containsKey(dependency))
                                initializeComponent(dependency, initializing);
                        }
                    }
                    // create runs only after every dependency is in components, and it receives
                    // the application context.
                    component = appInitializerComponent.create(applicationContext);
                    initializing.remove(componentClass);
                    components.put(componentClass, component);
                }
                catch (Throwable throwable) {
                    // Failures here are wrapped, including reflection errors from construction and
                    // errors raised by nested dependency builds.
                    throw new WrappedException(throwable);
                }
            }
            finally {
                Trace.endSection();
            }
            return component;
        }
        catch (Throwable throwable1) {
            throw rethrowUnchecked(throwable1);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException, which satisfies the compiler. The
        // cast is erased at run time, so the original throwable propagates unchanged and the
        // declared return value is never reached.
        throw (T) throwable;
    }
}
