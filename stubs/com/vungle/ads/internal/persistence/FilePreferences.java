// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): its preferences file, with an R8-renamed step; nothing is served here, so the step does nothing.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {
    public static void a(FilePreferences preferences, HashMap<?, ?> values) {
    }
}
