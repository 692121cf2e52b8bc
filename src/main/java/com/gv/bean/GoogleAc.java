package com.gv.bean;

import java.util.List;

/**
 * Answer of GoogleAchievement: the achievements this game unlocks at a role level and whether the
 * achievements board is shown. Field names are the server's JSON names (Gson maps by name).
 */
public class GoogleAc {

    private int code;
    private String message;
    private DataAchievementBean Data_Achievement;

    public int getCode() {
        return code;
    }

    public DataAchievementBean getData_Achievement() {
        return Data_Achievement;
    }

    public static class DataAchievementBean {
        private boolean HaveAchievement;
        private boolean ShowAchievementBoard;
        private List<AchievementsBean> Achievements;

        public boolean isHaveAchievement() {
            return HaveAchievement;
        }

        public boolean isShowAchievementBoard() {
            return ShowAchievementBoard;
        }

        public List<AchievementsBean> getAchievements() {
            return Achievements;
        }
    }

    public static class AchievementsBean {
        private String Achievement;
        private int RequireLevel;
        private String AchievementID;

        public String getAchievement() {
            return Achievement;
        }

        public int getRequireLevel() {
            return RequireLevel;
        }

        public String getAchievementID() {
            return AchievementID;
        }
    }
}
