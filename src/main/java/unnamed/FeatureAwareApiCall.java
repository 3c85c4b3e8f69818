/*
 * Abstract API call adding two hooks subclasses must supply: the features a client has to offer,
 * and a check of a client against them.
 */
package unnamed;

/**
 * An API call that declares the features it needs from a client.
 */
public abstract class FeatureAwareApiCall extends ApiCall {
  /**
   * Constructs a {@link FeatureAwareApiCall} instance with the specified method ID.
   *
   * @param method the identifier for the API method
   */
  public FeatureAwareApiCall(int method) {
    // The method ID goes to ApiCall unchanged; this class stores nothing.
    super(method);
  }

  /**
   * Returns the features required by the call.
   *
   * @param client the client which the call is associated with
   */
  public abstract ApiFeature[] getRequiredFeatures(com.google.android.gms.common.api.internal.i client);

  /**
   * Checks whether the call can run against the given client.
   *
   * @param client the client to run this API call against
   */
  public abstract boolean hasFeatures(com.google.android.gms.common.api.internal.i<?> client);
}
