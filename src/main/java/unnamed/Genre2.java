/*
 * Immutable catalog item for a genre, holding an id, a name, a content type and an optional
 * backdrop URL, with a display title built from the name and type at construction. Subtitle, image
 * URL and overview are always null. Equality, hashing and the text form cover the four constructor
 * values but not the derived title.
 */
package unnamed;

public final class Genre2 implements CatalogItem {
   public final int id;
   public final String name;
   public final ContentType type;
   public final String backdropUrl;
   public final TitleText title;

   public Genre2(int id, String name, ContentType type, String backDropUrl) {
      // Calling getClass on name and type throws NullPointerException at once if either is null;
      // backDropUrl is not checked and may be null.
      name.getClass();
      type.getClass();
      this.id = id;
      this.name = name;
      this.type = type;
      this.backdropUrl = backDropUrl;
      // The title is computed once here from the constructor's name and type, and getTitle returns
      // this same object.
      this.title = Mappers.genreTitle(name, type);
   }

   /**
    * Genres carry no subtitle, image or overview, so these three getters return null.
    */
   @Override
   public final String getSubtitle() {
      return null;
   }

   @Override
   public final String getImageUrl() {
      return null;
   }

   @Override
   public final String getOverview() {
      return null;
   }

   @Override
   public final String getBackdropUrl() {
      return this.backdropUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Genre2)) {
         return false;
      } else {
         Genre2 genre = (Genre2)other;
         if (this.id != genre.id) {
            return false;
         } else if (!KotlinHelpers.areEqual(this.name, genre.name)) {
            return false;
         } else if (this.type != genre.type) {
            return false;
         } else if (!KotlinHelpers.areEqual(this.backdropUrl, genre.backdropUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int getId() {
      return this.id;
   }

   @Override
   public final Source getTitle() {
      return this.title;
   }

   @Override
   public final int hashCode() {
      // Mixes id, name, type and backdrop URL with the usual multiply-by-31 pattern; a null
      // backdrop URL contributes 0, so the hash works when no backdrop is set.
      int mixed = IntHash.mix(this.id * 31, 31, this.name);
      int withType = (this.type.hashCode() + mixed) * 31;
      String backdropUrl = this.backdropUrl;
      return withType + (backdropUrl == null ? 0 : backdropUrl.hashCode());
   }

   @Override
   public final String toString() {
      return ChangedBitsKt.startToString(this.id, "Genre(id=", ", name=", this.name, ", type=").append(this.type).append(", backDropUrl=").append(this.backdropUrl).append(")").toString();
   }
}
