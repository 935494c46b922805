/*
 * Builds the polymorphic serializer for RequestHandler by giving cs6 a root serial name, the base
 * class, fourteen subclass references and fourteen matching serializers. Each subclass is a
 * singleton, so each serializer is a NamedHandler that pairs a fully qualified string with the
 * INSTANCE object and an empty annotation array. The result does not depend on the typeSerial0
 * argument.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class RequestHandlerSerializer {
    /**
     * Shared instance; the class keeps no fields, so every caller can use it.
     */
    public static final RequestHandlerSerializer INSTANCE = new RequestHandlerSerializer();

    /**
     * Allocates new class references, arrays and serializers on each call, so every call returns a
     * new cs6.
     */
    public final <T> js3 serializer(js3 typeSerial0) {
        rj0 baseClass = eb6.a(RequestHandler.class);
        // Both arrays are listed in the same order, so position i here and position i of the
        // serializer array name the same subclass; a new handler goes in at the same index in
        // both.
        rj0[] subclasses = {eb6.a(GetAlbumArtistsHandler.class), eb6.a(ArtistsHandler.class), eb6.a(GetEpisodesRequestHandler.class), eb6.a(GetGenresRequestHandler.class), eb6.a(ItemsRepository.class), eb6.a(GetLiveTvChannelsRequestSerializer.class), eb6.a(GetNextUpRequestHandler.class), eb6.a(PersonsRequestSerializer.class), eb6.a(GetPlaylistItemsRequestHandler.class), eb6.a(GetProgramsDtoHandler.class), eb6.a(GetRecordingsRequestHandler.class), eb6.a(GetResumeItemsRequestHandler.class), eb6.a(GetStudiosRequestHandler.class), eb6.a(GetSuggestionsRequestHandler.class)};
        GetAlbumArtistsHandler albumArtistsHandler = GetAlbumArtistsHandler.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        // The strings do not always follow the Java class names: ArtistsHandler is registered as
        // GetArtistsHandler, and the same holds further down for ItemsRepository,
        // GetLiveTvChannelsRequestSerializer and PersonsRequestSerializer.
        NamedHandler y = new NamedHandler("com.github.solridex.wholphin.util.GetAlbumArtistsHandler", albumArtistsHandler, annotationArr);
        ArtistsHandler artistsHandler = ArtistsHandler.INSTANCE;
        Annotation[] annotationArr2 = new Annotation[0];
        NamedHandler y2 = new NamedHandler("com.github.solridex.wholphin.util.GetArtistsHandler", artistsHandler, annotationArr2);
        GetEpisodesRequestHandler episodesHandler = GetEpisodesRequestHandler.INSTANCE;
        Annotation[] annotationArr3 = new Annotation[0];
        NamedHandler y3 = new NamedHandler("com.github.solridex.wholphin.util.GetEpisodesRequestHandler", episodesHandler, annotationArr3);
        GetGenresRequestHandler genresHandler = GetGenresRequestHandler.INSTANCE;
        Annotation[] annotationArr4 = new Annotation[0];
        NamedHandler y4 = new NamedHandler("com.github.solridex.wholphin.util.GetGenresRequestHandler", genresHandler, annotationArr4);
        ItemsRepository itemsHandler = ItemsRepository.INSTANCE;
        Annotation[] annotationArr5 = new Annotation[0];
        NamedHandler y5 = new NamedHandler("com.github.solridex.wholphin.util.GetItemsRequestHandler", itemsHandler, annotationArr5);
        GetLiveTvChannelsRequestSerializer liveTvChannelsHandler = GetLiveTvChannelsRequestSerializer.INSTANCE;
        Annotation[] annotationArr6 = new Annotation[0];
        NamedHandler y6 = new NamedHandler("com.github.solridex.wholphin.util.GetLiveTvChannelsRequestHandler", liveTvChannelsHandler, annotationArr6);
        GetNextUpRequestHandler nextUpHandler = GetNextUpRequestHandler.INSTANCE;
        Annotation[] annotationArr7 = new Annotation[0];
        NamedHandler y7 = new NamedHandler("com.github.solridex.wholphin.util.GetNextUpRequestHandler", nextUpHandler, annotationArr7);
        PersonsRequestSerializer personsHandler = PersonsRequestSerializer.INSTANCE;
        Annotation[] annotationArr8 = new Annotation[0];
        NamedHandler y8 = new NamedHandler("com.github.solridex.wholphin.util.GetPersonsHandler", personsHandler, annotationArr8);
        GetPlaylistItemsRequestHandler playlistItemsHandler = GetPlaylistItemsRequestHandler.INSTANCE;
        Annotation[] annotationArr9 = new Annotation[0];
        NamedHandler y9 = new NamedHandler("com.github.solridex.wholphin.util.GetPlaylistItemsRequestHandler", playlistItemsHandler, annotationArr9);
        GetProgramsDtoHandler programsHandler = GetProgramsDtoHandler.INSTANCE;
        Annotation[] annotationArr10 = new Annotation[0];
        NamedHandler y10 = new NamedHandler("com.github.solridex.wholphin.util.GetProgramsDtoHandler", programsHandler, annotationArr10);
        GetRecordingsRequestHandler recordingsHandler = GetRecordingsRequestHandler.INSTANCE;
        Annotation[] annotationArr11 = new Annotation[0];
        NamedHandler y11 = new NamedHandler("com.github.solridex.wholphin.util.GetRecordingsRequestHandler", recordingsHandler, annotationArr11);
        GetResumeItemsRequestHandler resumeItemsHandler = GetResumeItemsRequestHandler.INSTANCE;
        Annotation[] annotationArr12 = new Annotation[0];
        NamedHandler y12 = new NamedHandler("com.github.solridex.wholphin.util.GetResumeItemsRequestHandler", resumeItemsHandler, annotationArr12);
        GetStudiosRequestHandler studiosHandler = GetStudiosRequestHandler.INSTANCE;
        Annotation[] annotationArr13 = new Annotation[0];
        NamedHandler y13 = new NamedHandler("com.github.solridex.wholphin.util.GetStudiosRequestHandler", studiosHandler, annotationArr13);
        GetSuggestionsRequestHandler suggestionsHandler = GetSuggestionsRequestHandler.INSTANCE;
        Annotation[] annotationArr14 = new Annotation[0];
        // The last NamedHandler is built inline, which makes fourteen serializers to match the
        // fourteen subclasses; the root serial name and an empty annotation array complete the
        // cs6.
        return new cs6("com.github.solridex.wholphin.util.RequestHandler", baseClass, subclasses, new js3[]{y, y2, y3, y4, y5, y6, y7, y8, y9, y10, y11, y12, y13, new NamedHandler("com.github.solridex.wholphin.util.GetSuggestionsRequestHandler", suggestionsHandler, annotationArr14)}, new Annotation[0]);
    }
}
