/*
 * Plain data holder for one product listing. It carries shop, title, category, a url, a version
 * name, booking, payment and shipping times, three prices, a reserved flag and a state. Every
 * accessor stores or returns its field unchanged except getExpressPay, which turns the raw
 * shipping-fee code into a display label.
 */
package com.android.entoy.seller.bean;

public class AgentProduct {

    private int guid;
    private int shopGuid;
    private String shopName;
    private String title;
    private String category;
    private String prodUrl;
    private String prodVerName;
    private String expressPay;
    /**
     * The booking, payment and shipping times are kept as strings exactly as set. Nothing here
     * parses or compares them, so no start-before-end rule is enforced.
     */
    private String bookStartTime;
    private String bookEndTime;
    private String paymentStartTime;
    private String paymentEndTime;
    private String shippingTime;
    /**
     * The three prices are ints with no unit stated in this class, and nothing checks that deposit
     * plus tail equals the product price. For instance, 100, 30 and 70 or 100, 30 and 50 are both
     * stored as given.
     */
    private int prodPrice;
    private int depositPrice;
    private int tailPrice;
    private boolean isReserved;
    private String state;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public int getShopGuid() {
        return shopGuid;
    }

    public void setShopGuid(int shopGuid) {
        this.shopGuid = shopGuid;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getProdUrl() {
        return prodUrl;
    }

    public void setProdUrl(String prodUrl) {
        this.prodUrl = prodUrl;
    }

    public String getProdVerName() {
        return prodVerName;
    }

    public void setProdVerName(String prodVerName) {
        this.prodVerName = prodVerName;
    }

    /**
     * Returns a label rather than the stored value: "到付" only when the raw value equals
     * "USER_TO_PAY", and "包邮" for any other value, including null, since equals is called on the
     * literal. The setter stores the raw code, so copying get into set would replace the code with
     * a label.
     */
    public String getExpressPay() {
        return "USER_TO_PAY".equals(expressPay) ? "到付":"包邮";
    }

    public void setExpressPay(String expressPay) {
        this.expressPay = expressPay;
    }

    public String getBookStartTime() {
        return bookStartTime;
    }

    public void setBookStartTime(String bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public String getBookEndTime() {
        return bookEndTime;
    }

    public void setBookEndTime(String bookEndTime) {
        this.bookEndTime = bookEndTime;
    }

    public String getPaymentStartTime() {
        return paymentStartTime;
    }

    public void setPaymentStartTime(String paymentStartTime) {
        this.paymentStartTime = paymentStartTime;
    }

    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public void setPaymentEndTime(String paymentEndTime) {
        this.paymentEndTime = paymentEndTime;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public int getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(int prodPrice) {
        this.prodPrice = prodPrice;
    }

    public int getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(int depositPrice) {
        this.depositPrice = depositPrice;
    }

    public int getTailPrice() {
        return tailPrice;
    }

    public void setTailPrice(int tailPrice) {
        this.tailPrice = tailPrice;
    }

    public boolean isIsReserved() {
        return isReserved;
    }

    public void setIsReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
