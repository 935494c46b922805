package unnamed;

public final class LocalUrlResolver extends BaseService {
   public static final int NONE = 0;

   // Returns the first path segment of a localhost URL built from the given value.
   public static String buildLocalUrl(String url) {
      // The scheme and host are fixed only so the builder can parse the value as a path.
      HttpUrlBuilder builder = new HttpUrlBuilder();
      builder.scheme("http");
      builder.host("localhost");
      builder.addPathSegments(url);
      // Only the first segment is kept, so "a/b" gives "a".
      return (String)builder.build().pathSegments().get(0);
   }

   public LocalUrlResolver(String name, ServiceOptions options) {
      super(name, options);
   }
}
