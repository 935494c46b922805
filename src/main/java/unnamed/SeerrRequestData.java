/*
 * Immutable value holding a regular and a 4k server id together with their profile and root-folder
 * lists. It has value equality over all six fields and a copy helper that replaces only chosen
 * fields. The full constructor takes the fields in the order serverId, server4kId, profiles,
 * rootFolders, profiles4k, rootFolders4k, which differs from the declaration order.
 */
package unnamed;

import java.util.List;

public final class SeerrRequestData {
    public final int server4kId;
    public final int serverId;
    public final List profiles;
    public final List profiles4k;
    public final List rootFolders;
    public final List rootFolders4k;

    public SeerrRequestData(List list, List list2, List list3, List list4, int i3) {
        // Both server ids become -1. Bits 4, 8, 16 and 32 of i3 replace list, list2, list3 and
        // list4 (profiles, rootFolders, profiles4k, rootFolders4k) with Collections2.EMPTY_LIST.
        // For example, i3 = 12 empties profiles and rootFolders and keeps the other two as passed;
        // bits 1 and 2 have no effect here.
        this(-1, -1, (i3 & 4) != 0 ? Collections2.EMPTY_LIST : list, (i3 & 8) != 0 ? Collections2.EMPTY_LIST : list2, (i3 & 16) != 0 ? Collections2.EMPTY_LIST : list3, (i3 & 32) != 0 ? Collections2.EMPTY_LIST : list4);
    }

    public static SeerrRequestData copy$default(SeerrRequestData seerrRequestData, int i, int i2, List list, List list2, List list3, List list4, int i3) {
        // Each set bit of i3 keeps the source's field instead of the argument: 1 serverId, 2
        // server4kId, 4 profiles, 8 rootFolders, 16 profiles4k, 32 rootFolders4k. Example: i3 = 62
        // keeps everything except serverId, which takes i.
        if ((i3 & 1) != 0) {
            i = seerrRequestData.serverId;
        }
        if ((i3 & 2) != 0) {
            i2 = seerrRequestData.server4kId;
        }
        int i4 = i2;
        if ((i3 & 4) != 0) {
            list = seerrRequestData.profiles;
        }
        List list5 = list;
        if ((i3 & 8) != 0) {
            list2 = seerrRequestData.rootFolders;
        }
        List list6 = list2;
        if ((i3 & 16) != 0) {
            list3 = seerrRequestData.profiles4k;
        }
        List list7 = list3;
        if ((i3 & 32) != 0) {
            list4 = seerrRequestData.rootFolders4k;
        }
        // These calls throw on a null source or a null resulting list, so a copy made here never
        // holds a null list.
        seerrRequestData.getClass();
        list5.getClass();
        list6.getClass();
        list7.getClass();
        list4.getClass();
        return new SeerrRequestData(i, i4, list5, list6, list7, list4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeerrRequestData)) {
            return false;
        }
        SeerrRequestData seerrRequestData = (SeerrRequestData) obj;
        // Server ids are compared by value and the lists through EqualityUtil.areEqual, covering
        // the same six fields that hashCode folds.
        if (this.serverId != seerrRequestData.serverId || this.server4kId != seerrRequestData.server4kId || !EqualityUtil.areEqual(this.profiles, seerrRequestData.profiles) || !EqualityUtil.areEqual(this.rootFolders, seerrRequestData.rootFolders) || !EqualityUtil.areEqual(this.profiles4k, seerrRequestData.profiles4k) || !EqualityUtil.areEqual(this.rootFolders4k, seerrRequestData.rootFolders4k)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order. For example, serverId 1 and
        // server4kId 2 give (1 * 31 + 2) * 31 = 1023 before the profiles hash is added. Every list
        // is dereferenced, so a null list throws here.
        int m = ((this.serverId * 31 + this.server4kId) * 31) + this.profiles.hashCode();
        return this.rootFolders4k.hashCode() + ((this.profiles4k.hashCode() + ((this.rootFolders.hashCode() + (m * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeerrRequestData(serverId=");
        sb.append(this.serverId);
        sb.append(", server4kId=");
        sb.append(this.server4kId);
        sb.append(", profiles=");
        // The helper receives profiles, the rootFolders label and value, and the profiles4k label;
        // the next append supplies the profiles4k value.
        AppUpdateRepository.CacheControl.appendPair(sb, this.profiles, ", rootFolders=", this.rootFolders, ", profiles4k=");
        sb.append(this.profiles4k);
        sb.append(", rootFolders4k=");
        sb.append(this.rootFolders4k);
        sb.append(")");
        return sb.toString();
    }

    public SeerrRequestData(int i, int i2, List list, List list2, List list3, List list4) {
        this.serverId = i;
        this.server4kId = i2;
        this.profiles = list;
        this.rootFolders = list2;
        this.profiles4k = list3;
        this.rootFolders4k = list4;
    }
}
