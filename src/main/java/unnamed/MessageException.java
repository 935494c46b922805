/*
 * A BaseService subclass that only forwards a string and a ServiceConfig to its parent. DEFAULT is
 * a constant 0.
 */
package unnamed;

public final class MessageException extends BaseService {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public MessageException(String str, ServiceConfig serviceConfig) {
        super(str, serviceConfig);
    }
}
