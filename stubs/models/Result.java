// Stand-in for an auth client's token result.
package models;

public class Result {
    public String accessToken, idToken, refreshToken, tokenType, scope;
    public Long expiresIn;
}
