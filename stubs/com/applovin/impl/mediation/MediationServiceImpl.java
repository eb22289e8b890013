// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): the mediation service; no ad is served here, so the step does nothing.
package com.applovin.impl.mediation;

import android.app.Activity;
import java.util.Map;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, com.applovin.impl.g3_2 adapter, Map<?, ?> parameters, Map<?, ?> extras, Activity activity) {
    }
}
