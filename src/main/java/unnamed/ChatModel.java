/*
 * A value holder for one flag; equality, hash code and string form all depend on that flag alone.
 */
package unnamed;

public final class ChatModel {
   public final boolean isDriverInPathVisible;

   public ChatModel(boolean isDriverInPathVisible) {
      this.isDriverInPathVisible = isDriverInPathVisible;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise the other object must be a ChatModel with
      // the same flag value.
      if (this != other) {
         if (!(other instanceof ChatModel)) {
            return false;
         }

         ChatModel model = (ChatModel)other;
         if (this.isDriverInPathVisible != model.isDriverInPathVisible) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash = this.isDriverInPathVisible ? 1 : 0;
      // The hash is 1 when the flag is true and 0 when it is false, so equal models always hash
      // the same.
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      return Builders.start("ChatModel(isDriverInPathVisible=").append(this.isDriverInPathVisible).append(')').toString();
   }
}
