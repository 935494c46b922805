/*
 * Shared font family constants: a default FontFamilyFactory and four LabelledValue entries, each
 * pairing a generic family name with a FontFamily label string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontFamilyFactory defaultFamily = new FontFamilyFactory();
    public static final LabelledValue sansSerif = new LabelledValue("sans-serif", "FontFamily.SansSerif");
    public static final LabelledValue serif = new LabelledValue("serif", "FontFamily.Serif");
    public static final LabelledValue monospace = new LabelledValue("monospace", "FontFamily.Monospace");
    public static final LabelledValue cursive = new LabelledValue("cursive", "FontFamily.Cursive");
}
