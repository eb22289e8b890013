// Stand-in for an obfuscated class that R8 placed in AppCompat's package (a crash reporter's user
// metadata; type only).
package androidx.appcompat.widget;

public final class n1_2 {
}
