/*
 * One event of the last-rides screen: a kind (0 dial the driver's phone, 1 open the driver
 * features menu, 2 open a ride by its order id, 3 repeat a ride, 4 rate a ride) and the value
 * that kind carries (phone string, nothing, order id, nothing, Order).
 */
package unnamed;

public final class OrderEvent {
    public final int type;
    public final Object payload;

    public OrderEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
