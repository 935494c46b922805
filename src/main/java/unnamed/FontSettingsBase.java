/*
 * Abstract style node base that carries a mutable FontSettings reference.
 */
package unnamed;

public abstract class FontSettingsBase extends StyleNode {

    public FontSettings fontSettings;
}
