package unnamed;

import ru.tinkoff.decoro.Mask;

public interface StateListener {

    void onStateChanged(Mask state);

    void onVisibilityChanged(boolean isVisible);
}
