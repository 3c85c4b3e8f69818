/*
 * Final-field value holder implementing the crash report's exception contract: the constructor
 * stores type, reason, frames, cause and overflow count, and the getters return them unchanged.
 * equals, hashCode and toString give it value semantics, matching any implementation of the
 * contract through its getters.
 */
package unnamed;

import com.mapbox.android.core.crashreporter.CrashReport;

public final class ExceptionInfo extends CrashReport.Session.Event.Application.Execution.Exception {

   /**
    * Must be non-null: equals and hashCode dereference it directly, and the constructor does not
    * check it.
    */
   public final String type;

   /**
    * May be null; equals and hashCode treat two null reasons as equal and hash null as 0.
    */
   public final String reason;

   public final FrameList<CrashReport.Session.Event.Application.Execution.Thread.Frame> frames;

   /**
    * May be null at the end of a cause chain, with the same null handling as reason.
    */
   public final CrashReport.Session.Event.Application.Execution.Exception causedBy;

   public final int overflowCount;

   public ExceptionInfo(String type, String reason, FrameList<CrashReport.Session.Event.Application.Execution.Thread.Frame> frames, CrashReport.Session.Event.Application.Execution.Exception causedBy, int overflowCount) {
      this.type = type;
      this.reason = reason;
      this.frames = frames;
      this.causedBy = causedBy;
      this.overflowCount = overflowCount;
   }

   @Override
   public CrashReport.Session.Event.Application.Execution.Exception getCausedBy() {
      return this.causedBy;
   }

   @Override
   public FrameList<CrashReport.Session.Event.Application.Execution.Thread.Frame> getFrames() {
      return this.frames;
   }

   @Override
   public int getOverflowCount() {
      return this.overflowCount;
   }

   @Override
   public String getReason() {
      return this.reason;
   }

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      // Compares through the other object's getters, so an instance of a different implementation
      // with equal values also counts as equal.
      if (other instanceof CrashReport.Session.Event.Application.Execution.Exception) {
         CrashReport.Session.Event.Application.Execution.Exception that = (CrashReport.Session.Event.Application.Execution.Exception) other;
         if (this.type.equals(that.getType())) {
            String reason = this.reason;
            if ((reason == null ? that.getReason() == null : reason.equals(that.getReason())) && this.frames.equals(that.getFrames())) {
               CrashReport.Session.Event.Application.Execution.Exception causedBy = this.causedBy;
               if ((causedBy == null ? that.getCausedBy() == null : causedBy.equals(that.getCausedBy())) && this.overflowCount == that.getOverflowCount()) {
                  return true;
               }
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Each field is XORed into the hash, then the result is multiplied by 1000003, with int
      // overflow wrapping silently. Null fields contribute 0, so equal objects always hash the
      // same.
      int hash = (this.type.hashCode() ^ 1000003) * 1000003;
      String reason = this.reason;
      hash = ((hash ^ (reason == null ? 0 : reason.hashCode())) * 1000003 ^ this.frames.hashCode()) * 1000003;
      CrashReport.Session.Event.Application.Execution.Exception causedBy = this.causedBy;
      return (hash ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003 ^ this.overflowCount;
   }

   @Override
   public String toString() {
      // StringBuilder prints null fields as "null", for example Exception{type=X, reason=null,
      // ..., overflowCount=0}.
      return new StringBuilder("Exception{type=").append(this.type)
            .append(", reason=").append(this.reason)
            .append(", frames=").append(this.frames)
            .append(", causedBy=").append(this.causedBy)
            .append(", overflowCount=").append(this.overflowCount)
            .append("}").toString();
   }

}
