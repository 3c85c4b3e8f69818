/*
 * Zero-argument function that builds a BonusesTransferViewModel from the three dependencies
 * captured at construction; each invoke creates a new instance instead of reusing one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScreenStateFactory extends Lambda implements Function0 {
    public final BonusStore bonusStore;
    public final ResourceManager resourceManager;
    public final PhoneNumberService phoneNumberService;

    @Override
    public Object invoke() {
        return new BonusesTransferViewModel(this.bonusStore, this.resourceManager, this.phoneNumberService);
    }

    public ScreenStateFactory(final BonusStore bonusStore, final ResourceManager resourceManager, final PhoneNumberService phoneNumberService) {
        super(0);
        this.bonusStore = bonusStore;
        this.resourceManager = resourceManager;
        this.phoneNumberService = phoneNumberService;
    }
}
