// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): init request, type only.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
