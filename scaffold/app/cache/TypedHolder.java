package app.cache;

public class TypedHolder {
    public Object value;

    public TypedHolder(byte tag, int kind) {
    }
}
