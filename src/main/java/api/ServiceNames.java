package api;

public final class ServiceNames {

    /**
     * The name comes from the LoginService class; the argument is not read.
     */
    public static String getLoginName(LoginService service) {
        return LoginService.class.getName();
    }
}
