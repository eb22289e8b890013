package bridge;
public class AdapterBridge {
    public Object wrapped;
}
