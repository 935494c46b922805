/*
 * tq2 factory whose byte kind picks one of 30 branches in c(). Kinds 0 to 23 call static
 * GetItemsRequest methods, and kind 24 builds a y72 around ItemsRepository.INSTANCE. Kinds 25 to
 * 28 call GetLatestChannelItemsRequest methods, and any other kind calls
 * GetLatestMediaRequest.e(). The kind is fixed at construction, so one instance always takes the
 * same branch.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jellyfin.sdk.model.api.request.GetItemsRequest;
import org.jellyfin.sdk.model.api.request.GetLatestChannelItemsRequest;
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;

public final class RequestFactory4 implements tq2 {

    /**
     * Kind numbers do not follow the letter order of the methods called, so check the switch
     * before adding or reusing a kind.
     */
    public final byte kind;

    public RequestFactory4(byte b) {
        kind = b;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                return GetItemsRequest.o();
            case 1:
                return GetItemsRequest.m();
            case 2:
                return GetItemsRequest.s();
            case 3:
                return GetItemsRequest.F();
            case 4:
                return GetItemsRequest.k();
            case 5:
                return GetItemsRequest.J();
            case 6:
                return GetItemsRequest.A();
            case 7:
                return GetItemsRequest.K();
            case 8:
                return GetItemsRequest.L();
            case 9:
                return GetItemsRequest.u();
            case 10:
                return GetItemsRequest.I();
            case 11:
                return GetItemsRequest.t();
            case 12:
                return GetItemsRequest.G();
            case 13:
                return GetItemsRequest.j();
            case 14:
                return GetItemsRequest.f();
            case 15:
                return GetItemsRequest.y();
            case 16:
                return GetItemsRequest.r();
            case 17:
                return GetItemsRequest.h();
            case 18:
                return GetItemsRequest.w();
            case 19:
                return GetItemsRequest.p();
            case 20:
                return GetItemsRequest.i();
            case 21:
                return GetItemsRequest.l();
            case 22:
                return GetItemsRequest.H();
            case 23:
                return GetItemsRequest.x();
            case 24:
                // The only branch that does not call a request class method. It constructs a y72
                // from a fully qualified class-name string, ItemsRepository.INSTANCE and an empty
                // annotation array.
                return new y72("com.github.solridex.wholphin.util.GetItemsRequestHandler", ItemsRepository.INSTANCE, new Annotation[0]);
            case 25:
                return GetLatestChannelItemsRequest.b();
            case 26:
                return GetLatestChannelItemsRequest.a();
            case 27:
                return GetLatestChannelItemsRequest.d();
            case 28:
                return GetLatestChannelItemsRequest.c();
            // Every kind above 28 lands here, and so does any negative byte.
            default:
                return GetLatestMediaRequest.e();
        }
    }
}
