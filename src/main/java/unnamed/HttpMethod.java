/*
 * Lists three HTTP request methods, with ordinals following declaration order.
 */
package unnamed;

public enum HttpMethod {
   GET,
   POST,
   DELETE;
}
