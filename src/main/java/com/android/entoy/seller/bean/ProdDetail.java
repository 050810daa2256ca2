/*
 * Holds the full detail of one product as a serializable bean of plain fields with getters and
 * setters. Nearly every accessor stores or returns its field unchanged. The exception is
 * getExpressPay, which turns the stored postage code into a display label. Nested objects and
 * lists such as shop, workRoom, the freight setting and the version list are held by reference.
 * The ids shopGuid and workRoomId are kept apart from those objects, and nothing here keeps them
 * in step. Fields can be set in any order, and a field never set stays null, 0 or false.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

/**商品详情
 *
 */
public class ProdDetail implements Serializable{
    /**
     * Null until set. getAttachments hands back this same list, so a caller that edits the
     * returned list changes this bean too.
     */
    private List<RefImgInfo> attachments;//轮播内容
    private int guid;
    private int shopGuid;
    private int worksGuid;//IP
    private String title;
    private int workRoomId;//工作室的id
    private String category;//分类
    private String express;//快递公司

    /**
     * Holds the raw code exactly as passed to setExpressPay. No getter returns it unchanged; reads
     * go through the label mapping in getExpressPay.
     */
    private String expressPay;//邮费   USER_TO_PAY: 到付    ORDER_TO_PAY 寄付

    private String targetDate;//配送地
    private String shippingTime;//发货时间

    private String state;//上下架状态
    private String saleState;//售卖状态
    /**
     * A primitive, so it is false until set. Two accessor pairs, isReserved/setReserved and
     * isIsReserved/setIsReserved, read and write this one field, and the last write wins.
     */
    private boolean isReserved;//是否开启预约购买
    /**
     * This and the other time fields below are plain Strings. The class never parses or compares
     * them, so their format is whatever the setter was given.
     */
    private String releaseTime;//发行时间
    private String keepStartTime;//保密期开始
    private String keepEndTime;//保密期结束
    private String bookStartTime;//预定开始时间
    private String bookEndTime;//预定结束时间
    private String paymentStartTime;//开始支付时间
    private String paymentEndTime;//开始支付结束
    private String timedShelfTime;//自定义上架时间
    private String shelfTime;//上架时间
    /**
     * Stored as text. No arithmetic is done on it here.
     */
    private String referencePrice;//参考价格
    /**
     * These counts are primitive ints, so a value never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int salesVolume;//销售量
    private int collectNum;//收藏量
    private int totalInventory;//总库存


    /**
     * Holds VersionInfoVoListBean items, not ProdVersionInfoVo. Null until set.
     */
    private List<VersionInfoVoListBean> versionInfoVoList;
    /**
     * Independent of shopGuid. Setting one does not update the other.
     */
    private Shop shop;

    private List<IPInfo> ipInfo;//ip信息
    private String installationVideo;//安装视频
    private String configuration;//配置
    private String pack;//包装

    /**
     * Independent of workRoomId. Nothing checks that the two refer to the same studio.
     */
    private WorkRoom workRoom;//工作室
    private List<Prototypers> prototypers;//创作人员

    private ProductFreightSetting productFreightSetting;//商品运费信息

    private String selfMentionAddress;//自提地址
    private String deliverRegion;//配送区域
    private String remark;//商品注意事项

    /**
     * May hold several codes at once. No check is made here that each entry is one of the listed
     * codes.
     */
    private List<String> deliverWayValue;//配送方式  DELIVER 快递配送     LOGISTICS物流配送    SELF_MENTION自提



    public List<String> getDeliverWayValue() {
        return deliverWayValue;
    }

    public void setDeliverWayValue(List<String> deliverWayValue) {
        this.deliverWayValue = deliverWayValue;
    }

    public String getDeliverRegion() {
        return deliverRegion;
    }

    public void setDeliverRegion(String deliverRegion) {
        this.deliverRegion = deliverRegion;
    }

    public String getSelfMentionAddress() {
        return selfMentionAddress;
    }

    public void setSelfMentionAddress(String selfMentionAddress) {
        this.selfMentionAddress = selfMentionAddress;
    }

    public ProductFreightSetting getProductFreightSetting() {
        return productFreightSetting;
    }

