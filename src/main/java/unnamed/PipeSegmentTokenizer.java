/*
 * Tokenizes a pipe-delimited table block into range tokens appended to output.items. The
 * constructor emits a TABLE_HEADER range for the starting line, followed by that line's cells and
 * separators. The first processLine call records the next line as a single SEPARATOR range. Later
 * calls add a TABLE_ROW range that spans the row's cells, followed by the row's cell and separator
 * tokens. A line without '|', one that yields no segments, or one whose extended constraints fail
 * the prefix check cancels the block. splitSegments does the shared splitting for all lines and
 * stops after maxTokens cells.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PipeSegmentTokenizer extends MarkerBlockBase {
    /**
     * Counts processLine calls; a value of 1 identifies the line directly after the header.
     */
    public int callCount;
    public final ItemBuffer output;
    /**
     * Upper bound on CELL tokens per line; once it is reached, the rest of the line becomes one
     * SEPARATOR range.
     */
    public final int maxTokens;

    public PipeSegmentTokenizer(TextPosition cursor, BlockConstraints text, ItemBuffer output, int maxTokens) {
        super(text, new BufferMarker(output));
        this.output = output;
        this.maxTokens = maxTokens;

        List prefixTokens = CollectionUtils2.listOf(
                new RangeNode(new IntRange(cursor.offset, cursor.lineEnd(), 1), SelectionUtils.TABLE_HEADER)
        );
        ArrayList items = output.items;
        items.addAll(prefixTokens);

        items.addAll(splitSegments(text, cursor));
    }


    @Override
    public final boolean allowsSubBlocks() {
        return false;
    }

    @Override
    public final int nextInterestingOffset(TextPosition cursor) {
        return cursor.lineEnd();
    }


    @Override
    public final BlockResult processLine(BlockConstraints text, TextPosition cursor) {
        CharSequence b = cursor.line;
        ++callCount;
        BlockConstraints current = this.constraints;
        BlockConstraints candidate = current.extend(cursor);

        // If the extended constraints fail matchesPrefixOf against the current ones, the block is
        // cancelled before any token is added.
        if (!ComposeHelpers3.matchesPrefixOf(candidate, current)) {
            return BlockResult.CANCEL;
        }

        if (callCount == 1) {
            // The separator range starts one character past the line offset plus clampedStart for
            // this line, and it runs to lineEnd.
            int tokenStart = cursor.offset + 1;
            int startPos = ComposeHelpers3.clampedStart(candidate, b) + tokenStart;

            List segmentToken = CollectionUtils2.listOf(
                    new RangeNode(new IntRange(startPos, cursor.lineEnd(), 1), TableTokens.SEPARATOR)
            );
            output.items.addAll(segmentToken);
            return BlockResult.PROCEED;
        } else {
            // Lines after the separator line must contain a '|'; any other line cancels the block.
            if (StringChecks.contains(b, '|')) {
                ArrayList segments = splitSegments(candidate, cursor);
                if (segments.isEmpty()) {
                    return BlockResult.CANCEL;
                } else {
                    RangeNode firstSegment = (RangeNode) CollectionUtils.first(segments);
                    RangeNode lastSegment = (RangeNode) CollectionUtils.last(segments);

                    List rowToken = CollectionUtils2.listOf(
                            new RangeNode(new IntRange(firstSegment.range.start, lastSegment.range.end, 1), SelectionUtils.TABLE_ROW)
                    );
                    // The row range comes before its segments and spans from the first segment's
                    // start to the last segment's end.
                    List allTokens = CollectionUtils.plus(rowToken, segments);

                    output.items.addAll(allTokens);
                    return BlockResult.PROCEED;
                }
            } else {
                return BlockResult.CANCEL;
            }
        }
    }

    @Override
    public final ElementType elementType() {
        return SelectionUtils.TABLE;
    }

    @Override
    public final boolean isInterestingOffset(TextPosition cursor) {
        // Uses the same localPos == -1 test that splitSegments uses to skip the prefix trimmed by
        // the constraints.
        return cursor.localPos == -1;
    }

    public final ArrayList splitSegments(BlockConstraints text, TextPosition cursor) {
        ArrayList tokens = new ArrayList<>();
        int currentPos = cursor.offset;
        CharSequence b = cursor.line;
        // At localPos -1, the start moves past the clamped prefix plus one character, which
        // matches the start that processLine uses for the separator line.
        if (cursor.localPos == -1) {
            currentPos += ComposeHelpers3.clampedStart(text, b) + 1;
        }

        CharSequence data = ComposeHelpers3.dropLeading(text, b);


        // Split on every '|' that is not preceded by a backslash
        List parts = new ArrayList<>();
        int length = data.length();
        int partStart = 0;
        // Example: data a|b\|c| splits into the parts "a", "b\|c" and "", because the escaped pipe
        // stays inside its cell.
        for (int i = 0; i < length; i++) {
            if (data.charAt(i) == '|') {
                int previous = i - 1;
                // A '|' at index 0 is compared with itself as its predecessor, so it always
                // splits.
                if (previous < 0) {
                    previous = 0;
                }
                if (data.charAt(previous) != '\\') {
                    parts.add(data.subSequence(partStart, i).toString());
                    partStart = i + 1;
                }
            }
        }

        // The text after the last unescaped '|' is always added, so n splitting pipes give n + 1
        // parts.
        parts.add(data.subSequence(partStart, data.length()).toString());


        // Process each parts
        int tokenCount = 0;
        for (int i = 0; i < parts.size(); i++) {
            String part = (String) parts.get(i);

            // A blank part becomes a cell only when it is interior. A blank first or last part,
            // from a leading or trailing '|', adds no CELL token but still advances the position.
            if (!StringChecks.isBlank(part) || (i >= 1 && i <= parts.size() - 2)) {
                int segmentLength = part.length();

                tokens.add(
                        new RangeNode(
                                new IntRange(currentPos, currentPos + segmentLength, 1),
                                TableTokens.CELL
                        )
                );
                tokenCount++;
            }

            int partEnd = currentPos + part.length();

            // Every part except the last is followed by a one-character SEPARATOR at the position
            // of its pipe.
            if (i < parts.size() - 1) {
                tokens.add(
                        new RangeNode(
                                new IntRange(partEnd, partEnd + 1, 1),
                                TableTokens.SEPARATOR
                        )
                );
            }
            currentPos = partEnd + 1;

            // Example: maxTokens 2 and the line |a|b|c| give cells a and b; the remaining text
            // from c to the line end then becomes one SEPARATOR and the loop stops.
            if (tokenCount >= maxTokens) {
                if (currentPos < cursor.lineEnd()) {
                    tokens.add(
                            new RangeNode(
                                    new IntRange(currentPos, cursor.lineEnd(), 1),
                                    TableTokens.SEPARATOR
                            )
                    );
                }
                break;
            }
        }

        return tokens;
    }
}
