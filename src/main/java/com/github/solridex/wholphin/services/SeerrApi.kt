/*
 * Talks JSON over HTTP to a Seerr server's /api/v1 endpoints. setServer sets the base address and
 * optional key and empties the cookie store; it must come before any call, because every path is
 * built from baseUrl. Each public method picks a path and goes through the generic get or post
 * helper. These build the request, run it on the IO dispatcher through call, and decode the body
 * with the shared Json setup. The client, derived from the injected OkHttpClient, adds a cookie
 * jar that holds the session and an interceptor that attaches the key. A non-success status
 * becomes a SeerrException carrying the code and the body.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.api.seerr.model.AuthJellyfinPostRequest
import com.github.solridex.wholphin.api.seerr.model.AuthLocalPostRequest
import com.github.solridex.wholphin.api.seerr.model.MediaRequest
import com.github.solridex.wholphin.api.seerr.model.MovieDetails
import com.github.solridex.wholphin.api.seerr.model.PersonCombinedCredits
import com.github.solridex.wholphin.api.seerr.model.PersonDetails
import com.github.solridex.wholphin.api.seerr.model.RequestGet200Response
import com.github.solridex.wholphin.api.seerr.model.RequestPostRequest
import com.github.solridex.wholphin.api.seerr.model.SearchGet200Response
import com.github.solridex.wholphin.api.seerr.model.StatusGet200Response
import com.github.solridex.wholphin.api.seerr.model.TvDetails
import com.github.solridex.wholphin.api.seerr.model.User
import com.github.solridex.wholphin.util.DiscoverRequestType
import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * The Seerr server's HTTP API (/api/v1) for the server set by [setServer]. A session cookie from a
 * sign-in is kept for the next calls; an API key, when set, goes with every request as X-Api-Key.
 */
