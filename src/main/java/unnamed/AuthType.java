/*
 * Lists three constants, LOCAL, JELLYFIN and API_KEY, naming authentication kinds.
 */
package unnamed;

public enum AuthType {
    LOCAL,
    JELLYFIN,
    API_KEY
}
