/*
 * Takes the bonus limit freshly loaded for the bonuses sheet (the least and the most bonuses one
 * order may take) and sets the sheet's spendable amount: the balance the consumer was made with,
 * cut down to that most; a balance below the least leaves nothing to spend.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class BonusRefreshConsumer implements Consumer<Validator<Double>> {
    public final BonusesModel model;
    public final double balance;

    public BonusRefreshConsumer(BonusesModel model, double balance) {
        this.model = model;
        this.balance = balance;
    }

    @Override
    public void accept(Validator<Double> limit) {
        Double least = limit.getMin();
        Double most = limit.getValue();
        double amount = this.balance;
        if (most != null && amount > most) {
            amount = most;
        }
        if (least != null && amount < least) {
            amount = 0.0;
        }
        this.model.amount.setValue(amount);
    }
}
