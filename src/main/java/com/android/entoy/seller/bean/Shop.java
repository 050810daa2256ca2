/*
 * Read-only shop profile with id, name, logo, status, summary, address, main business and contact
 * fields, plus a ShopRemindBean holding appStatus and content and a ShopSwitchBean holding
 * forbidden and status. Both nested classes are static and Serializable, so they serialize
 * together with the shop.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class Shop implements Serializable {
    private String kfWx;
    private String qqGroup;
    private String status;
    /**
     * workRoomId and id are boxed Integers; they read null when absent, and unboxing a null one
     * throws NullPointerException.
     */
    private Integer workRoomId;
    private Integer id;
    private String logo;
    private String name;
    private ShopRemindBean shopRemind;
    private ShopSwitchBean shopSwitch;
    /**
     * direct is a primitive boolean and reads false when absent.
     */
    private boolean direct;
    private String summary;
    private String address;
    private String mainBusiness;

    public String getKfWx() {
        return kfWx;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public String getStatus() {
        return status;
    }

    public Integer getWorkRoomId() {
        return workRoomId;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public ShopRemindBean getShopRemind() {
        return shopRemind;
    }

    public ShopSwitchBean getShopSwitch() {
        return shopSwitch;
    }

    public boolean isDirect() {
        return direct;
    }

    public String getSummary() {
        return summary;
    }

    public String getAddress() {
        return address;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public static class ShopRemindBean implements Serializable {
        private String appStatus;
        private String content;

        public String getAppStatus() {
            return appStatus;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ShopSwitchBean implements Serializable {
        /**
         * forbidden and status are strings, not booleans, so callers compare text values.
         */
        private String forbidden;
        private String status;

        public String getForbidden() {
            return forbidden;
        }

        public String getStatus() {
            return status;
        }
    }
}
