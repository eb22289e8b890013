// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an R8-renamed controller internal and its nested step s_2; nothing is served here, so the step does nothing.
package com.ironsource.sdk.controller;

public class v_2 {
    public static class s_2 {
        public static void c(s_2 owner, boolean flag, String controllerUrl) {
        }
    }
}
