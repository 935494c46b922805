/*
 * Three PIN-entry steps as plain constants with no fields or behaviour.
 */
package unnamed;

public enum PinEntryStep {
    ENTER_PIN_TO_REMOVE,
    ENTER_PIN,
    CONFIRM_PIN
}
