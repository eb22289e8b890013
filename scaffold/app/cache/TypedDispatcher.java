package app.cache;

public final class TypedDispatcher {
    public final Object target;
    public final int kind;

    public TypedDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
