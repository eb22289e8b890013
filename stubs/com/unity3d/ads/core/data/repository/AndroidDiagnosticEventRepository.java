// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): its diagnostic event store, with an
// R8-renamed step; there is no back end here, so the events are dropped.
package com.unity3d.ads.core.data.repository;

import java.util.List;

public class AndroidDiagnosticEventRepository {
    public static Object a(AndroidDiagnosticEventRepository repository, List<?> events) {
        return kotlin.Unit.INSTANCE;
    }
}
