/*
 * Holds one account's phone, name, email, optional block reason and reception flag as an immutable
 * value, with field-by-field equality, hashing and a readable string form. The constructor rejects
 * a null phone. copy$default builds a changed copy, taking a field from the given account when its
 * mask bit is set: 1 phone, 2 name, 4 email, 8 blockedReason, 16 isReception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Account {
    public final String phone;
    public final String name;
    public final String email;
    public final String blockedReason;
    public final boolean isReception;

    /**
     * Only phone is checked for null here, so name, email and blockedReason can be null as far as
     * this constructor is concerned.
     */
    public Account(String phone, String name, String email, String blockedReason, boolean isReception) {
        Intrinsics.checkNotNullParameter(phone, "phone");

        this.phone = phone;
        this.name = name;
        this.email = email;
        this.blockedReason = blockedReason;
        this.isReception = isReception;
    }

    // The phone and blockedReason arguments are not used: without their mask bits both become null.
    public static Account copy$default(Account account, String phone, String name, String email, String blockerReason, boolean isReception, int mask) {
        if ((mask & 1) != 0) {
            phone = account.phone;
        } else {
            phone = null;
        }
        if ((mask & 2) != 0) {
            name = account.name;
        }
        if ((mask & 4) != 0) {
            email = account.email;
        }
        if ((mask & 8) != 0) {
            blockerReason = account.blockedReason;
        } else {
            blockerReason = null;
        }
        if ((mask & 16) != 0) {
            isReception = account.isReception;
        }

        // These checks run after the mask has been applied, so a null name or email throws before
        // any Account is built, whether it was passed in or taken from the source account.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");

        return new Account(phone, name, email, blockerReason, isReception);
    }

    public final String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Account)) return false;
        Account account = (Account) obj;
        // areEqual treats two nulls as equal, so accounts with a null name, email or blockedReason
        // can still compare equal.
        if (!Intrinsics.areEqual(phone, account.phone)) return false;
        if (!Intrinsics.areEqual(name, account.name)) return false;
        if (!Intrinsics.areEqual(email, account.email)) return false;
        if (!Intrinsics.areEqual(blockedReason, account.blockedReason)) return false;
        return isReception == account.isReception;
    }

    @Override
    public int hashCode() {
        // phone is dereferenced directly, which the constructor's null check permits.
        // blockedReason adds 0 when null, and isReception adds 1 or 0 after the last multiply by
        // 31.
        int hashCode = phone.hashCode() * 31;
        return (HashUtils.mix(email, HashUtils.mix(name, hashCode, 31), 31) + (blockedReason == null ? 0 : blockedReason.hashCode())) * 31 + (isReception ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Account(phone=");
        sb.append(phone);
        sb.append(", name=");
        sb.append(name);
        sb.append(", email=");
        sb.append(email);
        sb.append(", blockedReason=");
        // A null reason prints as the text null.
        sb.append((Object) blockedReason);
        sb.append(", isReception=");
        sb.append(isReception);
        sb.append(')');
        return sb.toString();
    }
}
