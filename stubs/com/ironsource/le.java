// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an R8-renamed internal, type only.
package com.ironsource;

public class le {
}
