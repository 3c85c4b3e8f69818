/*
 * Bridges a result callback to a task. mode selects the behaviour. In mode 0 the task completes
 * with the result, or, when the status check fails, with an ApiException built from the status.
 * The constructor stores the same source in every mode.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ResultCallback10 extends BaseResultCallback {
    public final int mode;
    public final TaskCompletionSource<TaskResult> taskSource;

    public ResultCallback10(final TaskCompletionSource<TaskResult> source, final int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 0:
            default:
                taskSource = source;
                break;
            case 1:
                taskSource = source;
                break;
        }
    }

    public void onResult(final Status status, final TaskResult result, final Bundle meta) {
        switch (mode) {
            case 0:
                if (status.isSuccess()) {
                    taskSource.task.setResult(result);
                } else {
                    final ApiException exception = ApiExceptionUtil.fromStatus(status);
                    taskSource.task.setException(exception);
                }
                break;
        }
    }
}
