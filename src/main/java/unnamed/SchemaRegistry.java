/*
 * Returns one cached ObjectSchema per protobuf message class and builds it on the first request.
 * getSchema accepts classes derived from GeneratedMessage or from the full-message base class in
 * SchemaSupport. It reads their MessageInfo from the factory registry and picks either a
 * message-set schema or a regular MessageSchema, each with matching lite or full runtime pieces.
 * The cache is a ConcurrentHashMap, so concurrent callers may build at the same time but end up
 * sharing whichever schema was stored first.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final TypedHolder schemaFactory = new TypedHolder((byte) 1);

    public final ObjectSchema getSchema(Class messageType) {
        // Null is checked before the lookup because ConcurrentHashMap does not accept null keys.
        Charsets.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        ObjectSchema schema = (ObjectSchema) cache.get(messageType);
        if (schema == null) {
            Class base = SchemaSupport.fullMessageClass;
            boolean assignableFrom = GeneratedMessage.class.isAssignableFrom(messageType);
            ExtensionHandler noExtensions = null;
            // A class outside GeneratedMessage is rejected only when the full-message base is
            // present and the class does not extend it; with no base loaded, it goes on to the
            // full branches.
            if (!assignableFrom) {
                Class runtimeBase = SchemaSupport.fullMessageClass;
                if (runtimeBase != null && !runtimeBase.isAssignableFrom(messageType)) {
                    Preconditions3.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo info = ((MessageFactoryRegistry) this.schemaFactory.value).getFactory(messageType);
            ObjectSchema built;
            // The 2 bit of the flags selects the message-set schema; for example, flags 3 uses
            // MessageSetSchema and flags 1 a regular MessageSchema.
            if (((info.flags & 2) == 2 ? 1 : 0) != 0) {
                if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    UnknownFieldHandler unknownFields = SchemaSupport.liteUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.lite;
                    GeneratedMessage defaultInstance = info.defaultInstance;
                    built = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.full;
                    if (extensions == null) {
                        Preconditions3.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    GeneratedMessage defaultInstance = info.defaultInstance;
                    built = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                // Extensions are attached only when decrementNonZero of the syntax is not 1;
                // otherwise the schema gets no extension handler.
                built = MessageSchema.newSchema(info, NewInstanceSchemas.lite, ListFieldSchemas.lite, SchemaSupport.liteUnknownFields, WorkUtils.decrementNonZero(info.getSyntax()) != 1 ? ExtensionHandlers.lite : noExtensions, MapFieldSchemas.lite);
            } else {
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
                ListFieldSchema listFieldSchema = ListFieldSchemas.full;
                UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
                ExtensionHandler extensions;
                if (WorkUtils.decrementNonZero(info.getSyntax()) != 1) {
                    extensions = ExtensionHandlers.full;
                    if (extensions == null) {
                        Preconditions3.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                built = MessageSchema.newSchema(info, newInstanceSchema, listFieldSchema, unknownFields, extensions, MapFieldSchemas.full);
            }
            // putIfAbsent keeps the first stored schema; a thread that loses the race discards its
            // own build and returns the stored one.
            ObjectSchema existing = (ObjectSchema) cache.putIfAbsent(messageType, built);
            if (existing != null) {
                return existing;
            }
            return built;
        }
        return schema;
    }
}
