package androidx.localbroadcastmanager.content;

public class b_2 {
    public Object b;
    public Object c;
}
