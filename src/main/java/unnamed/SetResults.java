/*
 * Declares two immutable results, each pairing an error message with an id, with value equality, a
 * matching hash and a readable string. It also declares a constant whose value is always 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface SetResults {
    /**
     * Set once when the interface is initialized. createInitialValue returns 0.
     */
    int INITIAL_VALUE = createInitialValue();

    final class SetFriendPromocodeResult {
        public final String errorMessage;
        public final int id;

        public SetFriendPromocodeResult(String str, int i) {
            this.errorMessage = str;
            this.id = i;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetFriendPromocodeResult)) {
                return false;
            }
            SetFriendPromocodeResult set_friend_promocode_operation_params = (SetFriendPromocodeResult) other;
            if (!Intrinsics.areEqual(this.errorMessage, set_friend_promocode_operation_params.errorMessage)) {
                return false;
            }
            if (this.id != set_friend_promocode_operation_params.id) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.errorMessage;

            int hashCode;
            if (str == null) {
                hashCode = 0;
            }
            else {
                hashCode = str.hashCode();
            }

            // A null message hashes as 0, so errorMessage null with id 7 gives 7. Equal objects
            // always get equal hashes.
            return (hashCode * 31) + this.id;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Produces, for example, SetFriendPromocodeResult(errorMessage=null, id=7), printing a
            // missing message as null.
            sb.append("SetFriendPromocodeResult(errorMessage=");
            sb.append(this.errorMessage);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(')');
            String sb2 = sb.toString();
            return sb2;
        }
    }

    /**
     * Follows the same rules as SetFriendPromocodeResult, but the two types never compare equal
     * because equals checks the class with instanceof.
     */
    final class SetInvitedDriverBortIdResult {
        public final String errorMessage;
        public final int id;

        public SetInvitedDriverBortIdResult(String errorMessage, int id) {
            this.errorMessage = errorMessage;
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetInvitedDriverBortIdResult)) {
                return false;
            }
            SetInvitedDriverBortIdResult set_invited_driver_bort_id_operation_result = (SetInvitedDriverBortIdResult) other;
            if (!Intrinsics.areEqual(this.errorMessage, set_invited_driver_bort_id_operation_result.errorMessage)) {
                return false;
            }
            if (this.id != set_invited_driver_bort_id_operation_result.id) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.errorMessage;

            int hashCode;
            if (str == null) {
                hashCode = 0;
            }
            else {
                hashCode = str.hashCode();
            }

            // For message "x" (hash 120) and id 2, the hash is 120*31+2 = 3722. Long messages may
            // overflow and wrap, which is harmless for hashing.
            return (hashCode * 31) + this.id;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SetInvitedDriverBortIdResult(errorMessage=");
            sb.append(this.errorMessage);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(')');
            String sb2 = sb.toString();
            return sb2;
        }
    }

    static int createInitialValue() {
        return 0;
    }
}
