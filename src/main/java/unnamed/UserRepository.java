/*
 * Database access for the users table. The repository holds the database, four statement helpers
 * built on this repository, and converters between enums and stored text. loadUsersByServerIds
 * fills a map from server id to a list with the rows matching each serverId, and splits large maps
 * into chunks. findByUuid and insertUser each pass a query object to runInTransaction. The enum
 * converters map each constant to its name and back, and report unknown text.
 */
package unnamed;

import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.List;
import java.util.UUID;

public final class UserRepository {
    public final ItemContext database;

    public final ItemHelper insertAdapter;

    public final ItemHelper updateAdapter;

    public final EntityHelper deleteAdapter;

    public final EntityHelper upsertAdapter;

    public final UuidConverter converters;

    public UserRepository(final ItemContext database) {
        // The converter is created before the helpers that receive this repository.
        this.converters = new UuidConverter();
        this.database = database;
        this.insertAdapter = new ItemHelper(this, (byte) 3);
        this.updateAdapter = new ItemHelper(this, (byte) 4);
        this.deleteAdapter = new EntityHelper(this, (byte) 1);
        this.upsertAdapter = new EntityHelper(this, (byte) 2);
    }

    public final void loadUsersByServerIds(final Connection connection,
            final StringKeyMap map) {
        try {
            final KeySet _set = (KeySet) map.keySet();
            // An empty key set needs no query, so no statement is prepared.
            if (_set.ids.isEmpty()) {
                return;
            }
            // SQLite limits bound parameters per statement, 999 by default in older builds, so
            // larger maps are split and loaded chunk by chunk through ChunkLoader.
            if (map.size > 999) {
                MediaComposeUtilsKt.emitInChunks(map, new ChunkLoader(this, connection, (byte) 10));
                return;
            }
            final StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `rowId`,`id`,`name`,`serverId`,`accessToken`,`pin`,`requireLogin`,`lastUsed`,`uiLanguage`,`preferredAudioLanguage`,`preferredSubtitleLanguage`,`subtitleMode`,`c_homeSettingsSource` FROM `users` WHERE `serverId` IN (");
            // The IN list must have one placeholder per key to match the bind loop below.
            LiveBadge.appendPlaceholders(_set.ids.size, _stringBuilder);
            _stringBuilder.append(")");
            final SqliteStatement stmt = connection.prepare(_stringBuilder.toString());
            // SQLite parameter indexes start at 1.
            int _argIndex = 1;
            final IteratorWrapper _iterator = (IteratorWrapper) _set.iterator();
            while (_iterator.hasNext()) {
                final String _item = (String) _iterator.next();
                stmt.bindText(_argIndex, _item);
                _argIndex++;
            }
            try {
                final int _cursorIndexOfServerId = StatementUtils.columnIndexOf(stmt, "serverId");
                // -1 means the result has no serverId column, and in that case nothing is loaded.
                if (_cursorIndexOfServerId != -1) {
                    while (stmt.step()) {
                        final String _tmpKey;
                        _tmpKey = stmt.getText(_cursorIndexOfServerId);
                        List list = (List) map.get(_tmpKey);
                        // Rows whose serverId has no list in the map are skipped.
                        if (list == null) {
                            continue;
                        }
                        final int _tmpRowId;
                        // Columns are read by position in SELECT order, from 0 for rowId and 1 for
                        // id up to 12 for c_homeSettingsSource.
                        _tmpRowId = (int) stmt.getLong(0);
                        final UUID _tmpServerId;
                        // Column 1 is id and column 3 is serverId, and both are parsed into UUIDs.
                        _tmpServerId = UuidConverter.toUuid(stmt.getText(1));
                        final String _tmpName;
                        if (stmt.isNull(2)) {
                            _tmpName = null;
                        } else {
                            _tmpName = stmt.getText(2);
                        }
                        final UUID _tmpServerId_1;
                        _tmpServerId_1 = UuidConverter.toUuid(stmt.getText(3));
                        final String _tmpAccessToken;
                        if (stmt.isNull(4)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = stmt.getText(4);
                        }
                        final String _tmpPin;
                        if (stmt.isNull(5)) {
                            _tmpPin = null;
                        } else {
                            _tmpPin = stmt.getText(5);
                        }
                        final boolean _tmpRequireLogin;
                        // requireLogin is stored as an integer, and any non-zero value reads as
                        // true.
                        _tmpRequireLogin = (int) stmt.getLong(6) != 0;
                        final ZonedDateTime _tmpLastUsed;
                        final String _tmp_1;
                        if (stmt.isNull(7)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = stmt.getText(7);
                        }
                        if (_tmp_1 == null) {
                            _tmpLastUsed = null;
                        } else {
                            // lastUsed is ISO zoned date-time text, and SQL NULL stays null.
                            // Malformed text throws DateTimeParseException.
                            _tmpLastUsed = ZonedDateTime.parse(_tmp_1, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                        }
                        final String _tmpUiLanguage;
                        if (stmt.isNull(8)) {
                            _tmpUiLanguage = null;
                        } else {
                            _tmpUiLanguage = stmt.getText(8);
                        }
                        final String _tmpAudioLanguage;
                        // Columns 9 to 12 are read without null checks.
                        _tmpAudioLanguage = stmt.getText(9);
                        final String _tmpSubtitleLanguage;
                        _tmpSubtitleLanguage = stmt.getText(10);
                        final SubtitleMode _tmpSubtitleMode;
                        final String _tmp_2;
                        _tmp_2 = stmt.getText(11);
                        _tmpSubtitleMode = stringToSubtitleMode(_tmp_2);
                        final LanguagePrefs _tmpLanguagePrefs;
                        // The audio language, subtitle language and subtitle mode are grouped into
                        // one LanguagePrefs.
                        _tmpLanguagePrefs = new LanguagePrefs(_tmpAudioLanguage, _tmpSubtitleLanguage, _tmpSubtitleMode);
                        final HomeSettingsSource _tmpHomeSettings;
                        final String _tmp_3;
                        _tmp_3 = stmt.getText(12);
                        _tmpHomeSettings = stringToHomeSettingsSource(_tmp_3);
                        final HomeSettings _tmpHomeSettings_1;
                        _tmpHomeSettings_1 = new HomeSettings(_tmpHomeSettings);
                        list.add(new ServerInfo(_tmpRowId, _tmpServerId, _tmpName, _tmpServerId_1, _tmpAccessToken, _tmpPin, _tmpRequireLogin, _tmpLastUsed, _tmpUiLanguage, _tmpLanguagePrefs, _tmpHomeSettings_1));
                    }
                }
            } finally {
                // The statement is closed even when a row fails to parse.
                stmt.close();
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves this method unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    public final JellyfinServerUsers findByUuid(final UUID serverId) {
        // A null serverId throws NullPointerException before any query runs.
        serverId.getClass();
        final ServerByIdQuery statementExecutor = new ServerByIdQuery(this, serverId, (byte) 1);
        final ItemContext __db = this.database;
        return (JellyfinServerUsers) Icons.runInTransaction(__db,
                true, true, statementExecutor);
    }

    public final int insertUser(final ServerInfo user) {
        final SeriesEpisodeRefresher statementExecutor = new SeriesEpisodeRefresher(this, user, (byte) 0);
        final ItemContext __db = this.database;
        final Object result = Icons.runInTransaction(__db, false,
                true, statementExecutor);
        // The transaction result must be a Number, and its int value is returned.
        return (int) ((Number) result).intValue();
    }

    public static String homeSettingsSourceToString(final HomeSettingsSource _value) {
        // Each constant maps to its own name, the same text stringToHomeSettingsSource reads back.
        return switch (_value) {
            case HomeSettingsSource.UNSET -> "UNSET";
            case HomeSettingsSource.LOCAL -> "LOCAL";
            case HomeSettingsSource.SERVER_PROFILE -> "SERVER_PROFILE";
            case HomeSettingsSource.PLUGIN -> "PLUGIN";
            case HomeSettingsSource.DEFAULT -> "DEFAULT";
            case HomeSettingsSource.WEB_CONFIG -> "WEB_CONFIG";
            default -> {
                // Reached only for a constant not listed above, and yields null if noMatch
                // returns.
                BranchErrors.noMatch();
                yield null;
            }
        };
    }

    public static HomeSettingsSource stringToHomeSettingsSource(final String value_) {
        return switch (value_) {
            case "UNSET" -> HomeSettingsSource.UNSET;
            case "LOCAL" -> HomeSettingsSource.LOCAL;
            case "SERVER_PROFILE" -> HomeSettingsSource.SERVER_PROFILE;
            case "PLUGIN" -> HomeSettingsSource.PLUGIN;
            case "DEFAULT" -> HomeSettingsSource.DEFAULT;
            case "WEB_CONFIG" -> HomeSettingsSource.WEB_CONFIG;
            default -> {
                // Unknown text is reported and null is returned. A null value_ makes the string
                // switch throw NullPointerException.
                ErrorReporter.reportError("Can't convert value to enum, unknown value: ".concat(value_));
                yield null;
            }
        };
    }

    public static String subtitleModeToString(final SubtitleMode _value) {
        // Each mode maps to its own name, matching what stringToSubtitleMode accepts.
        return switch (_value) {
            case SubtitleMode.USE_USER_PROFILE -> "USE_USER_PROFILE";
            case SubtitleMode.DEFAULT -> "DEFAULT";
            case SubtitleMode.NONE -> "NONE";
            case SubtitleMode.SMART -> "SMART";
            case SubtitleMode.ONLY_FORCED -> "ONLY_FORCED";
            case SubtitleMode.ALWAYS -> "ALWAYS";
            default -> {
                BranchErrors.noMatch();
                yield null;
            }
        };
    }

    public static SubtitleMode stringToSubtitleMode(final String value_) {
        return switch (value_) {
            case "USE_USER_PROFILE" -> SubtitleMode.USE_USER_PROFILE;
            case "DEFAULT" -> SubtitleMode.DEFAULT;
            case "NONE" -> SubtitleMode.NONE;
            case "SMART" -> SubtitleMode.SMART;
            case "ONLY_FORCED" -> SubtitleMode.ONLY_FORCED;
            case "ALWAYS" -> SubtitleMode.ALWAYS;
            default -> {
                // Unknown text is reported and null is returned, as in stringToHomeSettingsSource.
                ErrorReporter.reportError("Can't convert value to enum, unknown value: ".concat(value_));
                yield null;
            }
        };
    }

    // Rethrows any throwable without declaring it
    private static <D extends Throwable> RuntimeException rethrow(final Throwable copy) throws D {
        // The cast to D is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (D) copy;
    }

}
