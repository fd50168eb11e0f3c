// Stand-in for an auth client's user session.
package models;

public class Session {
    public String id, userId;
    public Long expiresAt;
}
