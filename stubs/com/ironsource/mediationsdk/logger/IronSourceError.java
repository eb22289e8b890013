// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an error, type only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
