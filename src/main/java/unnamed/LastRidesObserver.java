/*
 * Lets one ValueCallback serve six kinds of target, chosen by the constructor used. kind records
 * that choice, and accept switches on it to cast target back and act on the incoming value.
 * Depending on kind, the value is ignored, tested for a reset event, read as an app lifecycle
 * state, or passed on as a Boolean.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import telsanix.client.core.applifecycle.AppLifecycleState;

public final class LastRidesObserver implements Consumer<Object> {
    /**
     * kind and target always match: each constructor sets both, and accept casts target by kind. A
     * new case needs both a constructor and a matching branch.
     */
    public final int kind;
    public final Object target;

    public LastRidesObserver(ViewModelBoolObserverH target) {
        kind = 0;
        this.target = target;
    }

    public LastRidesObserver(LastRidesRepositoryImpl target) {
        kind = 1;
        this.target = target;
    }

    public LastRidesObserver(OrderPriceCalculator target) {
        kind = 2;
        this.target = target;
    }

    public LastRidesObserver(MutableDriverList target) {
        kind = 3;
        this.target = target;
    }

    public LastRidesObserver(OptionsServiceImpl target) {
        kind = 4;
        this.target = target;
    }

    public LastRidesObserver(SettingsServiceImpl target) {
        kind = 5;
        this.target = target;
    }

    @Override
    public final void accept(Object p1) {
        switch (kind) {
            case 0:
                ((ViewModelBoolObserverH) target).reload();
                break;
            case 1:
                // Only reset events clear the cached rides; any other event is ignored.
                if (p1 instanceof AppComponent.Event.Reset) {
                    ((LastRidesRepositoryImpl) target).getRidesByPage().clear();
                }
                break;
            case 2: {
                OrderPriceCalculator calculator = (OrderPriceCalculator) target;
                // The value must be an AppLifecycleState here, or the cast throws. States other
                // than the two handled leave the calculator unchanged.
                AppLifecycleState state = (AppLifecycleState) p1;
                if (state == AppLifecycleState.DidEnterBackground) {
                    calculator.setInBackground(true);
                    calculator.onBackgroundChanged(true);
                } else if (state == AppLifecycleState.DidEnterForeground) {
                    calculator.setInBackground(false);
                    calculator.onBackgroundChanged(false);
                }
                break;
            }
            case 3:
                ((MutableDriverList) target).set((Boolean) p1);
                break;
            case 4:
                ((OptionsServiceImpl) target).reload();
                break;
            // Kind 5 lands here. Unlike kind 2, a foreground event calls onReturnToForeground only
            // after a background event was seen. A repeated foreground event, or one with no prior
            // background, does nothing.
            default: {
                SettingsServiceImpl service = (SettingsServiceImpl) target;
                AppLifecycleState state = (AppLifecycleState) p1;
                if (state == AppLifecycleState.DidEnterBackground) {
                    service.setWasInBackground(true);
                } else if (state == AppLifecycleState.DidEnterForeground && service.getWasInBackground()) {
                    service.setWasInBackground(false);
                    service.onReturnToForeground();
                }
                break;
            }
        }
    }
}
