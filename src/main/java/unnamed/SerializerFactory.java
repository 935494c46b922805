/*
 * Maps a one-byte kind, fixed at construction, to the value that c() builds. That value is a
 * serializer for API model types, BigDecimal or units named in kotlinx.datetime, a serializer over
 * the Destination subclasses, a hand-built descriptor, or a Boolean from a native-code check.
 * Cases that call new hand back a fresh object on every call; the rest return whatever the called
 * factory or INSTANCE yields. Kinds 18 and 20 leave the switch by break and reach the shared
 * return of loaded, while all others return inside the switch.
 */
package unnamed;

import androidx.media3.decoder.av1.Libdav1dVideoRenderer;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CreatePlaylistDto;
import org.jellyfin.sdk.model.api.CultureDto;
import org.jellyfin.sdk.model.api.DayOfWeek;
import org.jellyfin.sdk.model.api.DayPattern;
import org.jellyfin.sdk.model.api.DeinterlaceMethod;
import org.jellyfin.sdk.model.serializer.UUIDSerializer;

public final class SerializerFactory implements tq2 {
    /**
     * Fixed at construction; it alone decides which case c() runs, so the same instance always
     * yields the same kind of result.
     */
    public final byte kind;

    public SerializerFactory(byte b) {
        this.kind = b;
    }

