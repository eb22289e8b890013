package app.adapter;

public class MultiAdapter implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public MultiAdapter(Object target, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
