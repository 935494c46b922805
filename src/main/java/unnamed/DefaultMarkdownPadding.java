/*
 * Immutable value holder for markdown padding: a list indent in dp plus padding objects for code
 * blocks, block quotes, block quote bars and text, and alerts. equals, hashCode and toString treat
 * the list indent as a Dp value. equals and toString also involve four fixed dp amounts (2, 4, 4,
 * 4) that are not stored in any field.
 */
package unnamed;

public final class DefaultMarkdownPadding {
    public final AlertPadding alert;
    public final PaddingValues blockQuote;
    public final BlockQuoteBarPadding blockQuoteBar;
    public final PaddingValues blockQuoteText;
    public final PaddingValues codeBlock;
    /**
     * A raw float that Dp.equalsImpl0 and Dp.toStringImpl read as a dp value.
     */
    public final float listIndent;

    public DefaultMarkdownPadding(float listIndent, PaddingValues codeBlock, PaddingValues blockQuote, PaddingValues blockQuoteText, BlockQuoteBarPadding blockQuoteBar, AlertPadding alert) {
        this.listIndent = listIndent;
        this.codeBlock = codeBlock;
        this.blockQuote = blockQuote;
        this.blockQuoteText = blockQuoteText;
        this.blockQuoteBar = blockQuoteBar;
        this.alert = alert;
    }

    @Override
    public final int hashCode() {
        // The helper folds listIndent into a starting hash. Each later field's hash is added and
        // the sum is multiplied by 31, except the last field, alert, which is only added. Equal
        // instances have equal fields, so their hashes match.
        int r = DataClassHelpers.hashFloat(this.listIndent, 528482304, 31);
        int i = (this.codeBlock.hashCode() + r) * 31;
        int i1 = (this.blockQuote.hashCode() + i) * 31;
        int i2 = (this.blockQuoteText.hashCode() + i1) * 31;
        int i3 = (this.blockQuoteBar.hashCode() + i2) * 31;
        return this.alert.hashCode() + i3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultMarkdownPadding)) {
            return false;
        }
        DefaultMarkdownPadding defaultMarkdownPadding = (DefaultMarkdownPadding) other;
        // The four constant comparisons always hold, so the result rests on listIndent, compared
        // with Dp.equalsImpl0, and on the equals of the five padding objects. The && chain stops
        // at the first mismatch.
        return Dp.equalsImpl0(2.0F, 2.0F) && Dp.equalsImpl0(4.0F, 4.0F) && Dp.equalsImpl0(4.0F, 4.0F) && Dp.equalsImpl0(4.0F, 4.0F) && Dp.equalsImpl0(this.listIndent, defaultMarkdownPadding.listIndent) && this.codeBlock.equals(defaultMarkdownPadding.codeBlock) && this.blockQuote.equals(defaultMarkdownPadding.blockQuote) && this.blockQuoteText.equals(defaultMarkdownPadding.blockQuoteText) && this.blockQuoteBar.equals(defaultMarkdownPadding.blockQuoteBar) && this.alert.equals(defaultMarkdownPadding.alert);
    }

    @Override
    public final String toString() {
        // The block, list, listItemTop and listItemBottom values come from constants rather than
        // fields, so every instance prints the same four amounts and only the listIndent text and
        // the padding objects differ.
        String block = Dp.toStringImpl(2.0F);
        String list = Dp.toStringImpl(4.0F);
        String listItemTop = Dp.toStringImpl(4.0F);
        String listItemBottom = Dp.toStringImpl(4.0F);
        String listIndentText = Dp.toStringImpl(this.listIndent);
        StringBuilder builder = DataClassHelpers.startToString("DefaultMarkdownPadding(block=", block, ", list=", list, ", listItemTop=");
        DataClassHelpers.appendFields(builder, listItemTop, ", listItemBottom=", listItemBottom, ", listIndent=");
        return builder.append(listIndentText).append(", codeBlock=").append(this.codeBlock).append(", blockQuote=").append(this.blockQuote)
                .append(", blockQuoteText=").append(this.blockQuoteText).append(", blockQuoteBar=").append(this.blockQuoteBar).append(", alert=").append(this.alert)
                .append(")").toString();
    }
}
