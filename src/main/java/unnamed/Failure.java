/*
 * Represents an ItemListState that carries an optional message and exception, with equality and
 * hashing based on both values.
 */
package unnamed;

public final class Failure implements ItemListState
{
    public final String message;

    public final Throwable exception;

    public Failure(String message, Throwable throwable) {
        this.message = message;
        this.exception = throwable;
        CollectionHelpers.joinToString(ArrayHelpers.asList(new String[]{message, throwable != null ? throwable.getLocalizedMessage() : null}), " - ", null, null, null, 62);
    }

    /**
     * Two failures are equal when both message and exception match under RuntimeUtils.areEqual,
     * which compares possibly-null values.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failure)) {
            return false;
        }
        Failure error = (Failure) object;
        if (!RuntimeUtils.areEqual(this.message, error.message)) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.exception, error.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(message) + hash(exception), with null counting as 0; for example,
        // both null gives 0. Equal failures therefore share a hash.
        int result;
        String message = this.message;
        int exceptionHash = 0;
        if (message == null) {
            result = 0;
        } else {
            result = message.hashCode();
        }
        result *= 31;
        Throwable throwable = this.exception;
        if (throwable != null) {
            exceptionHash = throwable.hashCode();
        }
        return result + exceptionHash;
    }

    @Override
    public String toString() {
        // The text starts with "Error(" rather than the class name.
        return "Error(message=" + this.message + ", exception=" + this.exception + ')';
    }
}
