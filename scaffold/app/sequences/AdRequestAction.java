package app.sequences;

// Compile-only placeholder (owner: early).
public class AdRequestAction implements kotlin.jvm.functions.Function0<Object> {
    public AdRequestAction(android.app.Activity activity, int kind) {}
    @Override public Object invoke() { return null; }
}
