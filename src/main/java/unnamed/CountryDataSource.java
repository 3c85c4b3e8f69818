/*
 * Gives the phone widget the countries' masks to list when its flag is tapped.
 */
package unnamed;

import java.util.List;

public interface CountryDataSource {

    List<Mask> getMasks();
}
