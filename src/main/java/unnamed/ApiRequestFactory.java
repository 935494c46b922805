/*
 * Produces one of thirty values chosen by a byte fixed at construction. invoke switches on kind
 * and returns the result of a static call on a Jellyfin SDK request class; the cases are grouped
 * by class. Kind 18 instead returns a new NamedHandler that pairs a qualified class name with
 * GetLiveTvChannelsRequestSerializer. Callers reach it through the ClickHandler2 interface.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;
import org.jellyfin.sdk.model.api.request.GetLiveHlsStreamDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetLiveHlsStreamRequest;
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest;
import org.jellyfin.sdk.model.api.request.GetLiveTvProgramsRequest;

public final class ApiRequestFactory implements ClickHandler2 {
   /**
    * Final, so each instance always takes the same branch. Values 0 to 28 have their own case, and
    * every other byte value, negatives included, reaches the default branch.
    */
   public final byte kind;
   
   public ApiRequestFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Cases 0-3 call GetLatestMediaRequest, 4-7 the deprecated HLS request, 8-11
      // GetLiveHlsStreamRequest and 12-17 the channels request. Cases 19-28 and the default call
      // the programs request.
      switch(this.kind) {
      case 0:
         return GetLatestMediaRequest.d();
      case 1:
         return GetLatestMediaRequest.c();
      case 2:
         return GetLatestMediaRequest.b();
      case 3:
         return GetLatestMediaRequest.a();
      case 4:
         return GetLiveHlsStreamDeprecatedRequest.a();
      case 5:
         return GetLiveHlsStreamDeprecatedRequest.d();
      case 6:
         return GetLiveHlsStreamDeprecatedRequest.b();
      case 7:
         return GetLiveHlsStreamDeprecatedRequest.c();
      case 8:
         return GetLiveHlsStreamRequest.b();
      case 9:
         return GetLiveHlsStreamRequest.d();
      case 10:
         return GetLiveHlsStreamRequest.a();
      case 11:
         return GetLiveHlsStreamRequest.c();
      case 12:
         return GetLiveTvChannelsRequest.e();
      case 13:
         return GetLiveTvChannelsRequest.a();
      case 14:
         return GetLiveTvChannelsRequest.c();
      case 15:
         return GetLiveTvChannelsRequest.f();
      case 16:
         return GetLiveTvChannelsRequest.b();
      case 17:
         return GetLiveTvChannelsRequest.d();
      case 18:
         // This is the only branch that allocates a new object on each call. The empty Annotation
         // array passes no annotations.
         return new NamedHandler("com.github.exampledev.wholphin.util.GetLiveTvChannelsRequestHandler", GetLiveTvChannelsRequestSerializer.INSTANCE, new Annotation[0]);
      case 19:
         return GetLiveTvProgramsRequest.h();
      case 20:
         return GetLiveTvProgramsRequest.f();
      case 21:
         return GetLiveTvProgramsRequest.l();
      case 22:
         return GetLiveTvProgramsRequest.a();
      case 23:
         return GetLiveTvProgramsRequest.j();
      case 24:
         return GetLiveTvProgramsRequest.d();
      case 25:
         return GetLiveTvProgramsRequest.m();
      case 26:
         return GetLiveTvProgramsRequest.e();
      case 27:
         return GetLiveTvProgramsRequest.c();
      case 28:
         return GetLiveTvProgramsRequest.g();
      default:
         return GetLiveTvProgramsRequest.k();
      }
   }
}
