package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.gv.aljx.GameTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** SendGameData, CreateRoleInfo and ShowGoogleAchieve as Unity calls them. */
public class RoleDataTest extends GameTest {

    private Intent board;

    /** The achievements board started for result, or null. */
    private Intent board() {
        for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (r.requestCode == GoogleCalls.RC_ACHIEVEMENTS) {
                return r.intent;
            }
        }
        return null;
    }

    private Set<String> unlocked() {
        return activity.getSharedPreferences("games_achievements", 0).getStringSet(
                GoogleSignIn.getLastSignedInAccount(activity).getId(), new HashSet<String>());
    }

    @Test
    public void freshLoginSendsGvAgainAndOpensPay() {
        SDKConfig.setIdn(42);
        activity.SendGameData("3", "Zone 3", "role-9", "勇者", "12");
        waitFor(() -> "Success".equals(SDKConfig.getPayTag()));
        Map<String, String> again = call("GvAgain");
        assertEquals("勇者", again.get("RoleName"));
        assertEquals("42", again.get("MemberIDN"));
        assertEquals("role-9", again.get("RoleID"));
        assertEquals("12", again.get("GameLevel"));
        assertNull(call("TrackLogin"));
    }

    @Test
    public void autoLoginTracksAndUnlocksReachedAchievements() {
        SDKConfig.setLoginFlag("Login_Auto");
        activity.SendGameData("3", "Zone 3", "role-9", "Hero", "10");
        waitFor(() -> GoogleSignIn.getLastSignedInAccount(activity) != null && !unlocked().isEmpty());
        settle(200);
        assertEquals(Collections.singleton("ach_level_10"), unlocked());
        assertEquals("role-9", call("TrackLogin").get("RoleID"));
        assertEquals("Success", SDKConfig.getPayTag());
        assertNull(board());
    }

    @Test
    public void autoLoginShowsBoardWhenServerAsks() {
        server.showAchievementBoard = true;
        SDKConfig.setLoginFlag("Login_Auto");
        activity.SendGameData("3", "Zone 3", "role-9", "Hero", "60");
        waitFor(() -> (board = board()) != null);
        settle(200);
        assertEquals(new HashSet<>(List.of("ach_level_10", "ach_level_50")), unlocked());
    }

    @Test
    public void levelNotANumberThrows() {
        assertThrows(NumberFormatException.class,
                () -> activity.SendGameData("3", "Zone 3", "role-9", "Hero", "ten"));
        settle(200);
        assertNull(call("GvAgain"));
        assertNull(SDKConfig.getPayTag());
    }

    @Test
    public void createRoleInfoTracksZoneAndRole() {
        activity.CreateRoleInfo("3", "role-9");
        waitFor(() -> call("TrackCreateRole") != null);
        assertEquals("3", call("TrackCreateRole").get("ZoneID"));
        assertEquals("role-9", call("TrackCreateRole").get("RoleID"));
        List<Map<String, Object>> events = AppsFlyerLib.getInstance().events;
        Map<String, Object> event = events.get(events.size() - 1);
        assertEquals("GV_CreateRole", event.get("eventName"));
        assertEquals("3", event.get("Game_ZoneId"));
        assertTrue(event.containsValue("role-9"));
    }

    @Test
    public void showGoogleAchieveShowsBoard() {
        activity.ShowGoogleAchieve();
        waitFor(() -> (board = board()) != null);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", board.getAction());
        assertEquals(GoogleSignIn.getLastSignedInAccount(activity).getId(), board.getStringExtra("playerId"));
    }
}
