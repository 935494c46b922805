/*
 * Supplies two Function1 values, one for the content type and one for the key.
 */
package unnamed;

public interface ItemSpec {
    Function1 getContentType();

    Function1 getKey();
}
