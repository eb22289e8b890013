package deferred;
public interface ProviderSlot {
    void handle(ResultHolder holder);
}
