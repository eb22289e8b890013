package bridge;


public final class AdapterBridge {
    public Object wrapped;
    public AdapterBridge(Object wrapped) {}
}
