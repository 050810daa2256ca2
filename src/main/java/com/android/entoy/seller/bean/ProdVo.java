/*
 * Holds one product's data as a Serializable bean of private fields with public getters and
 * setters, and no other logic. Scalar attributes sit beside nested objects and lists: shop and
 * workroom objects, IP info, category info, preview images, version info, attachments and a
 * freight setting. Each setter stores exactly the value or reference it is given, and each getter
 * hands back what was stored. Lists are therefore shared with callers rather than copied. Only
 * getReservePrice changes its field on the way out. The two price fields each have overloaded
 * setters, one taking Double and one taking double.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so for Java serialization to write out a whole instance, every
 * non-transient field type it holds must also be serializable, including the nested beans and the
 * element types of its lists.
 */
public class ProdVo implements Serializable {

    public Integer getAgentProductId() {
        return agentProductId;
    }

    public void setAgentProductId(Integer agentProductId) {
        this.agentProductId = agentProductId;
    }

    /**
     * Wrapper Integer, so null means the id was never set. guid, procureProductId and worksGuid
     * are separate ids kept alongside it, and nothing in this class links any of them.
     */
    private Integer agentProductId;
    /*是否为国际商品*/
    private boolean internationalProd;

    /**
     * The list reference is stored as given and is null until set. Because setIpInfo does not copy
     * it, later changes the caller makes to that list show through getIpInfo.
     */
    private List<IPInfo> ipInfo;
    /**
     * Setting shop does not update shopGuid, and setting workRoom does not update workRoomId. The
     * nested object and the matching id are kept independently.
     */
    private Shop shop;

    public List<IPInfo> getIpInfo() {
        return ipInfo;
    }

    public void setIpInfo(List<IPInfo> ipInfo) {
        this.ipInfo = ipInfo;
    }

    /**
     * Reads false until set, because the field is a primitive boolean, so there is no null state
     * to mark an unknown value.
     */
    public boolean isInternationalProd() {
        return internationalProd;
    }

    public void setInternationalProd(boolean internationalProd) {
        this.internationalProd = internationalProd;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public WorkRoom getWorkRoom() {
        return workRoom;
    }

    public void setWorkRoom(WorkRoom workRoom) {
        this.workRoom = workRoom;
    }

    private WorkRoom workRoom;

    public String getMasterGraph() {
        return masterGraph;
    }

    public void setMasterGraph(String masterGraph) {
        this.masterGraph = masterGraph;
    }

    private String masterGraph;
    /**
     * Wrapper Double, so getReferencePrice can return null. The field has two setters, this
     * class's Double overload and a double overload further down.
     */
    private Double referencePrice;

    /**
     * Java picks this overload when the argument is a Double or the literal null, since null
     * cannot convert to the primitive overload. A primitive double argument picks
     * setReferencePrice(double) instead, because an exact primitive match is found before any
     * boxing.
     */
    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
    }

    /**
     * Works as the same overload pair as referencePrice. A null passed here is stored as is, and
     * getReservePrice later reports it as 0.0.
     */
    public void setReservePrice(Double reservePrice) {
        this.reservePrice = reservePrice;
    }

    /**
     * Wrapper field, but getReservePrice returns a primitive double, so an unset value reads as
     * 0.0 from that getter.
     */
    private Double reservePrice;
    /*收藏数量*/
    private Integer collectNum;
    /*创建人id*/
    private Integer createUser;
    /*七日销量*/
    private Integer salesVolume7;
    /*发货方式*/
    private Integer deliverWay;
    /*预留库存*/
    private Integer keepInventory;
    /*商家商品id*/
    private Integer procureProductId;

    /*商铺id*/
    private Integer shopGuid;
    /*工作坊id*/
    private Integer workRoomId;
    /*作品guid*/
    private Integer worksGuid;
    /*预留开始时间*/
    private String keepStartTime;

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    /**
     * salesVolume7 is stored separately from salesVolume, and neither is computed from the other
     * in this class.
     */
    public Integer getSalesVolume7() {
        return salesVolume7;
    }

    public void setSalesVolume7(Integer salesVolume7) {
        this.salesVolume7 = salesVolume7;
    }

    /**
     * setDeliverWay does not refresh deliverWayValue. The Integer and the list of strings are set
     * independently.
     */
    public Integer getDeliverWay() {
        return deliverWay;
    }

    public void setDeliverWay(Integer deliverWay) {
        this.deliverWay = deliverWay;
    }

    /**
     * keepInventory is only stored. Nothing here subtracts it from totalInventory or checks it
     * against that total.
     */
    public Integer getKeepInventory() {
        return keepInventory;
    }

    public void setKeepInventory(Integer keepInventory) {
        this.keepInventory = keepInventory;
    }

    public Integer getProcureProductId() {
        return procureProductId;
    }