    public void setProductFreightSetting(ProductFreightSetting productFreightSetting) {
        this.productFreightSetting = productFreightSetting;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Prototypers> getPrototypers() {
        return prototypers;
    }

    public void setPrototypers(List<Prototypers> prototypers) {
        this.prototypers = prototypers;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }


    /**
     * This field and presentation further down are declared between accessors. That placement has
     * no effect on how they behave.
     */
    private String applateShareUrl;

    private List<String> expressList;

    private WorksSeries worksSeries;
    public WorksSeries getWorksSeries() {
        return worksSeries;
    }

    public void setWorksSeries(WorksSeries worksSeries) {
        this.worksSeries = worksSeries;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getApplateShareUrl() {
        return applateShareUrl;
    }

    public void setApplateShareUrl(String applateShareUrl) {
        this.applateShareUrl = applateShareUrl;
    }

    public List<String> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<String> expressList) {
        this.expressList = expressList;
    }

    public String getInstallationVideo() {
        return installationVideo;
    }

    public void setInstallationVideo(String installationVideo) {
        this.installationVideo = installationVideo;
    }

    public List<IPInfo> getIpInfo() {
        return ipInfo;
    }

    public void setIpInfo(List<IPInfo> ipInfo) {
        this.ipInfo = ipInfo;
    }

    public List<Presentation> getPresentation() {
        return presentation;
    }

    public void setPresentation(List<Presentation> presentation) {
        this.presentation = presentation;
    }

    private List<Presentation> presentation;

    public WorkRoom getWorkRoom() {
        return workRoom;
    }

    public void setWorkRoom(WorkRoom workRoom) {
        this.workRoom = workRoom;
    }

    /**
     * Reads the same field as isIsReserved, so both always return the same value.
     */
    public boolean isReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    public List<RefImgInfo> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<RefImgInfo> attachments) {
        this.attachments = attachments;
    }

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

    public int getWorksGuid() {
        return worksGuid;
    }

    public void setWorksGuid(int worksGuid) {
        this.worksGuid = worksGuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWorkRoomId() {
        return workRoomId;
    }

    public void setWorkRoomId(int workRoomId) {
        this.workRoomId = workRoomId;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    /**
     * Maps the stored code to a label. For example, "USER_TO_PAY" gives 到付 and "ORDER_TO_PAY"
     * gives 寄付. Any other value, including null or an empty string, gives 包邮. Passing the result
     * back into setExpressPay stores the label, and the next read then returns 包邮.
     */
    public String getExpressPay() {
        if ("USER_TO_PAY".equals(expressPay))
            return "到付";
        else if ("ORDER_TO_PAY".equals(expressPay))
            return "寄付";
        else
            return "包邮";

    }

    /**
     * Pass the code, not the label returned by getExpressPay, or later reads fall through to 包邮.
     */
    public void setExpressPay(String expressPay) {
        this.expressPay = expressPay;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSaleState() {
        return saleState;
    }

    public void setSaleState(String saleState) {
        this.saleState = saleState;
    }

    /**
     * A second getter for the same field as isReserved().
     */
    public boolean isIsReserved() {
        return isReserved;
    }

    /**
     * Writes the same field as setReserved, overwriting any earlier call to either setter.
     */
    public void setIsReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getKeepStartTime() {
        return keepStartTime;
    }

    public void setKeepStartTime(String keepStartTime) {
        this.keepStartTime = keepStartTime;
    }

    public String getKeepEndTime() {
        return keepEndTime;
    }

    public void setKeepEndTime(String keepEndTime) {
        this.keepEndTime = keepEndTime;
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

    public String getTimedShelfTime() {
        return timedShelfTime;
    }

    public void setTimedShelfTime(String timedShelfTime) {
        this.timedShelfTime = timedShelfTime;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    /**
     * Returns the stored int as set. It is not summed from versionInfoVoList.
     */
    public int getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(int totalInventory) {
        this.totalInventory = totalInventory;
    }

    public List<VersionInfoVoListBean> getVersionInfoVoList() {
        return versionInfoVoList;
    }

    public void setVersionInfoVoList(List<VersionInfoVoListBean> versionInfoVoList) {
        this.versionInfoVoList = versionInfoVoList;
    }


}
