/*
 * Zero-argument Kotlin function that builds a new BonusesModel around the captured BonusStore on
 * every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BonusesModelProvider extends Lambda implements Function0 {
    public final BonusStore service;

    @Override
    public final Object invoke() {
        return new BonusesModel(this.service);
    }

    public BonusesModelProvider(BonusStore bonusStore) {
        super(0);
        this.service = bonusStore;
    }
}
