package bridge;

public final class AdapterBridge implements com.google.android.gms.tasks.OnCompleteListener<Object> {
    public Object wrapped;

    public AdapterBridge(Object wrapped) {
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Object> task) {
    }
}
