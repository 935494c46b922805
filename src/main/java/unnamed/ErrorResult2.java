/*
 * Error result carrying a required title, an optional message and an optional exception. At
 * construction it also precomputes a summary that joins the message with the exception's localized
 * message, using " - " between them. equals, hashCode and toString only use title, message and
 * exception, so two results with different summaries cannot arise from equal inputs. A second
 * constructor takes a bitmask that can null out the message and the exception before delegating.
 */
package unnamed;

public final class ErrorResult2 implements TitledResult {
    public final Source title;
    public final String message;
    public final Throwable exception;
    public final String summary;

    public ErrorResult2(Source title, String message, Throwable exception) {
        // getClass on a null title throws NullPointerException, which makes title non-null for
        // every instance.
        title.getClass();
        this.title = title;
        this.message = message;
        this.exception = exception;
        // Reads getLocalizedMessage only when an exception is present, and otherwise passes null
        // in its place.
        this.summary = CollectionUtils.joinToString(gr.c0(new String[]{message, exception != null ? exception.getLocalizedMessage() : null}), " - ", null, null, null, 62);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 that = (ErrorResult2) other;
        return EqualityUtil.areEqual(this.title, that.title) && EqualityUtil.areEqual(this.message, that.message) && EqualityUtil.areEqual(this.exception, that.exception);
    }

    public final Source getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // No null guard is needed, because the constructor already rejected a null title.
        int result = this.title.hashCode() * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        Throwable exception = this.exception;
        return result + (exception != null ? exception.hashCode() : 0);
    }

    public final String toString() {
        Object title = this.title;
        String message = this.message;
        Throwable exception = this.exception;
        StringBuilder sb = new StringBuilder("Error(title=");
        sb.append(title);
        sb.append(", message=");
        sb.append(message);
        sb.append(", exception=");
        sb.append(exception);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 2 of mask drops the message and bit 4 drops the exception, each replaced by null. For
     * example, mask = 6 yields a result with neither, and mask = 0 keeps both arguments.
     */
    public ErrorResult2(Source title, String message, Exception exception, int mask) {
        this(title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : exception);
    }
}
