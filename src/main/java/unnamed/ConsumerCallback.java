/*
 * Callback type that takes a notification object and a ResumeHandle and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface ConsumerCallback {
    void accept(final Object notification, final ResumeHandle consumer);
}
