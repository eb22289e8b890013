package deferred;
public interface ResultHolder {
    Object get();
}
