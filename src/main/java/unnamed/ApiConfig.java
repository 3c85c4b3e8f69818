/*
 * Build-wide request settings: partner is the brand this build of the app serves, sent with
 * logins; empty when the build serves no partner.
 */
package unnamed;

public final class ApiConfig {

    public static String partner = "";

    private ApiConfig() {
    }
}
