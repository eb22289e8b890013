// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an ad's info, type only.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
