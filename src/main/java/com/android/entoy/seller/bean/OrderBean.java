/*
 * Holds one order as a plain serializable data object: identifiers, quantities, money amounts,
 * status strings, times kept as strings, delivery details, an optional self-pickup address and a
 * list of sub-orders. Each accessor reads or writes one field directly, with no checks across
 * fields. The one exception is getExpressPay, which turns the stored expressPay code into display
 * text. No amount is computed from another, so callers must set each value they need before
 * reading it.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the objects held in selfmentionAddress and
 * subOrders, so it succeeds only if those objects are serializable too.
 */
public class OrderBean implements Serializable{


	private String orderId;
	/**
	 * The int and double fields default to 0 and 0.0 when never set, so an unset value reads the
	 * same as a real zero.
	 */
	private int orderType;
	private int userId;
	private int prodGuid;
	private int prodVerId;
	private int quantity;
	private double fullAmount;
	/**
	 * Stored independently of webStatus; neither status is derived from or checked against the
	 * other.
	 */
	private String status;//后台状态
	private String webStatus;//状态
	private String orderTime;
	private String createAt;
	private String updateAt;
	private String remark;
	private String errFlg;
	private double prodPrice;
    /**
     * keepPrice, depositPrice and tailPrice are separate stored values; no method here adds them
     * up or checks them against fullAmount or prodPrice.
     */
    private double keepPrice;//尾款
    private double depositPrice;//订金
    private double tailPrice;//尾款

   private double newProdPrice;//真实价格
   private double refund;//退款金额
	
	private double paymentAmount;
	
	private String deliverWay;
	

	private String deliverWayCnDes;
	
	private double totalFreight;
	private double goodsAmount;
	
	private String expressWayCn;


	private String payDeadLine;



	/**
	 * Null until setSelfmentionAddress is called, and getSelfmentionAddress then returns null, so
	 * callers must check before reading from it.
	 */
	private OrderSelfmentionAddress selfmentionAddress;

	private boolean procureProd;
	
	private String userName;
	/**
	 * Boxed Integer, unlike the int ids above: null marks a value never set, distinct from 0, and
	 * unboxing a null into an int throws NullPointerException.
	 */
	private Integer worksGuid;
	private Integer worksVerId;
	private boolean taobaoTransfer;
	
	
	public boolean isProcureProd() {
		return procureProd;
	}

	public void setProcureProd(boolean procureProd) {
		this.procureProd = procureProd;
	}





   
    /**
     * Held separately from tailPrice and toPayAmount; nothing here derives one from another, so
     * each must be set on its own.
     */
    private double toPayTailAmount;
    
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getWorksGuid() {
		return worksGuid;
	}

	public void setWorksGuid(Integer worksGuid) {
		this.worksGuid = worksGuid;
	}

	public Integer getWorksVerId() {
		return worksVerId;
	}

	public void setWorksVerId(Integer worksVerId) {
		this.worksVerId = worksVerId;
	}

	public boolean isTaobaoTransfer() {
		return taobaoTransfer;
	}

	public void setTaobaoTransfer(boolean taobaoTransfer) {
		this.taobaoTransfer = taobaoTransfer;
	}

	public double getToPayTailAmount() {
		return toPayTailAmount;
	}

	public void setToPayTailAmount(double toPayTailAmount) {
		this.toPayTailAmount = toPayTailAmount;
	}

	public String getPayDeadLine() {
		return payDeadLine;
	}

	public void setPayDeadLine(String payDeadLine) {
		this.payDeadLine = payDeadLine;
	}

	public String getDeliverWayCnDes() {
		return deliverWayCnDes;
	}

	public void setDeliverWayCnDes(String deliverWayCnDes) {
		this.deliverWayCnDes = deliverWayCnDes;
	}


	public String getExpressWayCn() {
		return expressWayCn;
	}

	public void setExpressWayCn(String expressWayCn) {
		this.expressWayCn = expressWayCn;
	}

	public double getTotalFreight() {
		return totalFreight;
	}

	public void setTotalFreight(double totalFreight) {
		this.totalFreight = totalFreight;
	}


