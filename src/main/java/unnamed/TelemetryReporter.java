/*
 * Task completion listener that builds one telemetry record per finished call and posts it to the
 * client's handler as message 18. onComplete returns early unless client.g() is true and the root
 * config does not disable telemetry, and it also needs an entry for apiKey. It then turns the task
 * outcome into status and error codes. Batching limits come from the root config and may be
 * narrowed by the per-service config through getTelemetryConfig.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TelemetryReporter<T> implements TaskCompleteListener<T> {
  /**
   * Returns the per-service config only when it exists, is enabled and allows methodId. When an
   * allow list is present it must contain the id; otherwise a block list, if present, must not
   * contain it. Finally apiEntry.l must be below maxCalls. For example, allowedMethods {3, 5} with
   * methodId 4 gives null.
   */
  public static TelemetryConfig getTelemetryConfig(com.google.android.gms.common.api.internal.i<?> apiEntry,
      com.google.android.gms.common.internal.a<?> gmsClient, int methodId) {
    ServiceConnectionInfo telemetryInfo = gmsClient.v;
    if (telemetryInfo == null)
      return null; 
    TelemetryConfig telemetryConfig = telemetryInfo.telemetryConfig;
    if (telemetryConfig != null && telemetryConfig.enabled) {
      int[] methodIds = telemetryConfig.allowedMethods;
      if (methodIds == null) {
        methodIds = telemetryConfig.blockedMethods;
        if (methodIds != null && IntArrays.contains(methodIds, methodId))
          return null; 
      } else if (!IntArrays.contains(methodIds, methodId)) {
        return null;
      } 
      return (apiEntry.l < telemetryConfig.maxCalls) ? telemetryConfig : null;
    } 
    return null;
  }
  
  @Override
  public final void onComplete(ResultTask<T> task) {
    if (!this.client.g())
      return; 
    TelemetryRootConfig rootConfig = TelemetryRootConfigManager.getInstance().config;
    // A missing root config does not stop reporting; fixed defaults are used further down.
    if (rootConfig != null && !rootConfig.telemetryEnabled)
      return; 
    com.google.android.gms.common.api.internal.c client = this.client;
    ApiKeyHolder<?> apiKey = this.apiKey;
    com.google.android.gms.common.api.internal.i apiEntry = client.j.get(apiKey);
    if (apiEntry == null)
      return; 
    com.google.android.gms.common.api.a.f apiClient = apiEntry.b;
    if (!(apiClient instanceof com.google.android.gms.common.internal.a))
      return; 
    com.google.android.gms.common.internal.a gmsClient = (com.google.android.gms.common.internal.a) apiClient;
    boolean timingEnabled;
    if (this.intervalMillis > 0L) {
      timingEnabled = true;
    } else {
      timingEnabled = false;
    } 
    int clientVersion = gmsClient.q;
    int version;
    int batchPeriodMillis;
    int maxCalls;
    // With a root config, its batch period, batch size and version apply, and timing also needs
    // its flag. When gmsClient.v is set and gmsClient.g() is false, the per-service config must
    // exist, and its maxCalls and timing flag replace the earlier values.
    if (rootConfig != null) {
      timingEnabled &= rootConfig.timingEnabled;
      batchPeriodMillis = rootConfig.batchPeriodMillis;
      maxCalls = rootConfig.maxBatchSize;
      version = rootConfig.version;
      if (gmsClient.v != null && !gmsClient.g()) {
        TelemetryConfig telemetryConfig = getTelemetryConfig(apiEntry, gmsClient, this.methodId);
        if (telemetryConfig == null)
          return; 
        timingEnabled = telemetryConfig.timingEnabled && this.intervalMillis > 0L;
        maxCalls = telemetryConfig.maxCalls;
      } 
    } else {
      // Without a root config the defaults are version 0, a 5000 ms batch period and 100 calls.
      version = 0;
      batchPeriodMillis = 5000;
      maxCalls = 100;
    } 
    com.google.android.gms.common.api.internal.c client1 = this.client;
    int statusCode;
    int errorCode;
    // Success gives status 0 and error 0, and cancellation gives 100 and -1. An ApiException gives
    // its status code plus the connection error code, or -1 if there is none. Any other failure
    // gives 101 and -1.
    if (task.isSuccessful()) {
      statusCode = 0;
      errorCode = 0;
    } else if (task.isCanceled()) {
      statusCode = 100;
      errorCode = -1;
    } else {
      Exception exception = task.getException();
      if (exception instanceof ApiException) {
        Status status = ((ApiException)exception).h;
        statusCode = status.getStatusCode();
        ConnectionStatus connectionStatus = status.l;
        if (connectionStatus == null) {
          errorCode = -1;
        } else {
          errorCode = connectionStatus.errorCode;
        } 
      } else {
        statusCode = 101;
        errorCode = -1;
      } 
    } 
    long startMillis;
    long currentTimeMillis;
    if (timingEnabled) {
      // With timing on, the record stores intervalMillis as the start and the current time as the
      // end; with timing off, both are 0.
      startMillis = this.intervalMillis;
      currentTimeMillis = System.currentTimeMillis();
    } else {
      startMillis = 0L;
      currentTimeMillis = 0L;
    } 
    PackageInfo2 packageInfo2 = new PackageInfo2(this.methodId, statusCode, errorCode, startMillis, currentTimeMillis, null, null, clientVersion);
    Handler handler = client1.n;
    handler.sendMessage(handler.obtainMessage(18, new TelemetryMessage(packageInfo2, version, batchPeriodMillis, maxCalls)));
  }
  
  public final com.google.android.gms.common.api.internal.c client;
  
  public final int methodId;
  
  public final ApiKeyHolder<?> apiKey;
  
  /**
   * Start time used for timing. Zero or a negative value turns timing off for this reporter.
   */
  public final long intervalMillis;
  
  public TelemetryReporter(com.google.android.gms.common.api.internal.c client, int methodId, ApiKeyHolder apiKey, long intervalMillis) {
    this.client = client;
    this.methodId = methodId;
    this.apiKey = apiKey;
    this.intervalMillis = intervalMillis;
  }
}
