package j1;

/** The ad consent configuration. */
public class ConfigHolder {
}
