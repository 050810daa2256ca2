/*
 * Groups three objects into one bean: an OrderInfo.UserAccountBean, a ProdVo stored under the name
 * agentProduct, and a UserKeep stored under the plural name userKeeps. Each is null until its
 * setter is called.
 */
package com.android.entoy.seller.bean;

public class UserKeepsDetail {
    public OrderInfo.UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(OrderInfo.UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    private OrderInfo.UserAccountBean userAccount;


    public ProdVo getAgentProduct() {
        return agentProduct;
    }

    public void setAgentProduct(ProdVo agentProduct) {
        this.agentProduct = agentProduct;
    }

    private ProdVo agentProduct;

    public UserKeep getUserKeeps() {
        return userKeeps;
    }

    public void setUserKeeps(UserKeep userKeeps) {
        this.userKeeps = userKeeps;
    }

    /**
     * Holds a single UserKeep, not a list, despite the plural name.
     */
    private UserKeep userKeeps;
}
