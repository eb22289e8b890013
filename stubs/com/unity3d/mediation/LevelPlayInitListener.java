// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): init listener, type only.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
