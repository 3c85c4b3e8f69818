package unnamed;

public interface AuthStatus {
    public static final AuthConstants constants = AuthConstants.INSTANCE;

    public enum AuthResult {
        Authorized, NotAuthorized
    }

    public static final class AuthConstants {
        public static final AuthConstants INSTANCE = new AuthConstants();

        public static final AuthStatus DEFAULT = ApiProvider.NotAuthStatus;
    }
}
