/*
 * Immutable value holding a crash report thread's name, importance and stack frames, with
 * field-by-field equality.
 */
package unnamed;

import com.mapbox.android.core.crashreporter.CrashReport;

public final class ThreadInfo extends CrashReport.Session.Event.Application.Execution.Thread {
  public final String name;
  public final int importance;
  public final FrameList<CrashReport.Session.Event.Application.Execution.Thread.Frame> frames;

  public ThreadInfo(String name, int importance, FrameList<CrashReport.Session.Event.Application.Execution.Thread.Frame> frames) {
    super();
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override
  public FrameList<CrashReport.Session.Event.Application.Execution.Thread.Frame> getFrames() {
    return frames;
  }

  @Override
  public int getImportance() {
    return importance;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Thread implementation through its getters, so an instance of another
    // subclass with the same name, importance and frames counts as equal.
    if (o instanceof CrashReport.Session.Event.Application.Execution.Thread) {
      CrashReport.Session.Event.Application.Execution.Thread other =
          (CrashReport.Session.Event.Application.Execution.Thread) o;
      return name.equals(other.getName()) && importance == other.getImportance() && frames.equals(other.getFrames());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields with the multiplier 1000003 and XOR in the order name, importance, frames,
    // so equal ThreadInfo values always hash alike.
    return ((name.hashCode() ^ 1000003) * 1000003 ^ importance) * 1000003 ^ frames.hashCode();
  }

  @Override
  public String toString() {
    // Produces text such as Thread{name=main, importance=4, frames=...}.
    return new StringBuilder("Thread{name=").append(name).append(", importance=").append(importance)
        .append(", frames=").append(frames).append("}").toString();
  }
}
