/*
 * Holds one transfer order's data as a plain bean: parties, shop, product and version details,
 * several prices and amounts, status strings and timestamps. Each field is private with a matching
 * getter and setter, and no method derives one value from another. Prices and ids are primitives,
 * so an unset price reads 0.0 and an unset id reads 0 rather than null. Strings and the nested
 * AgentProduct stay null until set.
 */
package com.android.entoy.seller.bean;

public class TransferOrder {
    private String acceptTime;
    /**
     * A nested AgentProduct object. This is a different type from the ProdVo that UserKeepsDetail
     * stores under the same name, agentProduct.
     */
    private AgentProduct agentProduct;
    private String createAt;
    /**
     * depositPrice and the other amounts are primitive doubles. Binary floating point cannot hold
     * most decimal fractions exactly, so sums of these values may carry small rounding
     * differences.
     */
    private double depositPrice;
    private String finishTime;
    private double fullAmount;
    private String initiateTime;
    private double newProdPrice;

    /**
     * versionName sits beside prodVerName and prodVerId. Each has its own setter, and none is
     * filled from the others.
     */
    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    private String versionName;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    private String orderType;

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    private String shopLogo;


    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }

    private String worksUrl;

    /**
     * Returns spread as it was set. It is not recalculated from prodPrice, newProdPrice or the
     * other amounts here, so changing those leaves spread unchanged.
     */
    public double getSpread() {
        return spread;
    }

    public void setSpread(double spread) {
        this.spread = spread;
    }

    //商家赚取金额 差额
    private double spread;

    public AgentProduct getAgentProduct() {
        return agentProduct;
    }

    public void setAgentProduct(AgentProduct agentProduct) {
        this.agentProduct = agentProduct;
    }

    public double getNewProdPrice() {
        return newProdPrice;
    }

    public void setNewProdPrice(double newProdPrice) {
        this.newProdPrice = newProdPrice;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getInitiateTime() {
        return initiateTime;
    }

    public void setInitiateTime(String initiateTime) {
        this.initiateTime = initiateTime;
    }

    public String getWebStatus() {
        return webStatus;
    }

    public void setWebStatus(String webStatus) {
        this.webStatus = webStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String webStatus;
    private String remark;
    private double prodPrice;

    public double getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(double prodPrice) {
        this.prodPrice = prodPrice;
    }

    /**
     * toUserId is a primitive int, so a value that was never set reads 0. userId, shopGuid,
     * prodGuid and prodVerId follow the same rule.
     */
    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    private int toUserId;

    public double getOneAmount() {
        return oneAmount;
    }

    public void setOneAmount(double oneAmount) {
        this.oneAmount = oneAmount;
    }

    private double oneAmount;

    /**
     * orderId and oldOrderId are separate strings. Setting one does not move or copy the other.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShopGuid() {
        return shopGuid;
    }

    public void setShopGuid(int shopGuid) {
        this.shopGuid = shopGuid;
    }

    private  int shopGuid;
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    private int userId;

    private String userName;
    private String userImgUrl;
    private String oldOrderId;
    private int prodGuid;

    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public int getProdGuid() {
        return prodGuid;
    }

    public void setProdGuid(int prodGuid) {
        this.prodGuid = prodGuid;
    }

    public String getProdTitle() {
        return prodTitle;
    }

    public void setProdTitle(String prodTitle) {
        this.prodTitle = prodTitle;
    }

    public String getProdUrl() {
        return prodUrl;
    }

    public void setProdUrl(String prodUrl) {
        this.prodUrl = prodUrl;
    }

    public int getProdVerId() {
        return prodVerId;
    }

    public void setProdVerId(int prodVerId) {
        this.prodVerId = prodVerId;
    }

    public String getProdVerName() {
        return prodVerName;
    }

    public void setProdVerName(String prodVerName) {
        this.prodVerName = prodVerName;
    }

    /**
     * quantity is only stored. No amount in this class is multiplied by it, so oneAmount,
     * fullAmount and orderFullAmount are each set directly.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    private String prodTitle;
    private String prodUrl;
    private int prodVerId;
    private String prodVerName;
    private int quantity;

    public double getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(double fullAmount) {
        this.fullAmount = fullAmount;
    }

    public double getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(double depositPrice) {
        this.depositPrice = depositPrice;
    }

    /**
     * depositPrice and tailPrice are not checked to add up to fullAmount or orderFullAmount. Each
     * keeps the value last passed to its setter.
     */
    public double getTailPrice() {
        return tailPrice;
    }

    public void setTailPrice(double tailPrice) {
        this.tailPrice = tailPrice;
    }

    public double getOrderFullAmount() {
        return orderFullAmount;
    }

    public void setOrderFullAmount(double orderFullAmount) {
        this.orderFullAmount = orderFullAmount;
    }

    private double tailPrice;
    private double orderFullAmount;

    /**
     * status, orderStatus and webStatus are three independent strings, with no allowed values
     * enforced and no syncing between them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;
    private String orderStatus;


    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * userRemark is kept separately from remark, and each has its own accessor pair.
     */
    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    private String updateAt;
    private String userRemark;
}
