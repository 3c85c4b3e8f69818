/*
 * AutoValue type exposing a list of order infos; AutoValue generates the implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {

    public abstract List<OrderInfo> getItems();
}
