/*
 * One day of the bonus history list: the date and that day's entries, each an amount with what it
 * was for, in the order they came.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

/**
 * Both the day and its records are value objects compared by content. Two days are equal when
 * their dates match and their record lists are equal element by element, in the same order. The
 * record list is kept as the reference passed in, not copied, so changing that list later also
 * changes this day and its equality.
 */
public final class BonusHistoryItem {
    public final LocalDate date;
    public final List<BonusItem> items;

    public BonusHistoryItem(LocalDate date, List<BonusItem> items) {
        this.date = date;
        this.items = items;
    }

    public LocalDate getDate() {
        return this.date;
    }

    public List<BonusItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BonusHistoryItem)) {
            return false;
        }
        BonusHistoryItem other = (BonusHistoryItem) o;
        // Objects.equals makes null fields safe, so two days with a null date and equal lists
        // still count as equal.
        return Objects.equals(this.date, other.date) && Objects.equals(this.items, other.items);
    }

    @Override
    public int hashCode() {
        // The hash is taken from the same two fields as equals, so equal days hash alike.
        return Objects.hash(this.date, this.items);
    }

    @Override
    public String toString() {
        return "BonusHistoryItem(date=" + this.date + ", items=" + this.items + ")";
    }

    /**
     * This record keeps no date of its own, because the enclosing day carries it. The amount is
     * text, so "10" and "10.0" are different records.
     */
    public static final class BonusItem {
        public final String amount;
        public final String name;

        public BonusItem(String amount, String name) {
            this.amount = amount;
            this.name = name;
        }

        public String getAmount() {
            return this.amount;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BonusItem)) {
                return false;
            }
            BonusItem other = (BonusItem) o;
            return Objects.equals(this.amount, other.amount) && Objects.equals(this.name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.amount, this.name);
        }

        @Override
        public String toString() {
            return "BonusItem(amount=" + this.amount + ", name=" + this.name + ")";
        }
    }
}
