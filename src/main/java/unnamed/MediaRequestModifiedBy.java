/*
 * Immutable data record with twelve fields: an int id plus eleven nullable strings and integers.
 * It is built by a constructor that takes a bitmask of which fields were present in decoded input.
 * Bit 1 (id) is required; every other field is set from its argument only when its bit is set, and
 * is null otherwise. equals and hashCode cover all twelve fields in declaration order, and
 * toString lists them in the same order.
 */
package unnamed;

@ClassAnnotation
public final class MediaRequestModifiedBy {
   public static final MediaRequestModifiedByCompanion Companion = new MediaRequestModifiedByCompanion();
   public final int id;
   public final String email;
   public final String username;
   public final String plexUsername;
   public final String plexToken;
   public final String jellyfinAuthToken;
   public final Integer userType;
   public final Integer permissions;
   public final String avatar;
   public final String createdAt;
   public final String updatedAt;
   public final Integer requestCount;

   /**
    * seen bits: 1 id, 2 email, 4 username, 8 plexUsername, 16 plexToken, 32 jellyfinAuthToken, 64
    * userType, 128 permissions, 256 avatar, 512 createdAt, 1024 updatedAt, 2048 requestCount. With
    * seen=7, only id, email and username keep their arguments.
    */
   public MediaRequestModifiedBy(int seen, int id, String email, String username, String plexUsername, String plexToken, String jellyfinAuthToken, Integer userType, Integer permissions, String avatar, String createdAt, String updatedAt, Integer requestCount) {
      // throwMissingFields receives the mask, the required bits (1) and the serializer descriptor.
      // If it ever returned, "throw null" would raise a NullPointerException, so the constructor
      // never finishes with id unset.
      if (1 != (seen & 1)) {
         CircularProgressIndicator.throwMissingFields(seen, 1, MediaRequestModifiedBySerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         // A clear bit forces null even when a non-null argument was passed, so the mask alone
         // decides which fields are present.
         if ((seen & 2) == 0) {
            this.email = null;
         } else {
            this.email = email;
         }

         if ((seen & 4) == 0) {
            this.username = null;
         } else {
            this.username = username;
         }

         if ((seen & 8) == 0) {
            this.plexUsername = null;
         } else {
            this.plexUsername = plexUsername;
         }

         if ((seen & 16) == 0) {
            this.plexToken = null;
         } else {
            this.plexToken = plexToken;
         }

         if ((seen & 32) == 0) {
            this.jellyfinAuthToken = null;
         } else {
            this.jellyfinAuthToken = jellyfinAuthToken;
         }

         if ((seen & 64) == 0) {
            this.userType = null;
         } else {
            this.userType = userType;
         }

         if ((seen & 128) == 0) {
            this.permissions = null;
         } else {
            this.permissions = permissions;
         }

         if ((seen & 256) == 0) {
            this.avatar = null;
         } else {
            this.avatar = avatar;
         }

         if ((seen & 512) == 0) {
            this.createdAt = null;
         } else {
            this.createdAt = createdAt;
         }

         if ((seen & 1024) == 0) {
            this.updatedAt = null;
         } else {
            this.updatedAt = updatedAt;
         }

         if ((seen & 2048) == 0) {
            this.requestCount = null;
         } else {
            this.requestCount = requestCount;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaRequestModifiedBy)) {
         return false;
      } else {
         MediaRequestModifiedBy modifiedBy = (MediaRequestModifiedBy)other;
         // id is compared as a primitive. The eleven nullable fields go through
         // EqualityUtil.areEqual in declaration order, stopping at the first difference.
         if (this.id != modifiedBy.id) {
            return false;
         } else if (!EqualityUtil.areEqual(this.email, modifiedBy.email)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.username, modifiedBy.username)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.plexUsername, modifiedBy.plexUsername)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.plexToken, modifiedBy.plexToken)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.jellyfinAuthToken, modifiedBy.jellyfinAuthToken)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.userType, modifiedBy.userType)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.permissions, modifiedBy.permissions)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.avatar, modifiedBy.avatar)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.createdAt, modifiedBy.createdAt)) {
            return false;
         } else if (!EqualityUtil.areEqual(this.updatedAt, modifiedBy.updatedAt)) {
            return false;
         } else {
            return EqualityUtil.areEqual(this.requestCount, modifiedBy.requestCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain with null counted as 0. id ends up scaled by 31 to the
      // eleventh power, and int overflow wraps silently.
      int result = this.id * 31;
      String email = this.email;
      result = (result + (email == null ? 0 : email.hashCode())) * 31;
      String username = this.username;
      result = (result + (username == null ? 0 : username.hashCode())) * 31;
      String plexUsername = this.plexUsername;
      result = (result + (plexUsername == null ? 0 : plexUsername.hashCode())) * 31;
      String plexToken = this.plexToken;
      result = (result + (plexToken == null ? 0 : plexToken.hashCode())) * 31;
      String jellyfinAuthToken = this.jellyfinAuthToken;
      result = (result + (jellyfinAuthToken == null ? 0 : jellyfinAuthToken.hashCode())) * 31;
      Integer userType = this.userType;
      result = (result + (userType == null ? 0 : userType.hashCode())) * 31;
      Integer permissions = this.permissions;
      result = (result + (permissions == null ? 0 : permissions.hashCode())) * 31;
      String avatar = this.avatar;
      result = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
      String createdAt = this.createdAt;
      result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String updatedAt = this.updatedAt;
      result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
      Integer requestCount = this.requestCount;
      // requestCount is added last without a multiply, closing the chain.
      return result + (requestCount != null ? requestCount.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // ChangedBitsKt helpers append label and value pairs in field order; the builder is reused
      // across calls.
      StringBuilder builder = ChangedBitsKt.startWithInt(this.id, "MediaRequestModifiedBy(id=", ", email=", this.email, ", username=");
      ChangedBitsKt.appendPair(builder, this.username, ", plexUsername=", this.plexUsername, ", plexToken=");
      ChangedBitsKt.appendPair(builder, this.plexToken, ", jellyfinAuthToken=", this.jellyfinAuthToken, ", userType=");
      // userType and permissions are appended directly, so a null prints as "null".
      builder.append(this.userType);
      builder.append(", permissions=");
      builder.append(this.permissions);
      builder.append(", avatar=");
      ChangedBitsKt.appendPair(builder, this.avatar, ", createdAt=", this.createdAt, ", updatedAt=");
      return builder.append(this.updatedAt).append(", requestCount=").append(this.requestCount).append(")").toString();
   }
}
