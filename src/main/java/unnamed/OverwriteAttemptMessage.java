/*
 * Failure message for an attempted overwrite. describe embeds existingValue by string
 * concatenation, so a null value prints as null.
 */
package unnamed;

public final class OverwriteAttemptMessage implements FailureMessage {
    public Object existingValue;

    public OverwriteAttemptMessage(final Object existingValue) {
        this.existingValue = existingValue;
    }

    @Override
    public final String describe() {
        return "attempted to overwrite the existing value '" + this.existingValue + "'";
    }
}
