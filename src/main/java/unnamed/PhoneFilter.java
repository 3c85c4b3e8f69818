/*
 * The app graph's phone filter binding (ProviderFactory kind 2), built from the firms and account
 * services.
 */
package unnamed;

public interface PhoneFilter {
    int ID = 0;
}
