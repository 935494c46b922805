/*
 * Supplies the content type and body bytes for an HTTP send in one of two modes set by the
 * constructor. The first constructor fixes PUT and keeps the Context to read Uri bodies; the
 * second keeps a caller-given content-type string. b() yields the type and e() writes the body,
 * each switching on kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.acra.attachment.AcraContentProvider;
import org.acra.sender.HttpSender$Method;

public final class UriOrStringRequestBody extends s00 {
    // 0: body read from a content Uri, 1: body is a plain string with a fixed content type.
    public final byte kind;
    /**
     * Holds a Context in mode 0 and the content-type string in mode 1; each method casts it
     * according to kind.
     */
    public final Object source;

    public UriOrStringRequestBody(i21 i21Var, Context context, String str, String str2, int i, int i2, Map map) {
        super(i21Var, context, HttpSender$Method.PUT, str, str2, i, i2, map);
        this.kind = 0;
        this.source = context;
    }

    @Override
    public final String b(Context context, Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // Only content Uris are asked for their type; a null type or any other scheme
                // falls back to by0.r(uri).
                if (zl3.i(uri.getScheme(), "content")) {
                    String type = context.getContentResolver().getType(uri);
                    if (type != null) {
                        return type;
                    }
                }
                String[] providerFields = AcraContentProvider.u;
                return by0.r(uri);
            default:
                return (String) this.source;
        }
    }

    @Override
    public final void e(FilterOutputStream filterOutputStream, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // Opened through the Context kept at construction, not the one passed to b().
                InputStream inputStream = ((Context) this.source).getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    try {
                        wb1.r(inputStream, filterOutputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure lc.j gets the stream and the error before the rethrow; on
                            // success the stream is closed right after copying.
                            lc.j(inputStream, th);
                        }
                    }
                    inputStream.close();
                } else {
                    qd1.k(uri, "Could not open ");
                }
                return;
            default:
                String str = (String) obj;
                // Here obj is the body text itself, encoded with ji0.a.
                byte[] bytes = str.getBytes(ji0.a);
                bytes.getClass();
                filterOutputStream.write(bytes);
                return;
        }
    }

    public UriOrStringRequestBody(i21 i21Var, Context context, HttpSender$Method httpSender$Method, String str, String str2, String str3, int i, int i2, Map map) {
        super(i21Var, context, httpSender$Method, str2, str3, i, i2, map);
        this.kind = 1;
        httpSender$Method.getClass();
        str.getClass();
        this.source = str;
    }
}
