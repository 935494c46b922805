/*
 * Abstract subtype of MatrixEqualsKt that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseRequest extends MatrixEqualsKt {
}
