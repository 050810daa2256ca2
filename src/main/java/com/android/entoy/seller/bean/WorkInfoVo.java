/*
 * Describes a work as a seller edits or publishes it: titles and introductions in two languages,
 * categories, IP entries, versions with their prices, shipping and sale settings, and the owning
 * workroom and shop. A list of VersionInfoVoListBean and a WorkRoom object hang off it. Many text
 * fields are only written through setters. The ids, title, master graph, prices and lists can also
 * be read back.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class WorkInfoVo implements Serializable {
    /**
     * Primitive int, so it reads as 0 when the value was never set.
     */
    private int guid;
    /**
     * The workroom is kept both as an id here and as a full WorkRoom object below. Each has its
     * own setter, and nothing in this class keeps the two in step.
     */
    private Integer workRoomId;
    private List<CategoryInfo> categoryInfos;
    /**
     * Two lists of the same IPInfo type are held apart, and ips holds bare Integer ids. Each has
     * its own setter, and none is derived from another.
     */
    private List<IPInfo> ipEntryList;
    private List<IPInfo> ipInfo;
    private List<Integer> ips;
    private String masterGraph;
    private Double procureBrokerage;
    private Integer procureProductId;
    private String prodState;
    /**
     * Boxed, so a missing reference price is null rather than 0.0.
     */
    private Double referencePrice;
    private String title;
    /**
     * Per-version data. Each entry is a VersionInfoVoListBean with its own prices, dimensions and
     * stock.
     */
    private List<VersionInfoVoListBean> versionInfoVoList;
    private WorkRoom workRoom;
    /**
     * Primitive boolean, so a work counts as not international unless this is set.
     */
    private boolean internationalProd;
    private List<RefImgInfo> attachments;
    /**
     * Stored as given; the setter makes no copy of the list.
     */
    private List<String> expressList;
    private String expressPay;
    /**
     * Fields with an En suffix pair with a field of the same stem (introduction, shippingTime,
     * title). Each one is set on its own, with no fallback between them.
     */
    private String introduction;
    private String introductionEn;
    private String remark;
    private String saleState;
    private String shippingTime;
    private String shippingTimeEn;
    private String startTime;
    private String state;
    private String titleEn;
    private Integer shopGuid;

    public int getGuid() {
        return guid;
    }

    public void setWorkRoomId(Integer workRoomId) {
        this.workRoomId = workRoomId;
    }

    public List<CategoryInfo> getCategoryInfos() {
        return categoryInfos;
    }

    public void setCategoryInfos(List<CategoryInfo> categoryInfos) {
        this.categoryInfos = categoryInfos;
    }

    public List<IPInfo> getIpEntryList() {
        return ipEntryList;
    }

    public void setIpEntryList(List<IPInfo> ipEntryList) {
        this.ipEntryList = ipEntryList;
    }

    public List<IPInfo> getIpInfo() {
        return ipInfo;
    }

    public void setIpInfo(List<IPInfo> ipInfo) {
        this.ipInfo = ipInfo;
    }

    public List<Integer> getIps() {
        return ips;
    }

    public void setIps(List<Integer> ips) {
        this.ips = ips;
    }

    public String getMasterGraph() {
        return masterGraph;
    }

    public void setMasterGraph(String masterGraph) {
        this.masterGraph = masterGraph;
    }

    public Double getProcureBrokerage() {
        return procureBrokerage;
    }

    public Integer getProcureProductId() {
        return procureProductId;
    }

    public String getProdState() {
        return prodState;
    }

    public Double getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VersionInfoVoListBean> getVersionInfoVoList() {
        return versionInfoVoList;
    }

    public void setVersionInfoVoList(List<VersionInfoVoListBean> versionInfoVoList) {
        this.versionInfoVoList = versionInfoVoList;
    }

    public WorkRoom getWorkRoom() {
        return workRoom;
    }

    public void setWorkRoom(WorkRoom workRoom) {
        this.workRoom = workRoom;
    }

    public boolean isInternationalProd() {
        return internationalProd;
    }

    public void setInternationalProd(boolean internationalProd) {
        this.internationalProd = internationalProd;
    }

    public void setAttachments(List<RefImgInfo> attachments) {
        this.attachments = attachments;
    }

    public void setExpressList(List<String> expressList) {
        this.expressList = expressList;
    }

    public void setExpressPay(String expressPay) {
        this.expressPay = expressPay;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIntroductionEn(String introductionEn) {
        this.introductionEn = introductionEn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleState(String saleState) {
        this.saleState = saleState;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShippingTimeEn(String shippingTimeEn) {
        this.shippingTimeEn = shippingTimeEn;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setShopGuid(Integer shopGuid) {
        this.shopGuid = shopGuid;
    }
}
