/*
 * Resource that can be released; EMPTY is one shared ReleaseStub.
 */
package unnamed;

public interface Releasable {
    public static final ReleaseStub EMPTY = new ReleaseStub((byte) 9);

    void release();
}
