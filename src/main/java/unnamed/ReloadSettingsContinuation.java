/*
 * Continuation object for the suspending applySettings call in SettingsServiceImpl. It keeps the
 * resumed value and the state label between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.client.domain.settings.internal.SettingsServiceImpl", f = "SettingsServiceImpl.kt", l = {298, 306}, m = "reloadSettingsSuspend")
public final class ReloadSettingsContinuation extends ContinuationImpl {
    public Object result;
    public Object firstArg;

    public int label;

    public final SettingsServiceImpl settingsService;

    public ReloadSettingsContinuation(SettingsServiceImpl settingsServiceImpl, Continuation<? super ReloadSettingsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.settingsService = settingsServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this object as resumed, so applySettings can tell a
        // resumption from a fresh call when it is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SettingsServiceImpl.applySettings(this.settingsService, this);
    }
}
