package unnamed;

import java.util.Map;

public final class RequestDescriptor implements yg4 {
    public final int width;
    public final int height;
    public final v parent;
    public final ob4 session;
    public final Map headers;
    public final vq2 callback;

    public RequestDescriptor(int width, int height, Map headers, v parent, vq2 callback, ob4 session) {
        this.width = width;
        this.height = height;
        this.headers = headers;
        this.parent = parent;
        this.callback = callback;
        this.session = session;
    }

    /**
     * a() returns height and b() returns width, the reverse of the constructor's argument order.
     */
    @Override
    public final int a() {
        return height;
    }

    @Override
    public final int b() {
        return width;
    }

    @Override
    public final Map c() {
        return headers;
    }

    @Override
    public final void d() {
        pb4 scope = session.I;
        callback.b(scope);
    }

    @Override
    public final vq2 e() {
        return null;
    }

    @Override
    public final jr2 f() {
        return null;
    }

    @Override
    public final vq2 g() {
        return parent;
    }
}