@Singleton
class SeerrApi
    @Inject
    constructor(
        okHttpClient: OkHttpClient,
    ) {
        // Written by setServer and read when each request is built; Volatile makes a change
        // visible to the next call. When it is empty, the built address has no scheme and
        // toHttpUrl in get throws before anything is sent.
        @Volatile
        var baseUrl: String = ""
            private set

        // Read once per request by the interceptor.
        @Volatile
        private var apiKey: String? = null

        // Cookies are keyed by name alone, so a new cookie replaces an older one of the same name
        // whatever its domain or path. Access is synchronized on the map itself, because OkHttp
        // may call the jar from several threads.
        private val cookies = mutableMapOf<String, Cookie>()

        private val client =
            okHttpClient
                .newBuilder()
                .cookieJar(
                    object : CookieJar {
                        // Every cookie the server sets is stored, overwriting any earlier one with
                        // the same name.
                        override fun saveFromResponse(
                            url: HttpUrl,
                            cookies: List<Cookie>,
                        ) = synchronized(this@SeerrApi.cookies) { cookies.forEach { this@SeerrApi.cookies[it.name] = it } }

                        // Only cookies that Cookie.matches accepts for the request's host, path
                        // and scheme are sent.
                        override fun loadForRequest(url: HttpUrl): List<Cookie> =
                            synchronized(this@SeerrApi.cookies) { this@SeerrApi.cookies.values.filter { it.matches(url) } }
                    },
                ).addInterceptor { chain ->
                    val request = chain.request()
                    Timber.v("SeerrApiClient: %s %s", request.method, request.url)
                    // The key is copied into a local so the check and the header use the same
                    // value even if setServer runs in between. A null or blank key leaves the
                    // request unchanged.
                    val key = apiKey
                    chain.proceed(
                        if (key.isNullOrBlank()) request else request.newBuilder().header("X-Api-Key", key).build(),
                    )
                }.build()

        /** Points the API at another server (a blank url: none), forgetting the session. */
        fun setServer(
            url: String,
            apiKey: String?,
        ) {
            baseUrl = url.trimEnd('/')
            this.apiKey = apiKey
            // Clearing the cookies means one server's session is never offered to the next, and
            // the next sign-in starts fresh.
            synchronized(cookies) { cookies.clear() }
        }

        // SeerrService.findServer calls this to probe an address; a non-success reply or an
        // undecodable body throws.
        suspend fun status(): StatusGet200Response = get("status")

        suspend fun loginJellyfin(
            username: String,
            password: String,
        ): User = post("auth/jellyfin", AuthJellyfinPostRequest(username = username, password = password))

        suspend fun loginLocal(
            email: String,
            password: String,
        ): User = post("auth/local", AuthLocalPostRequest(email = email, password = password))

        // Returns the account behind the current API key or session cookie.
        suspend fun currentUser(): User = get("auth/me")

        // Any other request type falls back to trending.
        suspend fun discover(
            type: DiscoverRequestType,
            page: Int,
        ): SearchGet200Response =
            get(
                when (type) {
                    DiscoverRequestType.DISCOVER_MOVIES -> "discover/movies"
                    DiscoverRequestType.DISCOVER_TV -> "discover/tv"
                    DiscoverRequestType.UPCOMING_MOVIES -> "discover/movies/upcoming"
                    DiscoverRequestType.UPCOMING_TV -> "discover/tv/upcoming"
                    else -> "discover/trending"
                },
                "page" to page.toString(),
            )

        suspend fun search(
            query: String,
            page: Int = 1,
        ): SearchGet200Response = get("search", "query" to query, "page" to page.toString())

        suspend fun movie(id: Long): MovieDetails = get("movie/$id")

        suspend fun similarMovies(id: Long): SearchGet200Response = get("movie/$id/similar")

        suspend fun tv(id: Long): TvDetails = get("tv/$id")

        suspend fun similarTv(id: Long): SearchGet200Response = get("tv/$id/similar")

        suspend fun person(id: Long): PersonDetails = get("person/$id")

        suspend fun personCredits(id: Long): PersonCombinedCredits = get("person/$id/combined_credits")

        suspend fun request(body: RequestPostRequest): MediaRequest = post("request", body)

        // Always fetches the first page, since skip is fixed at 0. A null requestedBy drops that
        // parameter, leaving the server's default.
        suspend fun requests(
            requestedBy: Int?,
            take: Int = 50,
        ): RequestGet200Response =
            get("request", "take" to take.toString(), "skip" to "0", "requestedBy" to requestedBy?.toString())

        /** The address of a poster or profile image path, through the server's image proxy. */
        fun imageUrl(
            path: String?,
            size: String = "w300_and_h450_face",
        ): String? = path?.let { "$baseUrl/imageproxy/tmdb/t/p/$size$it" }

        // Query pairs with a null value are skipped: ("page", "2") and ("requestedBy", null) give
        // "?page=2". addQueryParameter percent-encodes values such as search text with spaces. The
        // reified T lets decodeFromString find the serializer at each call site.
        private suspend inline fun <reified T> get(
            path: String,
            vararg query: Pair<String, String?>,
        ): T {
            val url = "$baseUrl/api/v1/$path".toHttpUrl().newBuilder()
            query.forEach { (name, value) -> if (value != null) url.addQueryParameter(name, value) }
            return json.decodeFromString(call(Request.Builder().url(url.build()).build()))
        }

        // The body is encoded with the same Json instance, so null fields are left out of the
        // request because explicitNulls is off.
        private suspend inline fun <reified B, reified T> post(
            path: String,
            body: B,
        ): T {
            val request =
                Request
                    .Builder()
                    .url("$baseUrl/api/v1/$path")
                    .post(json.encodeToString(body).toRequestBody("application/json".toMediaType()))
                    .build()
            return json.decodeFromString(call(request))
        }

        // execute blocks, so it runs on the IO dispatcher. use closes the response even when the
        // exception is thrown. A missing body reads as an empty string, which makes decoding fail
        // for a successful reply.
        private suspend fun call(request: Request): String =
            withContext(Dispatchers.IO) {
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) throw SeerrException(response.code, body)
                    body
                }
            }

        companion object {
            val json =
                Json {
                    // Reply fields that the models lack are ignored instead of failing the decode.
                    ignoreUnknownKeys = true
                    // Absent keys decode as null for nullable properties, and null properties are
                    // omitted when encoding.
                    explicitNulls = false
                    // BigDecimal values looked up contextually are handled by
                    // BigDecimalSerializer.
                    serializersModule = SerializersModule { contextual(BigDecimal::class, BigDecimalSerializer) }
                }
        }
    }

/** A call that the Seerr server answered with an error [code]. */
class SeerrException(
    val code: Int,
    body: String,
) : IOException("Seerr answered $code: $body")

/** Numbers such as popularity and scores, kept exact. */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    /**
     * Declared as a double-like primitive, though the value never passes through a Double.
     */
    override val descriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): BigDecimal =
        if (decoder is JsonDecoder) {
            // The JSON element's text is parsed directly, so a number like 7.123456789012345678
            // keeps every digit. A quoted number is also accepted, because content gives the text
            // inside the quotes.
            BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)
        } else {
            BigDecimal(decoder.decodeString())
        }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun serialize(
        encoder: Encoder,
        value: BigDecimal,
    ) = if (encoder is JsonEncoder) {
        // JsonUnquotedLiteral writes the digits as a bare JSON number, and toPlainString avoids
        // exponent form, so a value of 1E+3 is written as 1000.
        encoder.encodeJsonElement(JsonUnquotedLiteral(value.toPlainString()))
    } else {
        encoder.encodeString(value.toPlainString())
    }
}
