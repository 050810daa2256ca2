/*
 * Read-only order detail grouping a list of ExpressInfo records, an OrderBean, receipt details in
 * OrdersReceiptInfoBean and an account in UserAccountBean. Both nested classes are static, so they
 * are built without an OrderInfo, and each implements Serializable on its own.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {
    /**
     * Null, not empty, when never filled, so check before iterating.
     */
    private List<ExpressInfo> expressInfos;
    private OrderBean order;
    private OrdersReceiptInfoBean ordersReceiptInfo;
    private UserAccountBean userAccount;

    public List<ExpressInfo> getExpressInfos() {
        return expressInfos;
    }

    public OrderBean getOrder() {
        return order;
    }

    public OrdersReceiptInfoBean getOrdersReceiptInfo() {
        return ordersReceiptInfo;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    /**
     * Account fields are an int id plus user name, contact name, mobile and a userType string.
     */
    public static class UserAccountBean implements Serializable {
        private int id;
        private String userName;
        private String contactName;
        private String mobile;
        private String userType;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getContactName() {
            return contactName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserType() {
            return userType;
        }
    }

    /**
     * The address is split into province, city, region, street and detailAddress strings; joining
     * them into one line is left to the caller.
     */
    public static class OrdersReceiptInfoBean implements Serializable {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String region;
        private String street;
        private String detailAddress;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getStreet() {
            return street;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }
}
