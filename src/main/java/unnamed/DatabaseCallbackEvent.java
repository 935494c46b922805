package unnamed;

/**
 * Lifecycle points of a database where a callback can run.
 */
public enum DatabaseCallbackEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