    public void setProcureProductId(Integer procureProductId) {
        this.procureProductId = procureProductId;
    }

    public Integer getShopGuid() {
        return shopGuid;
    }

    public void setShopGuid(Integer shopGuid) {
        this.shopGuid = shopGuid;
    }

    public Integer getWorkRoomId() {
        return workRoomId;
    }

    public void setWorkRoomId(Integer workRoomId) {
        this.workRoomId = workRoomId;
    }

    public Integer getWorksGuid() {
        return worksGuid;
    }

    public void setWorksGuid(Integer worksGuid) {
        this.worksGuid = worksGuid;
    }

    /**
     * The time fields in this class are plain Strings with no parsing or validation. Their format,
     * and their order relative to keepEndTime, is whatever the setter was given.
     */
    public String getKeepStartTime() {
        return keepStartTime;
    }

    public void setKeepStartTime(String keepStartTime) {
        this.keepStartTime = keepStartTime;
    }

    public String getApplateShareUrl() {
        return applateShareUrl;
    }

    public void setApplateShareUrl(String applateShareUrl) {
        this.applateShareUrl = applateShareUrl;
    }

    /*反拼分享地址*/
    private String applateShareUrl;

    /*预定结束时间*/
    private String bookEndTime;
    /*预定开始时间*/
    private String bookStartTime;
    /*商品品类*/
    private String category;
    /*配置*/
    private String configuration;

    /*发货区域*/
    private String deliverRegion;

    /*快递支持*/
    private String express;

    /*预留结束时间*/
    private String keepEndTime;

    /*包装*/
    private String pack;

    /*支付结束时间*/
    private String paymentEndTime;

    /*支付开始时间*/
    private String paymentStartTime;

    /*商品描述说明*/
    private String presentationHTML;

    /*修改时间*/
    private String updateTime;

    /*作品更新时间*/
    private String worksSyncTime;

    /*商品备注*/
    private String remark;
    /*自取地址*/
    private String selfMentionAddress;
    /*上架时间*/
    private String shelfTime;
    /*发货时间*/
    private String shippingTime;
    /*预定时间*/
    private String targetDate;
    /*定时上架时间*/
    private String timedShelfTime;
    /*安装视频*/
    private String installationVideo;

    /**
     * presentationUrl is one of three presentation fields, alongside presentationHTML and the
     * presentation list. Each is set and read on its own, with no syncing between them.
     */
    private String presentationUrl;

    public String getBookEndTime() {
        return bookEndTime;
    }

    /**
     * No check is made that bookEndTime falls after bookStartTime. The same holds for the keep and
     * payment start and end pairs.
     */
    public void setBookEndTime(String bookEndTime) {
        this.bookEndTime = bookEndTime;
    }

    public String getBookStartTime() {
        return bookStartTime;
    }

