/*
 * Enum switch table for the ACRA ReportField: INITIAL_CONFIGURATION maps to 1, CRASH_CONFIGURATION
 * to 2, and every other ordinal to 0. Each NoSuchFieldError catch lets the table load even when a
 * constant is absent.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldMapping {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] ordinals = new int[ReportField.values().length];
        try {
            ordinals[ReportField.INITIAL_CONFIGURATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ReportField.CRASH_CONFIGURATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$org$acra$ReportField = ordinals;
    }
}