    // Each kind lazily produces one serializer, descriptor or native library check result.
    @Override
    public final Object c() {
        byte kind = this.kind;
        // Starts as null and is only replaced on the kind 15 path where the name check passes.
        o37 descriptor = null;
        // Set only by kinds 18 and 20; definite assignment holds because every other case returns
        // before the final return.
        boolean loaded;
        Exception exception;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 delegate to CreatePlaylistDto, whose four factories a, c, d, b are
                // reached in that order, not alphabetically.
                return CreatePlaylistDto.a();
            case 1:
                return CreatePlaylistDto.c();
            case 2:
                return CreatePlaylistDto.d();
            case 3:
                return CreatePlaylistDto.b();
            case 4:
                {
                    ep7 elementSerializer = ep7.a;
                    return new xq(elementSerializer, (byte) 0);
                }
            case 5:
                {
                    // Kinds 5, 6, 9 and 10 build identical y11 objects for BigDecimal with a null
                    // second argument and no type-argument entries.
                    rj0 decimalClass = eb6.a(BigDecimal.class);
                    js3[] typeArgumentSerializers = new js3[0];
                    return new y11(decimalClass, null, typeArgumentSerializers);
                }
            case 6:
                {
                    rj0 decimalClass = eb6.a(BigDecimal.class);
                    js3[] typeArgumentSerializers = new js3[0];
                    return new y11(decimalClass, null, typeArgumentSerializers);
                }
            case 7:
                {
                    xj3 elementSerializer = xj3.a;
                    return new xq(elementSerializer, (byte) 0);
                }
            case 8:
                {
                    ep7 elementSerializer = ep7.a;
                    return new xq(elementSerializer, (byte) 0);
                }
            case 9:
                {
                    rj0 decimalClass = eb6.a(BigDecimal.class);
                    js3[] typeArgumentSerializers = new js3[0];
                    return new y11(decimalClass, null, typeArgumentSerializers);
                }
            case 10:
                {
                    rj0 decimalClass = eb6.a(BigDecimal.class);
                    js3[] typeArgumentSerializers = new js3[0];
                    return new y11(decimalClass, null, typeArgumentSerializers);
                }
            case 11:
                {
                    xj3 elementSerializer = xj3.a;
                    return new xq(elementSerializer, (byte) 0);
                }
            case 12:
                // Kinds 12, 16, 17 and 21 each return a factory result from the matching API model
                // class.
                return CultureDto.a();
            case 13:
                {
                    // The date-based set lists two subclasses; the arrays are parallel, so ya1
                    // pairs with gb1.a and ab1 with lt4.a.
                    rj0 baseClass = eb6.a(wa1.class);
                    rj0[] subclasses = {eb6.a(ya1.class), eb6.a(ab1.class)};
                    js3[] subclassSerializers = {gb1.a, lt4.a};
                    return new cs6("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, subclassSerializers);
                }
            case 14:
                {
                    // Same pattern with a third pair, cb1 with i88.a; keep both arrays the same
                    // length and order when adding one.
                    rj0 baseClass = eb6.a(db1.class);
                    rj0[] subclasses = {eb6.a(ya1.class), eb6.a(ab1.class), eb6.a(cb1.class)};
                    js3[] subclassSerializers = {gb1.a, lt4.a, i88.a};
                    return new cs6("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, subclassSerializers);
                }
            case 15:
                {
                    // Builds a descriptor by hand with no type parameters and one element named
                    // days, paired with xj3.b.
                    m37[] typeParameters = new m37[0];
                    // The descriptor is built only when lp7.a0 returns false for the name; a true
                    // result sends the blank-name message to jv.k instead.
                    if (!lp7.a0("kotlinx.datetime.DayBased")) {
                        sj0 builder = new sj0("kotlinx.datetime.DayBased");
                        xj3 intSerializer = xj3.a;
                        builder.a("days", xj3.b);
                        wp7 structureKind = wp7.f;
                        // Read after the element is added, so the element count passed on includes
                        // days.
                        int size = builder.c.size();
                        List list = gr.k0(typeParameters);
                        descriptor = new o37("kotlinx.datetime.DayBased", structureKind, size, list, builder);
                    } else {
                        jv.k("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 16:
                return DayOfWeek.a();
            case 17:
                return DayPattern.a();
            case 18:
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The result is true once the field read completes; a NoClassDefFoundError
                    // during it yields false.
                    int rendererField = Libdav1dVideoRenderer.A0;
                    loaded = true;
                    break;
                } catch (ClassNotFoundException e) {
                    exception = e;
                    loaded = false;
                    break;
                } catch (NoClassDefFoundError e) {
                    loaded = false;
                    break;
                }
            case 19:
                // Kind 19 needs no check and always reports true.
                return Boolean.TRUE;
            case 20:
                try {
                    // Loads the two native libraries in this order; true only when both calls
                    // return, false when an Exception is caught.
                    System.loadLibrary("player");
                    System.loadLibrary("mpv");
                    loaded = true;
                    break;
                } catch (Exception e) {
                    exception = e;
                    loaded = false;
                    break;
                }
            case 21:
                return DeinterlaceMethod.a();
            case 22:
                {
                    // Setup for Destination: the subclasses array and the serializer array are
                    // parallel, 22 entries each, matched by position, e.g. index 8 pairs
                    // NinthDestination with ninthSerializer.
                    rj0 baseClass = eb6.a(Destination.class);
                    rj0[] subclasses = {eb6.a(DebugDestination.class), eb6.a(DiscoverDestination.class), eb6.a(ThirdDestination.class), eb6.a(FourthDestination.class),
                            eb6.a(FavoritesDestination.class), eb6.a(SixthDestination.class), eb6.a(SeventhDestination.class), eb6.a(HomeSettingsDestination.class), eb6.a(NinthDestination.class),
                            eb6.a(LicenseDestination.class), eb6.a(EleventhDestination.class), eb6.a(TwelfthDestination.class), eb6.a(NowPlayingDestination.class), eb6.a(FourteenthDestination.class),
                            eb6.a(FifteenthDestination.class), eb6.a(SixteenthDestination.class), eb6.a(SeventeenthDestination.class), eb6.a(EighteenthDestination.class), eb6.a(NineteenthDestination.class),
                            eb6.a(TwentiethDestination.class), eb6.a(TwentyFirstDestination.class), eb6.a(UpdateAppDestination.class)};
                    DebugDestination debug = DebugDestination.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    // Object-type destinations get y72 instances built from their serial name, the
                    // INSTANCE singleton and no annotations; the others use their own serializer
                    // INSTANCE.
                    y72 debugSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.Debug", debug, annotations);
                    DiscoverDestination discover = DiscoverDestination.INSTANCE;
                    Annotation[] annotations1 = new Annotation[0];
                    y72 discoverSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.Discover", discover, annotations1);
                    FavoritesDestination favorites = FavoritesDestination.INSTANCE;
                    Annotation[] annotations2 = new Annotation[0];
                    y72 favoritesSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.Favorites", favorites, annotations2);
                    HomeSettingsDestination homeSettings = HomeSettingsDestination.INSTANCE;
                    Annotation[] annotations3 = new Annotation[0];
                    y72 homeSettingsSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.HomeSettings", homeSettings,
                            annotations3);
                    // NinthDestination's serializer wraps a bz5 for Object whose b field is set to
                    // an empty annotation list before wrapping.
                    rj0 objectClass = eb6.a(Object.class);
                    Annotation[] annotations4 = new Annotation[0];
                    bz5 objectSerializer = new bz5(objectClass);
                    List list = Arrays.asList(annotations4);
                    list.getClass();
                    objectSerializer.b = list;
                    NinthDestinationSerializer ninthSerializer = new NinthDestinationSerializer(objectSerializer);
                    LicenseDestination license = LicenseDestination.INSTANCE;
                    Annotation[] annotations5 = new Annotation[0];
                    y72 licenseSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.License", license, annotations5);
                    NowPlayingDestination nowPlaying = NowPlayingDestination.INSTANCE;
                    Annotation[] annotations6 = new Annotation[0];
                    y72 nowPlayingSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.NowPlaying", nowPlaying, annotations6);
                    UpdateAppDestination updateApp = UpdateAppDestination.INSTANCE;
                    Annotation[] annotations7 = new Annotation[0];
                    y72 updateAppSerializer = new y72("com.github.example.wholphin.ui.nav.Destination.UpdateApp", updateApp, annotations7);
                    // Adding a Destination subclass means adding its class above and its
                    // serializer here at the same index.
                    js3[] subclassSerializers = {debugSerializer, discoverSerializer, ThirdDestinationSerializer.INSTANCE, FourthDestinationSerializer.INSTANCE, favoritesSerializer,
                            SixthDestinationSerializer.INSTANCE, SeventhDestinationSerializer.INSTANCE, homeSettingsSerializer, ninthSerializer, licenseSerializer,
                            EleventhDestinationSerializer.INSTANCE, TwelfthDestinationSerializer.INSTANCE, nowPlayingSerializer, FourteenthDestinationSerializer.INSTANCE,
                            FifteenthDestinationSerializer.INSTANCE, SixteenthDestinationSerializer.INSTANCE, SeventeenthDestinationSerializer.INSTANCE,
                            EighteenthDestinationSerializer.INSTANCE, NineteenthDestinationSerializer.INSTANCE, TwentiethDestinationSerializer.INSTANCE,
                            TwentyFirstDestinationSerializer.INSTANCE, updateAppSerializer};
                    Annotation[] annotations8 = new Annotation[0];
                    // This five-argument form also passes an empty annotation array, unlike the
                    // date-time cases.
                    return new cs6("com.github.example.wholphin.ui.nav.Destination", baseClass, subclasses, subclassSerializers, annotations8);
                }
            case 23:
                {
                    // Kinds 23, 24 and 27 rebuild the same Debug, Discover and Favorites y72
                    // objects used inside kind 22, each as a new instance.
                    DebugDestination debug = DebugDestination.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new y72("com.github.example.wholphin.ui.nav.Destination.Debug", debug, annotations);
                }
            case 24:
                {
                    DiscoverDestination discover = DiscoverDestination.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new y72("com.github.example.wholphin.ui.nav.Destination.Discover", discover, annotations);
                }
            case 25:
                {
                    // Enum form: y72 gets the serial name and every DiscoverRequestType constant,
                    // with no annotation array.
                    DiscoverRequestType[] requestTypes = DiscoverRequestType.values();
                    requestTypes.getClass();
                    return new y72("com.github.example.wholphin.util.DiscoverRequestType", requestTypes);
                }
            case 26:
                // Delegates to the companion's own serializer rather than building one.
                return DestinationArgument.Companion.serializer();
            case 27:
                {
                    FavoritesDestination favorites = FavoritesDestination.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new y72("com.github.example.wholphin.ui.nav.Destination.Favorites", favorites, annotations);
                }
            case 28:
                // A new UUIDSerializer is made on each call.
                return new UUIDSerializer();
            default:
                // Any kind not listed above, including values over 28 or negative bytes, gets the
                // BaseItemKind serializer.
                return BaseItemKind.Companion.serializer();
        }
        // Reached only by kinds 18 and 20; the boolean is boxed to Boolean for the Object return.
        return loaded;
    }
}
