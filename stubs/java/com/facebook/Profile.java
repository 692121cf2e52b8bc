package com.facebook;

/**
 * Stand-in for the Facebook SDK's Profile: the profile of the current token's user. The name is
 * made from the user id; the e-mail address (which the real SDK fetches with a Graph request) is
 * only there when the token holds the "email" permission.
 */
public final class Profile {
    private final String id;
    private final String name;
    private final String email;

    private Profile(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    /** Null when no one is logged in. */
    public static Profile getCurrentProfile() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            return null;
        }
        String id = token.getUserId();
        String email = token.getPermissions().contains("email") ? "fb" + id + "@facebook.example" : null;
        return new Profile(id, "Player " + id.substring(Math.max(0, id.length() - 4)), email);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
