/*
 * Carries an enabled flag and a configuring Action. It can build a ModifierConfig from them,
 * create a FlagModifierNode through b(), and later copy both values into an existing node through
 * g().
 */
package unnamed;

public final class FlagConfigurable extends it4 implements ModifierConfigurable {
    public final boolean enabled;
    public final Action source;

    public FlagConfigurable(Action source, boolean enabled) {
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public final ModifierConfig createConfig() {
        // The flag is set before the source Action runs on the new config, so the Action can still
        // change enabled.
        ModifierConfig modifierConfig = new ModifierConfig();
        modifierConfig.enabled = this.enabled;
        this.source.apply(modifierConfig);
        return modifierConfig;
    }

    @Override
    public final KeyView b() {
        Action action = this.source;
        boolean enabled = this.enabled;
        return new FlagModifierNode(enabled, false, action);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlagConfigurable) {
                FlagConfigurable other2 = (FlagConfigurable) other;
                // source is compared by reference, so instances built from distinct but equal
                // Actions are not equal.
                if (this.enabled == other2.enabled && this.source == other2.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Updates an existing node in place; the node must be a FlagModifierNode, such as one created
     * by b(), or the cast fails.
     */
    @Override
    public final void g(KeyView node) {
        FlagModifierNode flagModifierNode = (FlagModifierNode) node;
        flagModifierNode.enabled = this.enabled;
        flagModifierNode.source = this.source;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return this.source.hashCode() + ((this.enabled ? 1231 : 1237) * 31);
    }
}
