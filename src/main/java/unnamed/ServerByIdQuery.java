/*
 * Runs one of two SQL actions on the servers table for a fixed server id, chosen by variant: 0
 * deletes the row and returns Unit, any other value loads it. The load first scans every matching
 * row to map each id to an empty list, lets the repository's loadRelations fill that map, then
 * rewinds the statement and builds a ServerWithRelations from the first row. Each branch closes
 * its statement in a finally block, even when binding, stepping or parsing throws.
 */
package unnamed;

import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ServerByIdQuery implements Action {
    public final byte variant;
    public final UserRepository repository;
    public final UUID serverId;

    public ServerByIdQuery(UserRepository userRepository, UUID uuid, byte b) {
        this.variant = b;
        this.repository = userRepository;
        this.serverId = uuid;
    }

    @Override
    public final Object apply(Object obj) {
        Connection connection = (Connection) obj;
        UserRepository userRepository = this.repository;
        switch (this.variant) {
            case 0: {
                connection.getClass();
                SqliteStatement statement = connection.prepare("DELETE FROM servers WHERE id = ?");
                try {
                    Converters converters = userRepository.converters;
                    // The id is bound as text, so rows match only if stored in the string form
                    // uuidToString produces.
                    statement.bindText(1, Converters.uuidToString(this.serverId));
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                connection.getClass();
                SqliteStatement statement = connection.prepare("SELECT * FROM servers WHERE id = ?");
                Object result;
                try {
                    statement.bindText(1, Converters.uuidToString(this.serverId));
                    int idIndex = DbUtil.columnIndexOrThrow(statement, "id");
                    int nameIndex = DbUtil.columnIndexOrThrow(statement, "name");
                    int urlIndex = DbUtil.columnIndexOrThrow(statement, "url");
                    int versionIndex = DbUtil.columnIndexOrThrow(statement, "version");
                    int lastUsedIndex = DbUtil.columnIndexOrThrow(statement, "lastUsed");
                    RelationMap relations = new RelationMap(0);
                    // collect the keys of all rows before loading their related entries
                    while (statement.step()) {
                        String key = statement.getText(idIndex);
                        if (!relations.containsKey(key)) {
                            relations.put(key, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the rows can be read a second time to build the
                    // result; without it the next step() would find no row.
                    statement.reset();
                    userRepository.loadRelations(connection, relations);
                    // Stays null when no row matches, so a missing server yields null rather than
                    // an exception.
                    result = null;
                    if (statement.step()) {
                        UUID id = Converters.stringToUuid(statement.getText(idIndex));
                        // name, version and lastUsed are checked for SQL NULL before reading; id
                        // and url are read directly.
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String url = statement.getText(urlIndex);
                        String version = statement.isNull(versionIndex) ? null : statement.getText(versionIndex);
                        String lastUsedText = statement.isNull(lastUsedIndex) ? null : statement.getText(lastUsedIndex);
                        ZonedDateTime lastUsed = null;
                        if (lastUsedText != null) {
                            // Parsed with the ISO zoned format, so stored text must carry an
                            // offset; malformed text throws DateTimeParseException.
                            lastUsed = ZonedDateTime.parse(lastUsedText, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                        }
                        ServerEntity server = new ServerEntity(id, name, url, version, lastUsed);
                        // Looks up the list loadRelations filled for this row, keyed by the same
                        // raw id text used in the first pass.
                        List related = (List) MapUtils.getValue(relations, statement.getText(idIndex));
                        result = new ServerWithRelations(server, related);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
        }
    }
}
