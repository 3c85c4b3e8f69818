/*
 * In-memory OptionsRepository: starts with no options; whoever learns the options sets them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class OptionsRepositoryImpl implements OptionsRepository {
    private final MutableDriverList<List<OrderOption>> options = new MutableDriverList<>(Collections.emptyList());

    @Override
    public MutableDriverList<List<OrderOption>> getOptions() {
        return this.options;
    }
}
