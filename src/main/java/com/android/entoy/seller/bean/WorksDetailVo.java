/*
 * Read-only detail of a work. It holds counts (collected, discussed, hot, sales), express,
 * packing, payment and shipping text, images, IP entries, related works, versions, the workroom's
 * name and image, and two flags, collected and reminded. There are getters only, so the values
 * come from whatever fills the fields directly.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class WorksDetailVo implements Serializable {
    /**
     * The counts are primitive ints and read as 0 when missing, whereas worksNum is a boxed
     * Integer and can be null.
     */
    private int collectNum;
    private String configuration;
    private int discussNum;
    private String express;
    private String expressPay;
    private int hot;
    /**
     * Images are plain strings here, as are the single titleImage and workRoomImage.
     */
    private List<String> imageList;
    private List<DynamicBaseInfo> infoList;
    private List<IPInfo> ipList;
    private String pack;
    private String paymentTime;
    private double referencePrice;
    /**
     * Related works are kept as WorksBaseInfo summaries, not full details.
     */
    private List<WorksBaseInfo> relateList;
    private String remark;
    private int sales;
    private String shippingTime;
    private String startTime;
    private String title;
    private String titleImage;
    /**
     * Same version type that WorkInfoVo uses, so each entry carries prices, dimensions and stock.
     */
    private List<VersionInfoVoListBean> versionInfoVoList;
    private String workRoomImage;
    private String workRoomName;
    private Integer worksNum;
    /**
     * Both flags read false when absent.
     */
    private boolean collected;
    private boolean reminded;

    public int getCollectNum() {
        return collectNum;
    }

    public String getConfiguration() {
        return configuration;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public String getExpress() {
        return express;
    }

    public String getExpressPay() {
        return expressPay;
    }

    public int getHot() {
        return hot;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<DynamicBaseInfo> getInfoList() {
        return infoList;
    }

    public List<IPInfo> getIpList() {
        return ipList;
    }

    public String getPack() {
        return pack;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public double getReferencePrice() {
        return referencePrice;
    }

    public List<WorksBaseInfo> getRelateList() {
        return relateList;
    }

    public String getRemark() {
        return remark;
    }

    public int getSales() {
        return sales;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public List<VersionInfoVoListBean> getVersionInfoVoList() {
        return versionInfoVoList;
    }

    public String getWorkRoomImage() {
        return workRoomImage;
    }

    public String getWorkRoomName() {
        return workRoomName;
    }

    public Integer getWorksNum() {
        return worksNum;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isReminded() {
        return reminded;
    }
}
