/*
 * Runs one of two SQLite lookups on the connection passed to b, keyed by the int id and chosen by
 * the mode byte. Mode 0 returns every seerr_users row for a Jellyfin user row id as a list of
 * SeerrUser. Any other mode returns the seerr_servers row with that id as SeerrServerDetails, with
 * its user list filled through SeerrMapper, or null. Each prepared statement is closed in a
 * finally block, so it is released even when reading throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SeerrQueryAction implements vq2 {
    public final byte mode;
    public final int id;
    public final SeerrMapper mapper;

    public SeerrQueryAction(int i, SeerrMapper seerrMapper, byte b) {
        this.mode = b;
        this.id = i;
        this.mapper = seerrMapper;
    }

    @Override
    public final Object b(Object obj) {
        Object server;
        switch (this.mode) {
            case 0:
                ju7 _connection = (ju7) obj;
                _connection.getClass();
                ru7 sqliteStatementPrepare = _connection.c("SELECT * FROM seerr_users WHERE jellyfinUserRowId = ?");
                try {
                    sqliteStatementPrepare.p(1, this.id);
                    // Column indexes are looked up by name once before the loop, so the reads
                    // below do not depend on the table's column order.
                    int columnIndex = DbUtil.getColumnIndex(sqliteStatementPrepare, "jellyfinUserRowId");
                    int columnIndex2 = DbUtil.getColumnIndex(sqliteStatementPrepare, "serverId");
                    int columnIndex3 = DbUtil.getColumnIndex(sqliteStatementPrepare, "authMethod");
                    int columnIndex4 = DbUtil.getColumnIndex(sqliteStatementPrepare, "username");
                    int columnIndex5 = DbUtil.getColumnIndex(sqliteStatementPrepare, "password");
                    int columnIndex6 = DbUtil.getColumnIndex(sqliteStatementPrepare, "credential");
                    ArrayList arrayList = new ArrayList();
                    // One SeerrUser is added per row; username, password and credential become
                    // null when their column is null, and with no matching rows the returned list
                    // is empty.
                    while (sqliteStatementPrepare.m()) {
                        this.mapper.getClass();
                        arrayList.add(new SeerrUser((int) sqliteStatementPrepare.getLong(columnIndex), (int) sqliteStatementPrepare.getLong(columnIndex2), SeerrMapper.getAuthType(sqliteStatementPrepare.h(columnIndex3)), sqliteStatementPrepare.isNull(columnIndex4) ? null : sqliteStatementPrepare.h(columnIndex4), sqliteStatementPrepare.isNull(columnIndex5) ? null : sqliteStatementPrepare.h(columnIndex5), sqliteStatementPrepare.isNull(columnIndex6) ? null : sqliteStatementPrepare.h(columnIndex6)));
                    }
                    return arrayList;
                } finally {
                    sqliteStatementPrepare.close();
                }
            default:
                ju7 _connection2 = (ju7) obj;
                _connection2.getClass();
                ru7 sqliteStatementPrepare2 = _connection2.c("SELECT * FROM seerr_servers WHERE id = ?");
                try {
                    sqliteStatementPrepare2.p(1, this.id);
                    int columnIndex7 = DbUtil.getColumnIndex(sqliteStatementPrepare2, "id");
                    int columnIndex8 = DbUtil.getColumnIndex(sqliteStatementPrepare2, "url");
                    int columnIndex9 = DbUtil.getColumnIndex(sqliteStatementPrepare2, "name");
                    int columnIndex10 = DbUtil.getColumnIndex(sqliteStatementPrepare2, "version");
                    // In this first pass, each server id seen gets an empty ArrayList in the map,
                    // added only when g returns a negative value for that id.
                    jb4 longSparseMap = new jb4(null);
                    while (sqliteStatementPrepare2.m()) {
                        long j = sqliteStatementPrepare2.getLong(columnIndex7);
                        if (!(longSparseMap.g(j) >= 0)) {
                            longSparseMap.i(j, new ArrayList());
                        }
                    }
                    sqliteStatementPrepare2.k();
                    // The map, still holding only empty lists, goes to fetchUsersForServers
                    // together with the same connection before the row is read again.
                    this.mapper.fetchUsersForServers(_connection2, longSparseMap);
                    // No row means the id is unknown and null is returned; url is read without a
                    // null check, while name and version may be null.
                    if (sqliteStatementPrepare2.m()) {
                        SeerrServer seerrServer = new SeerrServer((int) sqliteStatementPrepare2.getLong(columnIndex7), sqliteStatementPrepare2.h(columnIndex8), sqliteStatementPrepare2.isNull(columnIndex9) ? null : sqliteStatementPrepare2.h(columnIndex9), sqliteStatementPrepare2.isNull(columnIndex10) ? null : sqliteStatementPrepare2.h(columnIndex10));
                        Object obj2 = longSparseMap.e(sqliteStatementPrepare2.getLong(columnIndex7));
                        // A server row whose id has no list in the map is treated as an error
                        // rather than paired with an empty list.
                        if (obj2 == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        server = new SeerrServerDetails(seerrServer, (List) obj2);
                    } else {
                        server = null;
                    }
                    return server;
                } finally {
                    sqliteStatementPrepare2.close();
                }
        }
    }
}
