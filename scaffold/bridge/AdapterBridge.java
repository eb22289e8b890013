package bridge;

// scaffold (owner: m14)
public class AdapterBridge {
    public Object wrapped;
    public AdapterBridge(Object wrapped) {}
}
