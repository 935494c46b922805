/*
 * Mutable holder for one session settings request, null until assigned.
 */
package unnamed;

public final class RequestHolder {
    public SessionSettings request;
}
