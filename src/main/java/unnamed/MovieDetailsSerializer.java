/*
 * Converts MovieDetails objects to and from a structured format through the serialization Encoder
 * and Decoder. A static descriptor lists 31 named elements, and childSerializers supplies one
 * serializer per element in the same order. deserialize reads elements by index into locals and
 * builds a MovieDetails, while serialize writes the fields back by the same indexes. The element
 * index is the shared key across the descriptor, the child array, both per-element sequences and
 * the presence mask bits, so reordering or inserting a field needs matching changes in every one
 * of them.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds no per-call state beyond its two static fields, so the single INSTANCE serves every encode
 * and decode.
 */
public final class MovieDetailsSerializer implements GeneratedSerializer {
   /**
    * Created in the static block before the descriptor because the descriptor is built with a
    * reference to it.
    */
   public static final MovieDetailsSerializer INSTANCE;
   /**
    * Element names and their order for MovieDetails. Position i here is the same i used in
    * childSerializers, deserialize and serialize.
    */
   private static final SerialDescriptor descriptor;

   static {
      MovieDetailsSerializer instance = new MovieDetailsSerializer();
      INSTANCE = instance;
      // The 31 given here must equal the number of addElement calls below. The qualified class
      // name is the serial name of the structure.
      BackingArray desc = new BackingArray("com.github.exampledev.wholphin.api.seerr.model.MovieDetails", instance, 31);
      // Element positions follow call order, so id is 0 and watchProviders is 30. Every element is
      // added with the flag true.
      desc.addElement("id", true);
      desc.addElement("imdbId", true);
      desc.addElement("adult", true);
      desc.addElement("backdropPath", true);
      desc.addElement("posterPath", true);
      desc.addElement("budget", true);
      desc.addElement("genres", true);
      desc.addElement("homepage", true);
      desc.addElement("relatedVideos", true);
      desc.addElement("originalLanguage", true);
      desc.addElement("originalTitle", true);
      desc.addElement("overview", true);
      desc.addElement("popularity", true);
      desc.addElement("productionCompanies", true);
      desc.addElement("productionCountries", true);
      desc.addElement("releaseDate", true);
      desc.addElement("releases", true);
      desc.addElement("revenue", true);
      desc.addElement("runtime", true);
      desc.addElement("spokenLanguages", true);
      desc.addElement("status", true);
      desc.addElement("tagline", true);
      desc.addElement("title", true);
      desc.addElement("video", true);
      desc.addElement("voteAverage", true);
      desc.addElement("voteCount", true);
      desc.addElement("credits", true);
      desc.addElement("collection", true);
      desc.addElement("externalIds", true);
      desc.addElement("mediaInfo", true);
      desc.addElement("watchProviders", true);
      // Assigned only after all 31 elements have been added.
      descriptor = desc;
   }