    public void setBookStartTime(String bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    /**
     * The single category string and the categoryInfos list are independent. Setting one leaves
     * the other unchanged.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public String getDeliverRegion() {
        return deliverRegion;
    }

    public void setDeliverRegion(String deliverRegion) {
        this.deliverRegion = deliverRegion;
    }

    /**
     * express is a single String while expressList holds a list. setExpress leaves expressList
     * untouched, and the reverse is also true.
     */
    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getKeepEndTime() {
        return keepEndTime;
    }

    public void setKeepEndTime(String keepEndTime) {
        this.keepEndTime = keepEndTime;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public void setPaymentEndTime(String paymentEndTime) {
        this.paymentEndTime = paymentEndTime;
    }

    public String getPaymentStartTime() {
        return paymentStartTime;
    }

    public void setPaymentStartTime(String paymentStartTime) {
        this.paymentStartTime = paymentStartTime;
    }

    public String getPresentationHTML() {
        return presentationHTML;
    }

    public void setPresentationHTML(String presentationHTML) {
        this.presentationHTML = presentationHTML;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorksSyncTime() {
        return worksSyncTime;
    }

    public void setWorksSyncTime(String worksSyncTime) {
        this.worksSyncTime = worksSyncTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSelfMentionAddress() {
        return selfMentionAddress;
    }

    public void setSelfMentionAddress(String selfMentionAddress) {
        this.selfMentionAddress = selfMentionAddress;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getTimedShelfTime() {
        return timedShelfTime;
    }

    public void setTimedShelfTime(String timedShelfTime) {
        this.timedShelfTime = timedShelfTime;
    }

    public String getInstallationVideo() {
        return installationVideo;
    }

    public void setInstallationVideo(String installationVideo) {
        this.installationVideo = installationVideo;
    }

    /*参考价*/

    public Double getReferencePrice() {
        // Returns the stored wrapper unchanged. A caller that unboxes the result to double gets a
        // NullPointerException when no reference price was set.
        return referencePrice;
    }

    /**
     * Boxes the primitive into the Double field, so after this call getReferencePrice never
     * returns null. Java picks this overload over the Double one whenever the argument is a
     * primitive double.
     */
    public void setReferencePrice(double referencePrice) {
        this.referencePrice = referencePrice;
    }

    /*预留价格*/

    public double getReservePrice() {
        // Maps a null field to 0.0 to satisfy the primitive return type. For example, a fresh
        // ProdVo returns 0.0 here, exactly as it does after setReservePrice(0.0), so callers
        // cannot tell an unset price from a zero price.
        return reservePrice == null ? 0.0 : reservePrice;
    }

    /**
     * Boxes the argument into the wrapper field, which leaves reservePrice non-null after the
     * call.
     */
    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }
    /*商品分类list*/
private List<CategoryInfo> categoryInfos;

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean's
     * categoryInfos. The result is null until set.
     */
    public List<CategoryInfo> getCategoryInfos() {
        return categoryInfos;
    }

    public void setCategoryInfos(List<CategoryInfo> categoryInfos) {
        this.categoryInfos = categoryInfos;
    }

    private List<String> deliverWayValue;
    private List<String> expressList;

    public List<String> getDeliverWayValue() {
        return deliverWayValue;
    }

    public void setDeliverWayValue(List<String> deliverWayValue) {
        this.deliverWayValue = deliverWayValue;
    }

    public List<String> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<String> expressList) {
        this.expressList = expressList;
    }

    /*是否为预定*/
    private boolean isReserved;
   /*是否为限购*/
    private boolean isRestriction;

    /**
     * The accessor drops the is prefix that the field carries. Under JavaBeans naming, the
     * property read and written through this pair is therefore called reserved.
     */
    public boolean isReserved() {
        return isReserved;
    }

    /**
     * Assigns without this., because the parameter name reserved differs from the field name
     * isReserved.
     */
    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    public boolean isRestriction() {
        return isRestriction;
    }

    /**
     * Same naming pattern as reserved: the field isRestriction is exposed as the property
     * restriction.
     */
    public void setRestriction(boolean restriction) {
        isRestriction = restriction;
    }

    /*商品预览图*/
    private List<Presentation> presentation;
    /**
     * Returns the shared preview list reference, or null if setPresentation was never called.
     */
    public List<Presentation> getPresentation() {
        return presentation;
    }

    public void setPresentation(List<Presentation> presentation) {
        this.presentation = presentation;
    }

    /**
     * Null until set. Nothing in this bean computes freight from the setting, which is only stored
     * and returned.
     */
    public ProductFreightSetting getProductFreightSetting() {
        return productFreightSetting;
    }

    public void setProductFreightSetting(ProductFreightSetting productFreightSetting) {
        this.productFreightSetting = productFreightSetting;
    }

    /*商品运费设置*/
    private ProductFreightSetting productFreightSetting;

    /*快递支付*/
    private String expressPay;

    public String getExpressPay() {
        return expressPay;
    }

    public void setExpressPay(String expressPay) {
        this.expressPay = expressPay;
    }

    /*商品版本基本信息*/
    private List<ProdVersionInfoVo> versionInfoVoList;

    /**
     * The version list is stored by reference, so changes the caller later makes to it are visible
     * through this getter.
     */
    public List<ProdVersionInfoVo> getVersionInfoVoList() {
        return versionInfoVoList;
    }

    public void setVersionInfoVoList(List<ProdVersionInfoVo> versionInfoVoList) {
        this.versionInfoVoList = versionInfoVoList;
    }

    /* 商品附件 */

    private List<RefImgInfo> attachments;


    /**
     * Returns the attachments list as stored, without a copy, or null when unset.
     */
    public List<RefImgInfo> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<RefImgInfo> attachments) {
        this.attachments = attachments;
    }

    private Integer guid;

    /**
     * guid is an Integer wrapper with no default, kept apart from agentProductId and the other
     * ids.
     */
    public Integer getGuid() {
        return guid;
    }

    public void setGuid(Integer guid) {
        this.guid = guid;
    }

    private Integer salesVolume;  /*累计销量*/

    public Integer getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(Integer salesVolume) {
        this.salesVolume = salesVolume;
    }

    /**
     * totalInventory is only stored and is not derived from keepInventory or from salesVolume.
     */
    private Integer totalInventory; /*总库存*/

    public Integer getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(Integer totalInventory) {
        this.totalInventory = totalInventory;
    }

    private String releaseTime;  /*发布时间*/

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    private String state;

    public String getState() {
        // state and saleState are independent strings. Setting one never changes the other, and
        // this class does not restrict them to any set of values.
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String saleState;

    public String getSaleState() {
        return saleState;
    }

    public void setSaleState(String saleState) {
        this.saleState = saleState;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPresentationUrl() {
        return presentationUrl;
    }

    public void setPresentationUrl(String presentationUrl) {
        this.presentationUrl = presentationUrl;
    }
}
