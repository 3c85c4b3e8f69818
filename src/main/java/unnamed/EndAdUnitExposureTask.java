/*
 * Background callback that, when run, tells the owner's StateSaver that exposure of one ad unit
 * has ended, passing the ad unit id together with elapsedTime.
 */
package unnamed;

public final class EndAdUnitExposureTask extends CallbackOwner.BackCallback {
    public final String adUnitId;
    public final CallbackOwner this$0;

    public EndAdUnitExposureTask(CallbackOwner owner, String adUnitId) {
        owner.super(true);
        this.this$0 = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        StateSaver saver = this.this$0.stateSaver;
        String str = this.adUnitId;
        saver.endAdUnitExposure(str, elapsedTime);
    }
}
