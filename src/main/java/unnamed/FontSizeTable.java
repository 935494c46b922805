/*
 * Builds a static lookup from font size keywords to size entries. The seven absolute keywords,
 * xx-small to xx-large, use kind 7 with rising values, while smaller and larger use kind 9.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable {
   public static final HashMap fontSizes = new HashMap<>(9);

   static {
      fontSizes.put("xx-small", new FontSizeEntry(7, 6.94F));
      fontSizes.put("x-small", new FontSizeEntry(7, 8.33F));
      fontSizes.put("small", new FontSizeEntry(7, 10.0F));
      fontSizes.put("medium", new FontSizeEntry(7, 12.0F));
      fontSizes.put("large", new FontSizeEntry(7, 14.4F));
      fontSizes.put("x-large", new FontSizeEntry(7, 17.3F));
      fontSizes.put("xx-large", new FontSizeEntry(7, 20.7F));
      fontSizes.put("smaller", new FontSizeEntry(9, 83.33F));
      fontSizes.put("larger", new FontSizeEntry(9, 120.0F));
   }
}
