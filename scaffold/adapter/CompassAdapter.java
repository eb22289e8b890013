package adapter;
public class CompassAdapter {
    public java.util.List<model.LanguageItem> items;
}
