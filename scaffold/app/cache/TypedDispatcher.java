package app.cache;

import com.google.android.gms.common.api.internal.M_2;

public class TypedDispatcher {
    public Object parser;

    public TypedDispatcher(M_2 parser) {
    }
}
