package X1;

/** One ad format's component. */
public class AdComponent<A, B> {
}
