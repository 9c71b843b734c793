/*
 * Protected session fields for subclasses: an access token, a password and two flags.
 */
package tr.com.dalvirio.app.models;

public class UserSessionModel {

    protected String accessToken;
    protected boolean isRenewOrder;
    protected String userPassword;
    protected boolean isLoggedIn;
}
