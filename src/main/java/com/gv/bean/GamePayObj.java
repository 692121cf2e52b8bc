/*
 * An immutable pay request: the constructor sets all eight fields once and only getters follow, so
 * a changed value needs a new object. Being Serializable, it can be put into an Intent extra or a
 * Bundle. Its zone, role and GOD values have the same shape as the PayOrder form in
 * GameViewAPI.payOrder.
 */
package com.gv.bean;

import java.io.Serializable;

/** One pay request of the game: who pays, where, how much, and the game's own extra text (GOD). */
public class GamePayObj implements Serializable {
    /**
     * A fixed serial version, so serialized copies read back across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String appId;
    private String gameAppId;
    private String zoneId;
    private String roleId;
    /**
     * The price is a whole int. No unit or currency is kept with it.
     */
    private int servicePrice;
    private String god;
    private String roleName;
    private String zoneName;

    public GamePayObj(String appId, String gameAppId, String zoneId, String roleId, int servicePrice,
                      String god, String roleName, String zoneName) {
        this.appId = appId;
        this.gameAppId = gameAppId;
        this.zoneId = zoneId;
        this.roleId = roleId;
        this.servicePrice = servicePrice;
        this.god = god;
        this.roleName = roleName;
        this.zoneName = zoneName;
    }

    public String getAppId() {
        return appId;
    }

    public String getGameAppId() {
        return gameAppId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public String getGod() {
        return god;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getZoneName() {
        return zoneName;
    }
}
