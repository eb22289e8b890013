// Stand-in under its given name for an R8-renamed class in androidx.lifecycle that the AppLovin step r2_2.f takes; type only.
package androidx.lifecycle;

public class q_2 {
}
