package app.holder;
public class TaggedHolder {
    public Object first;
    public Object fifth;
}
