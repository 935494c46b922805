package unnamed;

public final class CollectionFolderFilterCompanion {
   /**
    * Always returns the shared CollectionFolderFilterSerializer singleton, not a new instance.
    */
   public final KSerializer serializer() {
      return CollectionFolderFilterSerializer.INSTANCE;
   }
}
