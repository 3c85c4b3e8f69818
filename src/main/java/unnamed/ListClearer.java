/*
 * Callback that casts its argument to a List and empties it.
 */
package unnamed;

import java.util.List;

public class ListClearer implements sf0.e {

    @Override
    public void a(Object o1) {
        List list = (List)o1;
            list.clear();
    }
}
