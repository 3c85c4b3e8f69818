/*
 * One-argument callback that casts its argument to Boolean; on true it sends HelpStep.FINISH to
 * the owner HelpFragment's steps. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.secondary_screens.help_new.HelpStep;

public final class FinishOnTrueCallback extends Lambda implements Function1 {
    public final HelpViewModel owner;

    public FinishOnTrueCallback(HelpViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        if (((Boolean) p1)) {
            this.owner.steps.send(HelpStep.FINISH);
        }
        return Unit.INSTANCE;
    }
}
