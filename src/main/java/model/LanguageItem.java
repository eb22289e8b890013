/*
 * The name, code and flag are fixed at construction. selected is the one mutable field; it starts
 * false and is read through isSelected.
 */
package model;

/** One row of the language list: its name, language code and flag drawable. */
public class LanguageItem {
    public final String name;
    public final String code;
    public final int flag;
    public boolean selected;

    public LanguageItem(String name, String code, int flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
    }

    public boolean isSelected() {
        return selected;
    }
}
