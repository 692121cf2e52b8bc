/**
 * Stand-in for Play Games' AchievementsClient: unlocked achievement ids are kept per player in the app's
 * prefs "games_achievements" (a string set under the player id); the board is an Intent listing them.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AchievementsClient {

    private final SharedPreferences prefs;
    private final String playerId;

    AchievementsClient(Context context, String playerId) {
        this.prefs = context.getSharedPreferences("games_achievements", Context.MODE_PRIVATE);
        this.playerId = playerId;
    }

    private Set<String> unlocked() {
        return new HashSet<>(prefs.getStringSet(playerId, new HashSet<String>()));
    }

    public void unlock(String id) {
        Set<String> ids = unlocked();
        ids.add(id);
        prefs.edit().putStringSet(playerId, ids).commit();
    }

    public Intent getAchievementsIntent() {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
                .putExtra("playerId", playerId)
                .putStringArrayListExtra("unlocked", new ArrayList<>(unlocked()));
    }
}
