package app.cache;

import com.google.android.gms.tasks.OnSuccessListener;

// scaffold (owner: mapfs); kind 8 is HomeActivity's permission sheet listener
public class TypedDispatcher implements OnSuccessListener<Object> {
    public TypedDispatcher(Object target, int kind) {}
    @Override public void onSuccess(Object result) {}
}
