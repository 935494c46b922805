/*
 * Holds item, header and footer lists plus two replaceable pending lists, along with two lazily
 * computed values. Both initializers receive this object and are told apart by kind bytes 0 and 1,
 * so they can read the lists set here.
 */
package unnamed;

import java.util.List;

public final class TrackLists {
   public final List items;
   public final List headers;
   public final List footers;
   /**
    * Not final, unlike the three lists above, so the pending lists can be replaced after
    * construction.
    */
   public List pendingHeaders;
   public List pendingFooters;
   public final LazyValue groupPosition;
   public final LazyValue second;

   public TrackLists(List items, List headers, List footers, List pendingHeaders, List pendingFooters) {
      this.items = items;
      this.headers = headers;
      this.footers = footers;
      this.pendingHeaders = pendingHeaders;
      this.pendingFooters = pendingFooters;
      // The lazy values are created last, once every list field is set.
      TrackListsLazyInit groupInit = new TrackListsLazyInit(this, (byte)0);
      this.groupPosition = new LazyValue(groupInit);
      TrackListsLazyInit secondInit = new TrackListsLazyInit(this, (byte)1);
      this.second = new LazyValue(secondInit);
   }
}
