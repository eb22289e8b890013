package app.cache;
public class TypedDispatcher implements com.google.android.gms.tasks.OnCompleteListener<android.location.Location> {
    public Object target;
    public TypedDispatcher(Object target, int kind) {}
    @Override public void onComplete(com.google.android.gms.tasks.Task<android.location.Location> task) {}
}
