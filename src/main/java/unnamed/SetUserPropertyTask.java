/*
 * Background callback that records one user property through the owner's StateSaver when run. The
 * name, string, value and overwrite flag are captured at construction, and the value is wrapped in
 * a new ActivityRef and passed along with timestamp.
 */
package unnamed;

public final class SetUserPropertyTask extends CallbackOwner.BackCallback {
    public final boolean overwrite;
    public final String name;
    public final CallbackOwner this$0;
    public final String string;
    public final Object value;

    public SetUserPropertyTask(CallbackOwner owner, String name, String string, Object value, boolean overwrite) {
        owner.super(true);
        this.this$0 = owner;
        this.name = name;
        this.string = string;
        this.value = value;
        this.overwrite = overwrite;
    }

    @Override
    public final void run() {
        StateSaver saver = this.this$0.stateSaver;
        String str = this.name;
        String str2 = this.string;
        Object obj = this.value;
        boolean z = this.overwrite;
        saver.setUserProperty(str, str2, new ActivityRef<>(obj), z, timestamp);
    }
}
