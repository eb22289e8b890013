/*
 * An immutable pair: a font weight and whether the font is italic.
 */
package fonts;

public final class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
