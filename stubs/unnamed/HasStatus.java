/*
 * Play services' Result (a result that carries its Status) under the name StatusResponse
 * implements.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface HasStatus extends Result {
}
