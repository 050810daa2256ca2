/*
 * Describes one version of a product, as a serializable bean: its prices, inventory, size and
 * material text, images, and linked procurement and brand-level data. Each accessor stores or
 * returns its value unchanged. None computes one price from another or relates the international
 * prices to the plain ones. Prices and ids are boxed Double and Integer values, so an unset value
 * is null rather than 0 and must be null-checked before unboxing. The only primitive field is
 * selected, which defaults to false.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class ProdVersionInfoVo implements Serializable{

    /**
     * The international prices sit beside the plain originalPrice and depositPrice fields below.
     * No conversion or fallback between the two sets is done here.
     */
    private Double internationalDiscountOriginalPrice;//国际折扣原价
    private Double internationalDiscountDepositPrice;//国际折扣保证金
    private Double internationalProcureBrokerage;//国际采购佣金
    private Double internationalDepositPrice;//国际保证金
    private Double internationalOriginalPrice;//国际原价


    /**
     * Money is held as Double, so sums can pick up binary rounding. For example, 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    private Double depositPrice;//押金
    /**
     * guid and id are separate values, and nothing here derives one from the other.
     */
    private Integer guid;//版本guid
    private Integer id;//版本id
    private Integer totalInventory;//总库存

    private BrokerageInfo brokerageInfo;//极采渠道信息
    private String businessType;
    /**
     * The size fields and weight are Strings with no unit attached and no numeric parsing here.
     */
    private String depth;
    private String high;
    private String longs;
    /**
     * material and the materials list are stored independently, and neither is built from the
     * other.
     */
    private String material;
    private String name;
    private String number;
    private String quota;//额度跟数量
    private String scale;//比例
    private String wide;
    private String weight;

    private Double originalPrice;//原价
    private Double procureBrokerage;//极采商品采购佣金
    private Double reservePrice;//库存拆分中的保留数量
    private Double transferOrderPrice;//转单

    /**
     * These two version ids are set independently of each other and of guid and id.
     */
    private Integer procureVersionId;//极采层版本id
    private Integer workVersionId;//品牌层版本id


    private List<String> materials;
    private List<RefImgInfo> refImgInfos;//版本图片
    /**
     * Null until set. The getter returns this same list reference.
     */
    private List<StageInventorie> stageInventories;

    public List<StageInventorie> getStageInventories() {
        return stageInventories;
    }

    public void setStageInventories(List<StageInventorie> stageInventories) {
        this.stageInventories = stageInventories;
    }

    /**
     * The selected field is declared further down. Declaration order does not matter in Java, and
     * the field defaults to false.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Holds a single Inventorie object, not a list. getInventories returns that object, or null if
     * it was never set.
     */
    private Inventorie inventories;//极采尺码
    private boolean selected;

    public Double getInternationalDiscountOriginalPrice() {
        return internationalDiscountOriginalPrice;
    }

    public void setInternationalDiscountOriginalPrice(Double internationalDiscountOriginalPrice) {
        this.internationalDiscountOriginalPrice = internationalDiscountOriginalPrice;
    }

    public Double getInternationalDiscountDepositPrice() {
        return internationalDiscountDepositPrice;
    }

    public void setInternationalDiscountDepositPrice(Double internationalDiscountDepositPrice) {
        this.internationalDiscountDepositPrice = internationalDiscountDepositPrice;
    }

    public Double getInternationalProcureBrokerage() {
        return internationalProcureBrokerage;
    }

    public void setInternationalProcureBrokerage(Double internationalProcureBrokerage) {
        this.internationalProcureBrokerage = internationalProcureBrokerage;
    }

    public Double getInternationalDepositPrice() {
        return internationalDepositPrice;
    }

    public void setInternationalDepositPrice(Double internationalDepositPrice) {
        this.internationalDepositPrice = internationalDepositPrice;
    }

    public Double getInternationalOriginalPrice() {
        return internationalOriginalPrice;
    }

    public void setInternationalOriginalPrice(Double internationalOriginalPrice) {
        this.internationalOriginalPrice = internationalOriginalPrice;
    }

    public List<String> getMaterials() {
        return materials;
    }

    public void setMaterials(List<String> materials) {
        this.materials = materials;
    }

    public List<RefImgInfo> getRefImgInfos() {
        return refImgInfos;
    }

    public void setRefImgInfos(List<RefImgInfo> refImgInfos) {
        this.refImgInfos = refImgInfos;
    }


    /**
     * Returns an Integer that may be null. Assigning it straight to an int throws
     * NullPointerException when it was never set.
     */
    public Integer getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(Integer totalInventory) {
        this.totalInventory = totalInventory;
    }

    public BrokerageInfo getBrokerageInfo() {
        return brokerageInfo;
    }

    public void setBrokerageInfo(BrokerageInfo brokerageInfo) {
        this.brokerageInfo = brokerageInfo;
    }


    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLongs() {
        return longs;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    /**
     * Returns null when never set, so a check is needed before any arithmetic.
     */
    public Double getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(Double depositPrice) {
        this.depositPrice = depositPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getProcureBrokerage() {
        return procureBrokerage;
    }

    public void setProcureBrokerage(Double procureBrokerage) {
        this.procureBrokerage = procureBrokerage;
    }

    public Double getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(Double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public Double getTransferOrderPrice() {
        return transferOrderPrice;
    }

    public void setTransferOrderPrice(Double transferOrderPrice) {
        this.transferOrderPrice = transferOrderPrice;
    }

    public Integer getGuid() {
        return guid;
    }

    public void setGuid(Integer guid) {
        this.guid = guid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getWorkVersionId() {
        return workVersionId;
    }

    public void setWorkVersionId(Integer workVersionId) {
        this.workVersionId = workVersionId;
    }

    public Integer getProcureVersionId() {
        return procureVersionId;
    }

    public void setProcureVersionId(Integer procureVersionId) {
        this.procureVersionId = procureVersionId;
    }

    /**
     * Returns the same Inventorie reference passed to setInventories.
     */
    public Inventorie getInventories() {
        return inventories;
    }

    public void setInventories(Inventorie inventories) {
        this.inventories = inventories;
    }
}
