package format;
public class MessageFormatter {
    public static String join(String a, String b, String c) { return null; }
}
