/*
 * Immutable favourite-address record with value-style equality, hashing and text form, plus a copy
 * helper driven by a bit mask. The constructor rejects a null type, title, point or comment
 * through Intrinsics.checkNotNullParameter, so every instance holds non-null references, and hashCode relies on
 * that when it calls hashCode on them directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAddress2 {

    public final int id;
    public final AddressType type;
    public final String title;
    public final Address2 point;
    public final String comment;

    public FavoriteAddress2(int id, AddressType type, String title, Address2 point, String comment) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.type = type;
        this.title = title;
        this.point = point;
        this.comment = comment;
    }

    // Bits of the mask pick which values are taken from the original; the type is only ever taken from it.
    public static FavoriteAddress2 copy$default(FavoriteAddress2 favoriteAddress2, int i, AddressType addressType, String str, Address2 address2, String str2, int i2) {
        // Example: mask 22 (bits 2, 4 and 16) keeps type, title and comment from the original, and
        // takes id from i and point from address2.
        int id = (i2 & 1) != 0 ? favoriteAddress2.id : i;
        AddressType type = (i2 & 2) != 0 ? favoriteAddress2.type : addressType;
        String title = (i2 & 4) != 0 ? favoriteAddress2.title : str;
        Address2 point = (i2 & 8) != 0 ? favoriteAddress2.point : address2;
        String comment = (i2 & 16) != 0 ? favoriteAddress2.comment : str2;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(comment, "comment");
        return new FavoriteAddress2(id, type, title, point, comment);
    }

    public boolean equals(Object o) {

        // If the object is compared with itself then return true
        if (o == this) {
            return true;
        }

        if (!(o instanceof FavoriteAddress2)) {
            return false;
        }

        FavoriteAddress2 favoriteAddress2 = (FavoriteAddress2) o;

        if (this.id != favoriteAddress2.id) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for the type.
        if (this.type != favoriteAddress2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, favoriteAddress2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.point, favoriteAddress2.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, favoriteAddress2.comment)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For id 2 the running value
        // starts at 62, then type's hash is added and the sum is multiplied by 31 before
        // HashCodes.accumulate folds in the title.
        int i = this.id * 31;
        int hashCode = (this.type.hashCode() + i) * 31;
        int hashCode2 = HashUtils.mix(this.title, hashCode, 31);
        int hashCode3 = (this.point.hashCode() + hashCode2) * 31;
        return this.comment.hashCode() + hashCode3;
    }

    public String toString() {
        // The label is written as FavoriteAddress without the 2. The comment value and the closing
        // ')' are passed to TextFinisher.finish instead of being appended here.
        return CharEnds.finish(Builders.start("FavoriteAddress(id=").append(this.id).append(", type=").append(this.type).append(", title=").append(this.title)
                .append(", point=").append(this.point).append(", comment="), this.comment, ')');
    }

    public enum AddressType {
        Home,
        Work,
        ClientAddress,
        Other
    }
}
