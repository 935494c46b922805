/*
 * Immutable request for a named item query that pairs a name and a HomeGetItemsFilter with
 * HomeRowViewOptions. One constructor serves deserialization and checks a presence bitmask; the
 * other builds instances directly. withViewOptions copies the name and filter into a new request
 * with different options. equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

@ClassAnnotation
public final class GetItemsRequest2 implements GetItemsRequest {
   public static final GetItemsRequest2Companion Companion = new GetItemsRequest2Companion();
   public final String name;
   public final HomeGetItemsFilter filter;
   public final HomeRowViewOptions viewOptions;

   public GetItemsRequest2(int seenMask, String name, HomeGetItemsFilter filter, HomeRowViewOptions viewOptions) {
      // name and filter are required; viewOptions falls back to its defaults
      if (3 != (seenMask & 3)) {
         // Bit 1 marks name and bit 2 marks filter. For example, seenMask 5 (binary 101) lacks bit
         // 2, so 5 & 3 = 1 ≠ 3 and the missing-fields error is raised with the serializer's
         // descriptor.
         CircularProgressIndicator.throwMissingFields(seenMask, 3, GetItemsRequest2Serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.name = name;
         this.filter = filter;
         // Bit 4 marks viewOptions. seenMask 3 therefore yields a freshly built default
         // HomeRowViewOptions, while seenMask 7 keeps the passed value.
         if ((seenMask & 4) == 0) {
            this.viewOptions = new HomeRowViewOptions(0, null, null, null, false, false, null, 1023);
         } else {
            this.viewOptions = viewOptions;
         }

      }
   }

   @Override
   public final HomeRowViewOptions getViewOptions() {
      return this.viewOptions;
   }

   @Override
   public final GetItemsRequest withViewOptions(HomeRowViewOptions viewOptions) {
      String currentName = this.name;
      // Only name and filter are null-checked before copying; the new viewOptions is passed
      // through as given.
      currentName.getClass();
      HomeGetItemsFilter currentFilter = this.filter;
      currentFilter.getClass();
      return new GetItemsRequest2(currentName, currentFilter, viewOptions);
   }

   @Override
   public final String toString() {
      String currentName = this.name;
      HomeGetItemsFilter currentFilter = this.filter;
      HomeRowViewOptions currentViewOptions = this.viewOptions;
      StringBuilder builder = new StringBuilder("GetItems(name=");
      builder.append(currentName);
      builder.append(", filter=");
      builder.append(currentFilter);
      builder.append(", viewOptions=");
      builder.append(currentViewOptions);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Combines the fields as (name·31 + filter)·31 + viewOptions, over the same three fields
      // that equals compares.
      int nameHash = this.name.hashCode() * 31;
      int combined = nameHash + this.filter.hashCode();
      return combined * 31 + this.viewOptions.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetItemsRequest2)) {
         return false;
      } else {
         GetItemsRequest2 request = (GetItemsRequest2)other;
         if (!EqualityUtil.areEqual(this.name, request.name)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.filter, request.filter)) {
            return false;
         } else {
            return EqualityUtil.areEqual(this.viewOptions, request.viewOptions);
         }
      }
   }

   public GetItemsRequest2(String name, HomeGetItemsFilter filter, HomeRowViewOptions viewOptions) {
      // Only name and filter are null-checked here; viewOptions is stored as given.
      name.getClass();
      filter.getClass();
      this.name = name;
      this.filter = filter;
      this.viewOptions = viewOptions;
   }
}
