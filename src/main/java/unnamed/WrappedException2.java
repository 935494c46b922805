/*
 * BaseException subtype that hands its exception and integer code to the superclass.
 */
package unnamed;

public final class WrappedException2 extends BaseException {
	public WrappedException2(Exception exception, int code) {
		super(exception, code);
	}
}