   /**
    * Builds a fresh array on each call, with one entry per descriptor element in index order. The
    * entries for id through mediaInfo are built into locals first, and watchProviders is built
    * inline as the last entry.
    */
   @Override
   public final NodeSerializer[] childSerializers() {
      // Lazy holders are indexed by element index. Only positions 6, 8, 12, 13, 14, 17, 18, 19, 24
      // and 30 are read here, which are the List and BigDecimal elements.
      LazyValue2[] lazySerializers = MovieDetails.CHILD_SERIALIZERS;
      IntegerSerializer intSerializer = IntegerSerializer.INSTANCE;
      // Every element serializer passes through wrapIfNotNullable, in line with the nullable
      // encode and decode calls that every element uses below.
      NodeSerializer idSerializer = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      NodeSerializer imdbIdSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      NodeSerializer adultSerializer = ComposeUiHelpers.wrapIfNotNullable(booleanSerializer);
      NodeSerializer backdropPathSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer posterPathSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer budgetSerializer = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
      // getValue is called on the lazy holder each time this array is built. The cast requires the
      // holder to yield a NodeSerializer.
      NodeSerializer genresSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[6].getValue());
      NodeSerializer homepageSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer relatedVideosSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[8].getValue());
      NodeSerializer originalLanguageSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer originalTitleSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer overviewSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer popularitySerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[12].getValue());
      NodeSerializer productionCompaniesSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[13].getValue());
      NodeSerializer productionCountriesSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[14].getValue());
      NodeSerializer releaseDateSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      // The nested object elements releases, credits, collection, externalIds and mediaInfo use
      // their own singleton serializers instead of lazy holders.
      NodeSerializer releasesSerializer = ComposeUiHelpers.wrapIfNotNullable(ReleasesSerializer.INSTANCE);
      NodeSerializer revenueSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[17].getValue());
      NodeSerializer runtimeSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[18].getValue());
      NodeSerializer spokenLanguagesSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[19].getValue());
      NodeSerializer statusSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer taglineSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer titleSerializer = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
      NodeSerializer videoSerializer = ComposeUiHelpers.wrapIfNotNullable(booleanSerializer);
      NodeSerializer voteAverageSerializer = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[24].getValue());
      NodeSerializer voteCountSerializer = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
      NodeSerializer creditsSerializer = ComposeUiHelpers.wrapIfNotNullable(CreditsSerializer.INSTANCE);
      NodeSerializer collectionSerializer = ComposeUiHelpers.wrapIfNotNullable(MovieDetailsCollectionSerializer.INSTANCE);
      NodeSerializer externalIdsSerializer = ComposeUiHelpers.wrapIfNotNullable(ExternalIdsSerializer.INSTANCE);
      NodeSerializer mediaInfoSerializer = ComposeUiHelpers.wrapIfNotNullable(MediaInfoSerializer.INSTANCE);
      // Array position must equal element index. Swapping two entries would pair those fields with
      // each other's serializers.
      return new NodeSerializer[]{
         idSerializer,
         imdbIdSerializer,
         adultSerializer,
         backdropPathSerializer,
         posterPathSerializer,
         budgetSerializer,
         genresSerializer,
         homepageSerializer,
         relatedVideosSerializer,
         originalLanguageSerializer,
         originalTitleSerializer,
         overviewSerializer,
         popularitySerializer,
         productionCompaniesSerializer,
         productionCountriesSerializer,
         releaseDateSerializer,
         releasesSerializer,
         revenueSerializer,
         runtimeSerializer,
         spokenLanguagesSerializer,
         statusSerializer,
         taglineSerializer,
         titleSerializer,
         videoSerializer,
         voteAverageSerializer,
         voteCountSerializer,
         creditsSerializer,
         collectionSerializer,
         externalIdsSerializer,
         mediaInfoSerializer,
         ComposeUiHelpers.wrapIfNotNullable((NodeSerializer)lazySerializers[30].getValue())
      };
   }

   /**
    * Loops over the element indexes the decoder reports until it reports -1. Each element is
    * decoded into its local and its presence is recorded in mask. Then the structure is closed and
    * the MovieDetails constructor receives the mask and all 31 values.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      // Opens the structure that endStructure closes below. Every decodeElementIndex and element
      // read must happen between the two.
      ElementDecoder input = decoder.beginStructure(desc);
      // These are the same lazy holders childSerializers reads, so decoding uses the serializers
      // that childSerializers reports for the List and BigDecimal elements.
      LazyValue2[] lazySerializers = MovieDetails.CHILD_SERIALIZERS;
      // Bit i is set when element i is read. With 31 elements the highest bit is 1 << 30 =
      // 1073741824, so the mask stays positive. Example: input with only id and title gives 1 |
      // 4194304 = 4194305.
      int mask = 0;
      boolean decoding = true;
      // Each local starts as null. An element absent from the input therefore reaches the
      // constructor as null with its mask bit clear.
      Integer id = null;
      String imdbId = null;
      Boolean adult = null;
      String backdropPath = null;
      String posterPath = null;
      Integer budget = null;
      List genres = null;
      String homepage = null;
      List relatedVideos = null;
      String originalLanguage = null;
      String originalTitle = null;
      String overview = null;
      BigDecimal popularity = null;
      List productionCompanies = null;
      List productionCountries = null;
      String releaseDate = null;
      Releases releases = null;
      BigDecimal revenue = null;
      BigDecimal runtime = null;
      List spokenLanguages = null;
      String status = null;
      String tagline = null;
      String title = null;
      Boolean video = null;
      BigDecimal voteAverage = null;
      Integer voteCount = null;
      CreditsReference credits = null;
      Collection2 collection = null;
      ExternalIds externalIds = null;
      MediaInfo mediaInfo = null;
      List watchProviders = null;

      // Elements are handled in whatever order the decoder reports them, since each index selects
      // its own case.
      while(decoding) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
         // -1 ends the loop normally. The only other exit is the unknown-index path.
         case -1:
            decoding = false;
            break;
         case 0:
            // The current local is passed in as the previous value. A repeated element is decoded
            // again into the same local, and its mask bit is set again with no further effect.
            id = (Integer)input.decodeNullableSerializableElement(desc, 0, IntegerSerializer.INSTANCE, id);
            mask |= 1;
            break;
         case 1:
            imdbId = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, imdbId);
            mask |= 2;
            break;
         case 2:
            adult = (Boolean)input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, adult);
            mask |= 4;
            break;
         case 3:
            backdropPath = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, backdropPath);
            mask |= 8;
            break;
         case 4:
            posterPath = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, posterPath);
            mask |= 16;
            break;
         case 5:
            budget = (Integer)input.decodeNullableSerializableElement(desc, 5, IntegerSerializer.INSTANCE, budget);
            mask |= 32;
            break;
         case 6:
            // Element 6 takes its serializer from lazy holder 6, the same one childSerializers
            // uses for genres.
            genres = (List)input.decodeNullableSerializableElement(desc, 6, (NodeSerializer)lazySerializers[6].getValue(), genres);
            mask |= 64;
            break;
         case 7:
            homepage = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, homepage);
            mask |= 128;
            break;
         case 8:
            relatedVideos = (List)input.decodeNullableSerializableElement(desc, 8, (NodeSerializer)lazySerializers[8].getValue(), relatedVideos);
            mask |= 256;
            break;
         case 9:
            originalLanguage = (String)input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, originalLanguage);
            mask |= 512;
            break;
         case 10:
            originalTitle = (String)input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, originalTitle);
            mask |= 1024;
            break;
         case 11:
            overview = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, overview);
            mask |= 2048;
            break;
         case 12:
            // The BigDecimal elements 12, 17, 18 and 24 all use lazy holders instead of a
            // singleton serializer.
            popularity = (BigDecimal)input.decodeNullableSerializableElement(desc, 12, (NodeSerializer)lazySerializers[12].getValue(), popularity);
            mask |= 4096;
            break;
         case 13:
            productionCompanies = (List)input.decodeNullableSerializableElement(desc, 13, (NodeSerializer)lazySerializers[13].getValue(), productionCompanies);
            mask |= 8192;
            break;
         case 14:
            productionCountries = (List)input.decodeNullableSerializableElement(desc, 14, (NodeSerializer)lazySerializers[14].getValue(), productionCountries);
            mask |= 16384;
            break;
         case 15:
            releaseDate = (String)input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, releaseDate);
            mask |= 32768;
            break;
         case 16:
            releases = (Releases)input.decodeNullableSerializableElement(desc, 16, ReleasesSerializer.INSTANCE, releases);
            mask |= 65536;
            break;
         case 17:
            revenue = (BigDecimal)input.decodeNullableSerializableElement(desc, 17, (NodeSerializer)lazySerializers[17].getValue(), revenue);
            mask |= 131072;
            break;
         case 18:
            runtime = (BigDecimal)input.decodeNullableSerializableElement(desc, 18, (NodeSerializer)lazySerializers[18].getValue(), runtime);
            mask |= 262144;
            break;
         case 19:
            spokenLanguages = (List)input.decodeNullableSerializableElement(desc, 19, (NodeSerializer)lazySerializers[19].getValue(), spokenLanguages);
            mask |= 524288;
            break;
         case 20:
            status = (String)input.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, status);
            mask |= 1048576;
            break;
         case 21:
            tagline = (String)input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, tagline);
            mask |= 2097152;
            break;
         case 22:
            title = (String)input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, title);
            mask |= 4194304;
            break;
         case 23:
            video = (Boolean)input.decodeNullableSerializableElement(desc, 23, BooleanSerializer.INSTANCE, video);
            mask |= 8388608;
            break;
         case 24:
            voteAverage = (BigDecimal)input.decodeNullableSerializableElement(desc, 24, (NodeSerializer)lazySerializers[24].getValue(), voteAverage);
            mask |= 16777216;
            break;
         case 25:
            voteCount = (Integer)input.decodeNullableSerializableElement(desc, 25, IntegerSerializer.INSTANCE, voteCount);
            mask |= 33554432;
            break;
         case 26:
            credits = (CreditsReference)input.decodeNullableSerializableElement(desc, 26, CreditsSerializer.INSTANCE, credits);
            mask |= 67108864;
            break;
         case 27:
            collection = (Collection2)input.decodeNullableSerializableElement(desc, 27, MovieDetailsCollectionSerializer.INSTANCE, collection);
            mask |= 134217728;
            break;
         case 28:
            externalIds = (ExternalIds)input.decodeNullableSerializableElement(desc, 28, ExternalIdsSerializer.INSTANCE, externalIds);
            mask |= 268435456;
            break;
         case 29:
            mediaInfo = (MediaInfo)input.decodeNullableSerializableElement(desc, 29, MediaInfoSerializer.INSTANCE, mediaInfo);
            mask |= 536870912;
            break;
         case 30:
            watchProviders = (List)input.decodeNullableSerializableElement(desc, 30, (NodeSerializer)lazySerializers[30].getValue(), watchProviders);
            // Element 30 sets bit 1 << 30, the highest bit the mask uses.
            mask |= 1073741824;
            break;
         default:
            // Any index other than -1 and 0 through 30 is handed to throwUnknownField. If that
            // call returns, null is returned and endStructure is not called.
            MultiDispatcher.throwUnknownField(index);
            return null;
         }
      }

      // Reached only after -1 is read, and closes the structure opened by beginStructure.
      input.endStructure(desc);
      // The mask comes first, then the 31 values in element index order. This must match the
      // constructor's parameter order.
      return new MovieDetails(
         mask, id, imdbId, adult, backdropPath, posterPath, budget, genres, homepage, relatedVideos, originalLanguage, originalTitle, overview, popularity, productionCompanies, productionCountries, releaseDate, releases, revenue, runtime, spokenLanguages, status, tagline, title, video, voteAverage, voteCount, credits, collection, externalIds, mediaInfo, watchProviders
      );
   }

   /**
    * Returns the same static descriptor on every call.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Reads all 31 fields into locals, opens the structure, writes the elements in index order from
    * 0 to 30, and closes the structure.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a MovieDetails throws ClassCastException here, and a null value fails
      // on the first field read.
      MovieDetails details = (MovieDetails)value;
      List watchProviders = details.watchProviders;
      MediaInfo mediaInfo = details.mediaInfo;
      ExternalIds externalIds = details.externalIds;
      Collection2 collection = details.collection;
      CreditsReference credits = details.credits;
      Integer voteCount = details.voteCount;
      BigDecimal voteAverage = details.voteAverage;
      Boolean video = details.video;
      String title = details.title;
      String tagline = details.tagline;
      String status = details.status;
      List spokenLanguages = details.spokenLanguages;
      BigDecimal runtime = details.runtime;
      BigDecimal revenue = details.revenue;
      Releases releases = details.releases;
      String releaseDate = details.releaseDate;
      List productionCountries = details.productionCountries;
      List productionCompanies = details.productionCompanies;
      BigDecimal popularity = details.popularity;
      String overview = details.overview;
      String originalTitle = details.originalTitle;
      String originalLanguage = details.originalLanguage;
      List relatedVideos = details.relatedVideos;
      String homepage = details.homepage;
      List genres = details.genres;
      Integer budget = details.budget;
      String posterPath = details.posterPath;
      String backdropPath = details.backdropPath;
      Boolean adult = details.adult;
      String imdbId = details.imdbId;
      Integer id = details.id;
      SerialDescriptor desc = descriptor;
      // Each encode call below must sit between this beginStructure and the matching endStructure.
      StructureEncoder output = encoder.beginStructure(desc);
      LazyValue2[] lazySerializers = MovieDetails.CHILD_SERIALIZERS;
      // A null field is written only when the output asks for defaults; otherwise it is omitted.
      // Example: with defaults off and only title and voteCount set, just elements 22 and 25 are
      // written.
      if (output.shouldEncodeDefaults(desc) || id != null) {
         // The index and serializer match case 0 in deserialize, so a written id reads back into
         // the same field.
         output.encodeNullableSerializableElement(desc, 0, IntegerSerializer.INSTANCE, id);
      }

      if (output.shouldEncodeDefaults(desc) || imdbId != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, imdbId);
      }

      if (output.shouldEncodeDefaults(desc) || adult != null) {
         output.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, adult);
      }

      if (output.shouldEncodeDefaults(desc) || backdropPath != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, backdropPath);
      }

      if (output.shouldEncodeDefaults(desc) || posterPath != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, posterPath);
      }

      if (output.shouldEncodeDefaults(desc) || budget != null) {
         output.encodeNullableSerializableElement(desc, 5, IntegerSerializer.INSTANCE, budget);
      }

      if (output.shouldEncodeDefaults(desc) || genres != null) {
         // The List serializer comes from the same lazy holder that deserialize uses for index 6.
         output.encodeNullableSerializableElement(desc, 6, (NodeSerializer)lazySerializers[6].getValue(), genres);
      }

      if (output.shouldEncodeDefaults(desc) || homepage != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, homepage);
      }

      if (output.shouldEncodeDefaults(desc) || relatedVideos != null) {
         output.encodeNullableSerializableElement(desc, 8, (NodeSerializer)lazySerializers[8].getValue(), relatedVideos);
      }

      if (output.shouldEncodeDefaults(desc) || originalLanguage != null) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, originalLanguage);
      }

      if (output.shouldEncodeDefaults(desc) || originalTitle != null) {
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, originalTitle);
      }

      if (output.shouldEncodeDefaults(desc) || overview != null) {
         output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, overview);
      }

      if (output.shouldEncodeDefaults(desc) || popularity != null) {
         output.encodeNullableSerializableElement(desc, 12, (NodeSerializer)lazySerializers[12].getValue(), popularity);
      }

      if (output.shouldEncodeDefaults(desc) || productionCompanies != null) {
         output.encodeNullableSerializableElement(desc, 13, (NodeSerializer)lazySerializers[13].getValue(), productionCompanies);
      }

      if (output.shouldEncodeDefaults(desc) || productionCountries != null) {
         output.encodeNullableSerializableElement(desc, 14, (NodeSerializer)lazySerializers[14].getValue(), productionCountries);
      }

      if (output.shouldEncodeDefaults(desc) || releaseDate != null) {
         output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, releaseDate);
      }

      if (output.shouldEncodeDefaults(desc) || releases != null) {
         output.encodeNullableSerializableElement(desc, 16, ReleasesSerializer.INSTANCE, releases);
      }

      if (output.shouldEncodeDefaults(desc) || revenue != null) {
         output.encodeNullableSerializableElement(desc, 17, (NodeSerializer)lazySerializers[17].getValue(), revenue);
      }

      if (output.shouldEncodeDefaults(desc) || runtime != null) {
         output.encodeNullableSerializableElement(desc, 18, (NodeSerializer)lazySerializers[18].getValue(), runtime);
      }

      if (output.shouldEncodeDefaults(desc) || spokenLanguages != null) {
         output.encodeNullableSerializableElement(desc, 19, (NodeSerializer)lazySerializers[19].getValue(), spokenLanguages);
      }

      if (output.shouldEncodeDefaults(desc) || status != null) {
         output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, status);
      }

      if (output.shouldEncodeDefaults(desc) || tagline != null) {
         output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, tagline);
      }

      if (output.shouldEncodeDefaults(desc) || title != null) {
         output.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, title);
      }

      if (output.shouldEncodeDefaults(desc) || video != null) {
         output.encodeNullableSerializableElement(desc, 23, BooleanSerializer.INSTANCE, video);
      }

      if (output.shouldEncodeDefaults(desc) || voteAverage != null) {
         output.encodeNullableSerializableElement(desc, 24, (NodeSerializer)lazySerializers[24].getValue(), voteAverage);
      }

      if (output.shouldEncodeDefaults(desc) || voteCount != null) {
         output.encodeNullableSerializableElement(desc, 25, IntegerSerializer.INSTANCE, voteCount);
      }

      if (output.shouldEncodeDefaults(desc) || credits != null) {
         output.encodeNullableSerializableElement(desc, 26, CreditsSerializer.INSTANCE, credits);
      }

      if (output.shouldEncodeDefaults(desc) || collection != null) {
         output.encodeNullableSerializableElement(desc, 27, MovieDetailsCollectionSerializer.INSTANCE, collection);
      }

      if (output.shouldEncodeDefaults(desc) || externalIds != null) {
         output.encodeNullableSerializableElement(desc, 28, ExternalIdsSerializer.INSTANCE, externalIds);
      }

      if (output.shouldEncodeDefaults(desc) || mediaInfo != null) {
         output.encodeNullableSerializableElement(desc, 29, MediaInfoSerializer.INSTANCE, mediaInfo);
      }

      // Index 30 is the last element and matches the 31st addElement call in the static block.
      if (output.shouldEncodeDefaults(desc) || watchProviders != null) {
         output.encodeNullableSerializableElement(desc, 30, (NodeSerializer)lazySerializers[30].getValue(), watchProviders);
      }

      // Pairs with the beginStructure call above.
      output.endStructure(desc);
   }

   /**
    * MovieDetails takes no type arguments, so the shared empty array is returned.
    */
   @Override
   public final NodeSerializer[] typeParametersSerializers() {
      return SelectionUtils.EMPTY_SERIALIZERS;
   }
}