	public double getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(double goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public OrderSelfmentionAddress getSelfmentionAddress() {
		return selfmentionAddress;
	}

	public void setSelfmentionAddress(OrderSelfmentionAddress selfmentionAddress) {
		this.selfmentionAddress = selfmentionAddress;
	}

	public String getDeliverWay() {
		return deliverWay;
	}

	public void setDeliverWay(String deliverWay) {
		this.deliverWay = deliverWay;
	}

	public double getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public double getNewProdPrice() {
		return newProdPrice;
	}

	public void setNewProdPrice(double newProdPrice) {
		this.newProdPrice = newProdPrice;
	}

	public double getRefund() {
		return refund;
	}

	public void setRefund(double refund) {
		this.refund = refund;
	}
    
	/**
	 * Maps the raw code to display text: exactly "USER_TO_PAY" yields 到付, and every other value
	 * yields 包邮, including null, an empty string or a different case such as "user_to_pay".
	 * Calling equals on the literal keeps a null expressPay from throwing.
	 */
	public String getExpressPay() {
		if ("USER_TO_PAY".equals(expressPay)) {
			return "到付";
		}else {
			return "包邮";
		}

	}

	/**
	 * Stores the raw code unchanged; no accessor returns it back, since getExpressPay yields only
	 * one of the two display strings.
	 */
	public void setExpressPay(String expressPay) {
		this.expressPay = expressPay;
	}

	public String getSignDeadLine() {
		return signDeadLine;
	}

	public void setSignDeadLine(String signDeadLine) {
		this.signDeadLine = signDeadLine;
	}

    /**
     * Declared after its accessors, like several fields here; placement has no effect because no
     * field in the class has an initialiser.
     */
    private String  expressPay;
    private String signDeadLine;
    private  int shopGuid;

    private  String userRemark;

    private  double toPayAmount;

	private String shopName;

	public int getShopGuid() {
		return shopGuid;
	}

	public void setShopGuid(int shopGuid) {
		this.shopGuid = shopGuid;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	public double getToPayAmount() {
		return toPayAmount;
	}

	public void setToPayAmount(double toPayAmount) {
		this.toPayAmount = toPayAmount;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	private String   shipTime;

	public String getShipTime() {
		return shipTime;
	}

	public void setShipTime(String shipTime) {
		this.shipTime = shipTime;
	}

	private String  title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getProdVerName() {
		return prodVerName;
	}

	public void setProdVerName(String prodVerName) {
		this.prodVerName = prodVerName;
	}

	public String getProdUrl() {
		return prodUrl;
	}

	public void setProdUrl(String prodUrl) {
		this.prodUrl = prodUrl;
	}

	private  String  prodVerName;
	private String   prodUrl;

	public String getTransferFlg() {
		return transferFlg;
	}

	public void setTransferFlg(String transferFlg) {
		this.transferFlg = transferFlg;
	}

	/**
	 * A String flag kept apart from the boolean taobaoTransfer; the two are set independently.
	 */
	private String  transferFlg ;

	//子单数据
	private List<SubOrder> subOrders;
	
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public int getOrderType() {
		return orderType;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getProdGuid() {
		return prodGuid;
	}
	public void setProdGuid(int prodGuid) {
		this.prodGuid = prodGuid;
	}
	public int getProdVerId() {
		return prodVerId;
	}
	public void setProdVerId(int prodVerId) {
		this.prodVerId = prodVerId;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public double getFullAmount() {
		return fullAmount;
	}
	public void setFullAmount(double fullAmount) {
		this.fullAmount = fullAmount;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getWebStatus() {
		return webStatus;
	}
	public void setWebStatus(String webStatus) {
		this.webStatus = webStatus;
	}
	/**
	 * orderTime, createAt and updateAt are kept as strings and never parsed here, so their format
	 * is whatever the setter received.
	 */
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getErrFlg() {
		return errFlg;
	}
	public void setErrFlg(String errFlg) {
		this.errFlg = errFlg;
	}
	public double getProdPrice() {
		return prodPrice;
	}
	public void setProdPrice(double prodPrice) {
		this.prodPrice = prodPrice;
	}
	public double getKeepPrice() {
		return keepPrice;
	}
	public void setKeepPrice(double keepPrice) {
		this.keepPrice = keepPrice;
	}
	public double getDepositPrice() {
		return depositPrice;
	}
	public void setDepositPrice(double depositPrice) {
		this.depositPrice = depositPrice;
	}
	public double getTailPrice() {
		return tailPrice;
	}
	public void setTailPrice(double tailPrice) {
		this.tailPrice = tailPrice;
	}
	/**
	 * Returns the stored list itself, or null if setSubOrders was never called; null and an empty
	 * list stay distinct.
	 */
	public List<SubOrder> getSubOrders() {
		return subOrders;
	}
	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list show
	 * through getSubOrders.
	 */
	public void setSubOrders(List<SubOrder> subOrders) {
		this.subOrders = subOrders;
	}
	
        
         
	}
