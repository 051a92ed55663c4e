/*
 * Holds a token string together with a ServiceError, which is null when no error came back.
 */
package appcheck;

public class TokenResult {
    public String token;
    public core.ServiceError error;

    public TokenResult(String token, core.ServiceError error) {
        this.token = token;
        this.error = error;
    }
}
