/*
 * Checks, once a firm and a phone are known, that the client may enter the main screen. The check
 * runs in the background after startInitApprove; its outcome arrives through getState as an
 * InitializationApproveResult: approved, or not with the ErrorType that stopped it.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface InitializationApprover {
    int ID = 0;

    void startInitApprove();

    LiveData<InitializationApproveResult> getState();

    void clear();
}
