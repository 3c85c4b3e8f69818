/*
 * Keeps a pre-order date and time inside a window measured from the current clock, and reports the
 * result through stateLiveData. updateTimeBounds turns the configured minimum and maximum offsets
 * into absolute bounds, and moves an earlier pick up to the new minimum. onChanged receives each
 * new pick and publishes whether it lies strictly between the bounds. The bounds start out unset,
 * so updateTimeBounds must run with a configuration before the first non-null pick arrives, or
 * onChanged throws.
 */
package unnamed;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class DateTimePickerViewModel extends ViewModel implements Observer {
    public final CompositeDisposable countdownTimer;
    /**
     * While this is null, updateTimeBounds returns at once and leaves the bounds unset.
     */
    public Settings.PreOrderConfig configuration;
    public LocalDateTime currentLocalDateTime;
    /**
     * Set only by updateTimeBounds; until then onChanged throws
     * UninitializedPropertyAccessException.
     */
    public LocalDateTime minLocalDateTime;
    public LocalDateTime maxLocalDateTime;
    public final MutableLiveData<LocalDateTime> pickedDateTimeLiveData;
    public LocalDateTime pickedLocalDateTime;
    public StateHolder2 pendingRequest;
    public final SettingsService settingsService;
    public final MutableLiveData<PreOrderState> stateLiveData;

    public DateTimePickerViewModel(SettingsService settingsService) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.settingsService = settingsService;
        this.stateLiveData = new MutableLiveData<>();
        this.pickedDateTimeLiveData = new MutableLiveData<>();
        // currentLocalDateTime starts at construction time and is refreshed by each
        // updateTimeBounds call.
        LocalDateTime now = LocalDateTime.ofInstant(Clock.systemDefaultZone().instant(), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(now, "ofInstant(Clock.systemDefaultZone().instant(), ZoneId.systemDefault())");
        this.currentLocalDateTime = now;
        this.countdownTimer = new CompositeDisposable();
    }

    @Override
    public void onChanged(Object obj) {
        // Null picks are ignored, leaving the stored pick and the published state unchanged.
        LocalDateTime localDateTime = (LocalDateTime) obj;
        if (localDateTime != null) {
            this.pickedLocalDateTime = localDateTime;
            MutableLiveData<PreOrderState> mutableLiveData = this.stateLiveData;
            LocalDateTime min = this.minLocalDateTime;
            if (min == null) {
                Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
                throw null;
            }
            boolean inRange;
            // Both ends are exclusive: a pick equal to the minimum or the maximum counts as out of
            // range. max is read only when the pick is after min.
            if (localDateTime.isAfter(min)) {
                LocalDateTime max = this.maxLocalDateTime;
                if (max == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("maxLocalDateTime");
                    throw null;
                }
                inRange = localDateTime.isBefore(max);
            } else {
                inRange = false;
            }
            LocalDateTime minBound = this.minLocalDateTime;
            if (minBound == null) {
                Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
                throw null;
            }
            LocalDateTime maxBound = this.maxLocalDateTime;
            if (maxBound == null) {
                Intrinsics.throwUninitializedPropertyAccessException("maxLocalDateTime");
                throw null;
            }
            // setValue must run on the main thread. The last argument, the suggested time, is null
            // for a pick made this way.
            mutableLiveData.setValue(new PreOrderState(inRange, minBound, maxBound, null));
        }
    }

    @Override
    public void onCleared() {
        // Any pending request has isActive set before the observer is removed and the timers are
        // disposed.
        StateHolder2 request = this.pendingRequest;
        if (request != null) {
            request.isActive = true;
        }
        pickedDateTimeLiveData.removeObserver(this);
        // Disposing the CompositeDisposable also disposes anything added to it afterwards.
        countdownTimer.dispose();
    }

    public final LocalDateTime getPickedLocalDateTime() {
        // Throws UninitializedPropertyAccessException before the first pick, which is why
        // updateTimeBounds checks the field before calling this.
        LocalDateTime picked = this.pickedLocalDateTime;
        if (picked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickedLocalDateTime");
            throw null;
        }
        return picked;
    }

    // recomputes the allowed range from now and moves an earlier picked time up to the new minimum
    public final void updateTimeBounds() {
        Settings.PreOrderConfig conf = this.configuration;
        if (conf == null) {
            return;
        }
        // Example: at 10:00 with a minimum offset of 30 minutes and a maximum of 2 days, min
        // becomes 10:30 and max becomes 10:00 two days later.
        LocalDateTime now = LocalDateTime.ofInstant(Clock.systemDefaultZone().instant(), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(now, "ofInstant(Clock.systemDefaultZone().instant(), ZoneId.systemDefault())");
        this.currentLocalDateTime = now;
        LocalDateTime min = now.plus(conf.minTimeFromCurrent);
        Intrinsics.checkNotNullExpressionValue(min, "currentLocalDateTime.plus(conf.minTimeFromCurrent)");
        this.minLocalDateTime = min;
        LocalDateTime max = this.currentLocalDateTime.plus(conf.maxTimeFromCurrent);
        Intrinsics.checkNotNullExpressionValue(max, "currentLocalDateTime.plus(conf.maxTimeFromCurrent)");
        this.maxLocalDateTime = max;
        // With no pick yet, only the bounds change and nothing is posted. A pick at or after the
        // new minimum is also left as it is, even if it is past max.
        if (this.pickedLocalDateTime != null) {
            LocalDateTime picked = getPickedLocalDateTime();
            LocalDateTime minCheck = this.minLocalDateTime;
            if (minCheck == null) {
                Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
                throw null;
            }
            if (picked.isBefore(minCheck)) {
                LocalDateTime newPicked = this.minLocalDateTime;
                if (newPicked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
                    throw null;
                }
                this.pickedLocalDateTime = newPicked;
                MutableLiveData<PreOrderState> mutableLiveData = this.stateLiveData;
                LocalDateTime current = getPickedLocalDateTime();
                LocalDateTime minValue = this.minLocalDateTime;
                if (minValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
                    throw null;
                }
                boolean inRange;
                // The pick was just set to min, so isAfter is false and the posted state always
                // has inRange false.
                if (current.isAfter(minValue)) {
                    LocalDateTime currentAgain = getPickedLocalDateTime();
                    LocalDateTime maxValue = this.maxLocalDateTime;
                    if (maxValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("maxLocalDateTime");
                        throw null;
                    }
                    inRange = currentAgain.isBefore(maxValue);
                } else {
                    inRange = false;
                }
                LocalDateTime minBound = this.minLocalDateTime;
                if (minBound == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minLocalDateTime");
                    throw null;
                }
                LocalDateTime maxBound = this.maxLocalDateTime;
                if (maxBound == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("maxLocalDateTime");
                    throw null;
                }
                // Suggests one minute past the minimum, for example 10:31 for a 10:30 minimum,
                // which passes the exclusive lower bound.
                LocalDateTime suggested = getPickedLocalDateTime().plusMinutes(1L);
                // postValue may be called off the main thread; observers receive the state later,
                // on the main thread.
                mutableLiveData.postValue(new PreOrderState(inRange, minBound, maxBound, suggested));
            }
        }
    }
}
