package model;

public class LanguageItem {
}
