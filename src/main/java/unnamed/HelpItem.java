package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable help entry whose equality and hash cover all five fields. parentId is stored as a
 * plain int next to itemId. category says whether the entry belongs to DIRECTOR, DEVELOPERS or
 * BOTH.
 */
public final class HelpItem {
    public final int itemId;
    public final String title;
    public final int parentId;
    public final String description;
    public final HelpCategory category;

    public enum HelpCategory {
        DIRECTOR,
        DEVELOPERS,
        BOTH
    }

    public HelpItem(int itemId, String title, int parentId, String description, HelpCategory category) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        this.itemId = itemId;
        this.title = title;
        this.parentId = parentId;
        this.description = description;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpItem)) {
            return false;
        }
        HelpItem helpItem = (HelpItem) obj;
        // Strings are compared through m01.b, and category by reference, which works because enum
        // constants are singletons.
        return this.itemId == helpItem.itemId && Intrinsics.areEqual(this.title, helpItem.title) && this.parentId == helpItem.parentId && Intrinsics.areEqual(this.description, helpItem.description) && this.category == helpItem.category;
    }

    @Override
    public int hashCode() {
        // Builds the hash by chaining each field with a multiplier of 31, so the field order
        // matters.
        int itemIdHash = this.itemId * 31;
        int titleHash = (HashUtils.mix(this.title, itemIdHash, 31) + this.parentId) * 31;
        int descriptionHash = HashUtils.mix(this.description, titleHash, 31);
        // Enum hashCode is an identity hash, so equal items share a hash within one process but
        // not across runs.
        return this.category.hashCode() + descriptionHash;
    }

    @Override
    public String toString() {
        // Example output: HelpItem(itemId=3, title=Rates, parentId=0, description=...,
        // category=BOTH).
        StringBuilder stringBuilderStartString = Builders.start("HelpItem(itemId=");
        stringBuilderStartString.append(this.itemId);
        stringBuilderStartString.append(", title=");
        stringBuilderStartString.append(this.title);
        stringBuilderStartString.append(", parentId=");
        stringBuilderStartString.append(this.parentId);
        stringBuilderStartString.append(", description=");
        stringBuilderStartString.append(this.description);
        stringBuilderStartString.append(", category=");
        stringBuilderStartString.append(this.category);
        stringBuilderStartString.append(')');
        return stringBuilderStartString.toString();
    }
}
