/*
 * Tokenizes JSON held in a String by moving currentPosition, an index into source that all the
 * reading methods share. A value of -1 marks a position already run past the end. Each reader
 * first skips spaces, newlines, carriage returns and tabs. expect and nextTokenType consume the
 * character they find, while atValueStart and skipWhitespace stop in front of it.
 * consumeNamedValue is a lookahead that puts position and peekedString back afterwards.
 */
package unnamed;

public final class JsonStringLexer extends JsonLexer {
    public final String source;

    public final CharSequence getSource() {
        return this.source;
    }

    /**
     * Fails when the next non-whitespace character differs from expectedToken. It also fails when
     * only whitespace remains, and in that case it first sets currentPosition to -1 so later calls
     * see the exhausted state.
     */
    public final void expect(char expectedToken) {
        int cpos = this.currentPosition;
        if (cpos == -1) {
            failExpected(expectedToken);
            throw null;
        }
        while (cpos < this.source.length()) {
            char c = this.source.charAt(cpos);
            cpos++;
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                this.currentPosition = cpos;
                if (c != expectedToken) {
                    failExpected(expectedToken);
                    throw null;
                }
                return;
            }
        }
        this.currentPosition = -1;
        failExpected(expectedToken);
        throw null;
    }

    /**
     * Returns CharClasses.charClassOf for the next non-whitespace character and leaves
     * currentPosition just after it. If no such character remains, including when currentPosition
     * is already -1, it sets currentPosition to source.length() and returns 10.
     */
    public final byte nextTokenType() {
        int cpos = this.currentPosition;
        while (cpos != -1 && cpos < this.source.length()) {
            char c = this.source.charAt(cpos);
            cpos++;
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                this.currentPosition = cpos;
                return CharClasses.charClassOf(c);
            }
        }
        this.currentPosition = this.source.length();
        return 10;
    }

    /**
     * Example: source  "abc"  at position 0. expect stops after the quote at index 2, so the body
     * starts at 3. The closing quote is at 6, the method returns "abc" and currentPosition becomes
     * 7.
     */
    public final String nextQuotedString() {
        expect('\"');
        int currentPosition2 = this.currentPosition;
        int close = StringsKt___StringsKt.indexOf(this.source, '\"', currentPosition2, 4);
        // With no closing quote, the error names the character at currentPosition, or EOF when
        // that position is at the end or negative.
        if (close == -1) {
            ensureNotEof();
            int originalOffset = this.currentPosition;
            String char_sequence = originalOffset == this.source.length() || originalOffset < 0 ? "EOF" : String.valueOf(this.source.charAt(originalOffset));
            JsonLexer.fail(this, CommonUtils.concatThree("Expected quotation mark '\"', but had '", char_sequence, "' instead"), originalOffset, null, 4);
            throw null;
        }
        // Any backslash in the body hands the whole read to readEscapedString, with the body start
        // and the first backslash index. currentPosition is not advanced here.
        for (int index = currentPosition2; index < close; index++) {
            if (this.source.charAt(index) == '\\') {
                return readEscapedString(this.source, this.currentPosition, index);
            }
        }
        this.currentPosition = close + 1;
        String strSubstring = this.source.substring(currentPosition2, close);
        return strSubstring;
    }

    /**
     * Unlike nextTokenType, this leaves currentPosition on the found character, so the value can
     * still be read in full.
     */
    public final boolean atValueStart() {
        int cpos = this.currentPosition;
        if (cpos == -1) {
            return false;
        }
        while (cpos < this.source.length()) {
            char c = this.source.charAt(cpos);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                this.currentPosition = cpos;
                return JsonLexer.isValueStart(c);
            }
            cpos++;
        }
        this.currentPosition = cpos;
        return false;
    }

    /**
     * Maps any index past the end of source to -1, the exhausted marker.
     */
    public final int validIndex(int index) {
        return index < this.source.length() ? index : -1;
    }

    /**
     * Returns the new position. A position of -1 is returned unchanged.
     */
    public final int skipWhitespace() {
        int cpos = this.currentPosition;
        if (cpos == -1) {
            return cpos;
        }
        while (cpos < this.source.length()) {
            char c = this.source.charAt(cpos);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                cpos++;
            } else {
                this.currentPosition = cpos;
                return cpos;
            }
        }
        this.currentPosition = cpos;
        return cpos;
    }

    /**
     * Returns the value only when the next token's class is 6, the string read after it equals
     * name, and the class after that is 5; any mismatch gives null. The finally block restores
     * currentPosition and clears peekedString on every path, including exceptions, so the lexer
     * ends where it started.
     */
    public final String consumeNamedValue(String name, boolean ignoreCase) {
        name.getClass();
        int cpos = this.currentPosition;
        try {
            byte next = nextTokenType();
            if (next != 6) {
                return null;
            }
            String strReadStringValue = readStringValue(ignoreCase);
            if (!EqualityUtil.areEqual(strReadStringValue, name)) {
                return null;
            }
            this.peekedString = null;
            byte colon = nextTokenType();
            if (colon != 5) {
                return null;
            }
            String strReadStringValue2 = readStringValue(ignoreCase);
            return strReadStringValue2;
        } finally {
            this.currentPosition = cpos;
            this.peekedString = null;
        }
    }

    public JsonStringLexer(String str, JsonConfiguration jsonConfiguration) {
        super(jsonConfiguration);
        str.getClass();
        this.source = str;
    }
}
