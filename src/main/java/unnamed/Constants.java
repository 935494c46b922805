/*
 * Publishes the AppTheme singleton as a shared constant value.
 */
package unnamed;

public interface Constants
{
    public static final AppTheme DEFAULT_VALUE = AppTheme.INSTANCE;
}
