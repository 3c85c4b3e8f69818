package unnamed;

public interface AuthStatus {
    public static final AuthConstants constants = AuthConstants.INSTANCE;

    public enum AuthResult {
        Authorized, NotAuthorized
    }

    // Builds the Retrofit service for the given interface with a client of the given type
    <T> T createService(Class<T> serviceClass, AuthResult clientType);

    public static final class AuthConstants {
        public static final AuthConstants INSTANCE = new AuthConstants();

        public static final AuthStatus DEFAULT = ApiProvider.INSTANCE;
    }
}
