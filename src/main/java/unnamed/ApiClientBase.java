/*
 * Declares an abstract API client whose subclasses supply the base URL, base path, default
 * headers, HTTP client, auth provider and request execution. The static helpers build on those
 * getters. buildPath$default reads getBaseUrl, replaces {name} placeholders in a path template
 * with values from a variables map, and puts the result after the base URL's path. It then splits
 * off any inline query string and appends query parameters, turning collections into repeated
 * parameters. setBaseUrl$default fills in the arguments that a mask leaves out and passes
 * everything to setRequestHeaders.
 */
package unnamed;

import j$.time.LocalDateTime;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ApiClientBase {
   public final LinkedHashMap headers = new LinkedHashMap<>();

   /**
    * Bit 1 of mask swaps baseUrl for the current getBaseUrl(). basePath is passed through as
    * given, and the headers and HTTP client always come from the client itself.
    */
   public static void setBaseUrl$default(ApiClientBase client, String baseUrl, String basePath, int mask) {
      client.setRequestHeaders((mask & 1) != 0 ? client.getBaseUrl() : baseUrl, basePath, client.getDefaultHeaders(), client.getHttpClient());
   }

   /**
    * Bit 2 of mask replaces pathVariables and bit 4 replaces queryParams, each with
    * ParamEncoding.EMPTY. Example: path "users/{id}/items?x=1" with id=42 builds
    * "users/42/items?x=1". The path part goes after the base path and "x=1" becomes the query.
    */
   public static String buildPath$default(ApiClientBase client, String path, Map pathVariables, Map queryParams, int mask) {
      try {
         Map query = ParamEncoding.EMPTY;
         Map variables;
         if ((mask & 2) != 0) {
            variables = query;
         } else {
            variables = pathVariables;
         }

         if ((mask & 4) == 0) {
            query = queryParams;
         }

         String urlPath = client.getBaseUrl();
         // Without a base URL no absolute URL can be built, so this fails before the path is
         // parsed.
         if (urlPath == null) {
            throw new ClientConfigException("Required value baseUrl is null. Provide it by setting ApiClient.baseUrl.", null);
         }

         // The base URL is parsed once and then copied into a builder, so its scheme, host and
         // port are kept while the path and query are replaced below.
         HttpUrlBuilder host = new HttpUrlBuilder();
         host.parse(null, urlPath);
         HttpUrl url = host.build();
         HttpUrlBuilder uriBuilder = url.newBuilder();
         StringBuilder uriResult = new StringBuilder();
         int length = path.length();
         // variableStart is -1 outside a placeholder. segmentEnd is the index of the last
         // character already consumed, so the text after it is still pending.
         int variableStart = -1;
         int segmentEnd = -1;

         for (int index = 0; index < length; index++) {
            char pathChar = path.charAt(index);
            if (pathChar == '/') {
               if (variableStart >= 0) {
                  PathErrors.throwConcatenated("Unclosed path variable ", path.substring(variableStart, index), " in path ", path);
                  return null;
               }

               String pathSegment = path.substring(segmentEnd + 1, index + 1);
               // A lone "/" is dropped at the start and after another slash. So "/a//b" yields
               // "a/b".
               if (pathSegment.equals("/")) {
                  // Collapse repeated slashes.
                  if (uriResult.length() > 0) {
                     Character lastChar = uriResult.length() == 0 ? null : uriResult.charAt(uriResult.length() - 1);
                     if (lastChar == null || lastChar.charValue() != '/') {
                        uriResult.append(pathSegment);
                     }
                  }
               } else {
                  uriResult.append(pathSegment);
               }

               segmentEnd = index;
            } else if (pathChar == '{') {
               if (variableStart >= 0) {
                  ErrorHelper.illegalArgument(ComposeError.positionMessage(index, "Nested path variable at ", " in path ", path));
                  return null;
               }

               // Literal text before the brace is flushed first, so "v{n}" keeps the "v".
               uriResult.append(path.substring(segmentEnd + 1, index));
               variableStart = index + 1;
            } else if (pathChar == '}') {
               if (variableStart < 0) {
                  ErrorHelper.illegalArgument(ComposeError.positionMessage(index, "End of path variable without start at ", " in path ", path));
                  return null;
               }

               String variableName = path.substring(variableStart, index);
               // An absent key throws, but a key mapped to null passes and adds nothing to the
               // path.
               if (!variables.containsKey(variableName)) {
                  throw new ClientConfigException("Missing path variable " + variableName + " for path " + path, null);
               }

               Object variableValue = variables.get(variableName);
               if (variableValue != null) {
                  uriResult.append(ItemDetailsComposables.urlEncode(variableValue.toString()));
               }

               segmentEnd = index;
               variableStart = -1;
            }
         }

         if (variableStart >= 0) {
            PathErrors.throwConcatenated("Unclosed path variable ", path.substring(variableStart), " in path ", path);
            return null;
         }

         // The text after the last '/' or '}' is appended, then the result is split at the first
         // '?' into a path part and a query string, or a null query when there is none.
         String fullPath = uriResult.append(path.substring(segmentEnd + 1)).toString();
         String pureQuery = StringChecks.substringBefore(fullPath, '?');
         String queryStr = pureQuery.length() < fullPath.length() ? fullPath.substring(pureQuery.length() + 1) : null;
         // Joins the base path and the relative path with exactly one slash: base "/api/" and
         // "users/42" give "/api/users/42".
         String encodedPath = StringChecks.trimEnd(url.encodedPath(), '/') + "/" + StringChecks.trimStart(pureQuery, '/');
         if (!StringSearchKt.startsWith(encodedPath, "/", false)) {
            Preconditions3.fail("unexpected encodedPath: ".concat(encodedPath));
            return null;
         }

         uriBuilder.setPath(0, encodedPath.length(), encodedPath);
         uriBuilder.setQuery(queryStr);
         // Entries with null values are skipped, so they produce no parameter at all.
         LinkedHashMap nonNullParams = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) query.entrySet()) {
            if (entry.getValue() != null) {
               nonNullParams.put(entry.getKey(), entry.getValue());
            }
         }

         ArrayList results = new ArrayList<>(nonNullParams.size());
         for (Map.Entry entry : (Set<Map.Entry>) nonNullParams.entrySet()) {
            String param = (String) entry.getKey();
            Object value = entry.getValue();
            Collection values;
            // A Collection value adds one parameter per element. For example ids=[1,2] gives
            // ids=1&ids=2.
            if (value instanceof Collection) {
               values = (Collection) value;
            } else if (value != null) {
               values = CollectionUtils2.singletonList(value);
            } else {
               values = (Collection) Collections2.EMPTY;
            }

            for (Object it : values) {
               String formatted;
               // LocalDateTime values get the device's default zone offset, so the same value can
               // format differently on other devices.
               if (it instanceof LocalDateTime) {
                  formatted = ((LocalDateTime) it).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
               } else {
                  // String.valueOf turns a null element inside a collection into the text "null".
                  formatted = String.valueOf(it);
               }

               uriBuilder.addQueryParameter(param, formatted);
            }

            results.add(Unit.INSTANCE);
         }

         return uriBuilder.build().url;
      } catch (Throwable thrown) {
         // Checked exceptions thrown above propagate unchanged instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public abstract Object executeRequest(HttpMethod method, String path, Map queryParams, Map requestHeaders, Object body, Continuation continuation);

   public abstract ClientInfo getDefaultHeaders();

   public abstract RequestOptions getRequestConfig();

   public abstract String getBaseUrl();

   public abstract String getBasePath();

   public abstract HttpClientHandle getHttpClient();

   public abstract AuthProvider getAuthProvider();

   public abstract void setRequestHeaders(String baseUrl, String basePath, ClientInfo defaultHeaders, HttpClientHandle httpClient);

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at runtime. The
      // RuntimeException return type lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
