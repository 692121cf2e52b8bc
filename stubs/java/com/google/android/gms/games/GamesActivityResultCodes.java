/** Stand-in for Play Games' GamesActivityResultCodes: the board's answer when the player signed out there. */
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
    public static final int RESULT_RECONNECT_REQUIRED = 10001;
}
