/*
 * Deferred factory: every invoke builds a new BonusResources from the captured ResourceManager and
 * BonusStore, so repeated calls never share one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyBonusResourcesFactory extends Lambda implements Function0 {
    public final ResourceManager resourceManager;
    public final BonusStore bonusStore;

    public LazyBonusResourcesFactory(ResourceManager resourceManager, BonusStore bonusStore) {
        super(0);
        this.resourceManager = resourceManager;
        this.bonusStore = bonusStore;
    }

    @Override
    public Object invoke() {
        return new BonusHistoryViewModel(this.resourceManager, this.bonusStore);
    }
}
