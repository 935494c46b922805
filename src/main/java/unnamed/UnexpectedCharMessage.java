/*
 * Builds a parse error message on demand; e.g. token text "}" and char 'x' give "Expected } but
 * got x".
 */
package unnamed;

public final class UnexpectedCharMessage
implements ClickHandler2 {
    public final TokenSpec expectedToken;
    public final char actualChar;

    public UnexpectedCharMessage(TokenSpec expectedToken, char actualChar) {
        this.expectedToken = expectedToken;
        this.actualChar = actualChar;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.expectedToken.text + " but got " + this.actualChar;
    }
}
