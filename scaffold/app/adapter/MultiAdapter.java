package app.adapter;
public class MultiAdapter {
    public MultiAdapter(Object target, int kind) {}
}
