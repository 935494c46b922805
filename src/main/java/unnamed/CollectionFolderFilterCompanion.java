package unnamed;

public final class CollectionFolderFilterCompanion {
   /**
    * Always returns the shared ModelSerializer singleton, not a new instance.
    */
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
