/*
 * Runs one of two SQL statements on the users table for a fixed serverId and user id pair, using
 * the Connection passed to apply. Kind 0 deletes the matching row and returns Unit.INSTANCE. Any
 * other kind selects the row and maps the first result into a ServerInfo, or returns null when
 * none matches. Both UUIDs are bound as text from UuidConverter.toDbString, serverId first, and
 * each statement is closed in a finally block before any failure is rethrown unchecked.
 */
package unnamed;

import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.UUID;

public final class UserQuery implements Action {
    public final byte kind;
    public final UserRepository database;
    public final UUID serverId;
    public final UUID userId;

    /**
     * type picks the query in apply: 0 deletes, any other value selects.
     */
    public UserQuery(UserRepository userRepository, UUID uuid, UUID uuid2, byte type) {
        this.kind = type;
        this.database = userRepository;
        this.serverId = uuid;
        this.userId = uuid2;
    }

    @Override
    public final Object apply(Object opValue) {

        // Any throwable from the switch, including statement and date parsing failures, leaves
        // through rethrowUnchecked unchanged.
        try {
            byte op = this.kind;
            UUID id2 = this.userId;
            UUID id1 = this.serverId;
            UserRepository repository = this.database;
            switch (op) {
                case 0:

                    // getClass forces a NullPointerException when no connection is given.
                    Connection connection0 = (Connection) opValue;
                    connection0.getClass();

                    // The bind order below must follow the placeholders: parameter 1 is serverId
                    // and parameter 2 is id.
                    SqliteStatement statement = connection0.prepare("DELETE FROM users WHERE serverId = ? AND id = ?");
                    try {
                        UuidConverter uuidConverter = repository.converters;
                        String id1String = UuidConverter.toDbString(id1);

                        statement.bindText(1, id1String);

                        String id2String = UuidConverter.toDbString(id2);
                        statement.bindText(2, id2String);
                        // One step runs the DELETE; a missing row is not an error.
                        statement.step();

                        Unit returnValue0 = Unit.INSTANCE;
                        return returnValue0;

                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws, before the exception reaches the outer catch.
                        statement.close();
                    }


                default:

                    Connection connection = (Connection) opValue;

                    connection.getClass();
                    SqliteStatement stmt1 = connection.prepare("SELECT * FROM users WHERE serverId = ? AND id = ?");

                    try {
                        UuidConverter uuidConverter1 = repository.converters;
                        String id1String1 = UuidConverter.toDbString(id1);
                        stmt1.bindText(1, id1String1);

                        String id2String1 = UuidConverter.toDbString(id2);
                        stmt1.bindText(2, id2String1);

                        // Column indices are resolved by name before stepping, so the mapping
                        // below does not depend on the table's column order.
                        int rowIdCol = DbUtil.getColumnIndex(stmt1, (String) "rowId");
                        int idCol = DbUtil.getColumnIndex(stmt1, (String) "id");
                        int nameCol = DbUtil.getColumnIndex(stmt1, (String) "name");
                        int serverIdCol = DbUtil.getColumnIndex(stmt1, (String) "serverId");
                        int accessTokenCol = DbUtil.getColumnIndex(stmt1, (String) "accessToken");
                        int pinCol = DbUtil.getColumnIndex(stmt1, (String) "pin");
                        int requireLoginCol = DbUtil.getColumnIndex(stmt1, (String) "requireLogin");
                        int lastUsedCol = DbUtil.getColumnIndex(stmt1, (String) "lastUsed");
                        int uiLanguageCol = DbUtil.getColumnIndex(stmt1, (String) "uiLanguage");
                        int preferredAudioLangCol = DbUtil.getColumnIndex(stmt1, (String) "preferredAudioLanguage");
                        int preferredSubtitleLangCol = DbUtil.getColumnIndex(stmt1, (String) "preferredSubtitleLanguage");
                        int subtitleModeCol = DbUtil.getColumnIndex(stmt1, (String) "subtitleMode");
                        int homeSettingsSourceCol = DbUtil.getColumnIndex(stmt1, (String) "c_homeSettingsSource");

                        // Only the first row is read; step returning false means no user matched,
                        // and null is returned.
                        boolean hasRow = stmt1.step();
                        Object result = null;

                        if (hasRow) {
                            long rowId = stmt1.getLong(rowIdCol);
                            String idText = stmt1.getText(idCol);
                            UUID userId = UuidConverter.fromDbString(idText);
                            // name, accessToken, pin, lastUsed and uiLanguage are checked with
                            // isNull and may become null; the other text columns are read
                            // directly.
                            String name = stmt1.isNull(nameCol) ? null : stmt1.getText(nameCol);
                            String serverIdText = stmt1.getText(serverIdCol);
                            UUID serverId = UuidConverter.fromDbString(serverIdText);

                            String accessToken = stmt1.isNull(accessTokenCol) ? null : stmt1.getText(accessTokenCol);
                            String pin = stmt1.isNull(pinCol) ? null : stmt1.getText(pinCol);

                            long requireLoginVal = stmt1.getLong(requireLoginCol);

                            // The stored integer becomes a boolean: 0 gives false and 1 gives
                            // true.
                            boolean requireLogin = (int) requireLoginVal != 0;

                            String lastUsedStr = stmt1.isNull(lastUsedCol) ? null : stmt1.getText(lastUsedCol);
                            // lastUsed text is parsed with the ISO zoned date-time format;
                            // malformed text throws and propagates through the outer catch.
                            ZonedDateTime lastUsed = lastUsedStr == null ? null :
                                    ZonedDateTime.parse(lastUsedStr, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                            if (lastUsed != null) {
                                lastUsed.getClass();
                            }

                            String uiLanguage = stmt1.isNull(uiLanguageCol) ? null : stmt1.getText(uiLanguageCol);

                            String preferredAudioLang = stmt1.getText(preferredAudioLangCol);
                            String preferredSubtitleLang = stmt1.getText(preferredSubtitleLangCol);
                            String subtitleModeText = stmt1.getText(subtitleModeCol);
                            // The subtitle mode and home settings source are stored as text and
                            // mapped back through UserRepository's string converters.
                            SubtitleMode mode = UserRepository.stringToSubtitleMode(subtitleModeText);
                            LanguagePrefs prefs = new LanguagePrefs(preferredAudioLang, preferredSubtitleLang, mode);
                            String homeSettingsSourceText = stmt1.getText(homeSettingsSourceCol);
                            HomeSettingsSource source = UserRepository.stringToHomeSettingsSource(homeSettingsSourceText);
                            HomeSettings homeSettings = new HomeSettings(source);
                            // rowId is narrowed from long to int here; the language fields are
                            // grouped into LanguagePrefs and the source into HomeSettings.
                            ServerInfo record = new ServerInfo((int) rowId, userId, name, serverId, accessToken, pin, requireLogin, lastUsed, uiLanguage, prefs, homeSettings);
                            return record;
                        }
                        return null;
                    } finally {
                        stmt1.close();
                    }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }

    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The return type lets a caller write throw rethrowUnchecked(...), but the unchecked cast
        // to T is erased, so the original throwable itself is thrown.
        throw (T) thrown;
    }
}
