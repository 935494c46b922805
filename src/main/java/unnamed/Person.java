/*
 * Immutable record of one person linked to an item: id, name, role, PersonKind, image URL and a
 * favorite flag. equals, hashCode and toString all cover the same six fields, so two Person
 * objects built from equal values count as the same. name, role and imageUrl may be null. id and
 * type must not be null, because hashCode dereferences them.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.PersonKind;

public final class Person {
    public final UUID id;
    public final String name;
    public final String role;
    public final PersonKind type;
    public final String imageUrl;
    public final boolean favorite;

    public Person(UUID id, String name, String role, PersonKind type, String imageUrl, boolean favorite) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.type = type;
        this.imageUrl = imageUrl;
        this.favorite = favorite;
    }

    /**
     * Checks fields in declaration order and stops at the first difference. Nullable strings and
     * the id are compared null-safely, and type by reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Person)) {
            return false;
        } else {
            Person that = (Person)other;
            if (!Checks.areEqual(this.id, that.id)) {
                return false;
            } else if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else if (!Checks.areEqual(this.role, that.role)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Checks.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else {
                return this.favorite == that.favorite;
            }
        }
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for a null name, role
        // or imageUrl.
        int result = this.id.hashCode() * 31;
        int fieldHash;
        if (this.name == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.name.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.role == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.role.hashCode();
        }

        result = ((result + fieldHash) * 31 + this.type.hashCode()) * 31;
        fieldHash = 0;
        if (this.imageUrl != null) {
            fieldHash = this.imageUrl.hashCode();
        }

        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (result + fieldHash) * 31 + (this.favorite ? 1231 : 1237);
    }

    public final String toString() {
        return "Person(id=" + this.id + ", name=" + this.name + ", role=" + this.role + ", type=" + this.type + ", imageUrl=" + this.imageUrl + ", favorite=" + this.favorite + ')';
    }
}
