package model;
public class LanguageItem {
    public boolean isSelected;
    public String code;
}
