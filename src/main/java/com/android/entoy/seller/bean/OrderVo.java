/*
 * Carries one order as a flat value object: order-level data such as ids, amounts, delivery and
 * shop details and status, plus sub-prefixed fields that describe the current sub-order. Each
 * accessor reads or writes one field; nothing is derived, validated or kept consistent across
 * fields, so callers fill in each value they need. Unlike OrderBean it does not implement
 * Serializable. Its integer fields are all boxed Integer values that start as null, while all
 * amounts except tailPrice are primitive doubles that start at 0.0.
 */
package com.android.entoy.seller.bean;

/**
 * 
 * 与订单相关的封装对象
 *
 */
public class OrderVo {
	/**
	 * Boxed, like every integer field in this class, so null means unset and differs from 0; id is
	 * stored apart from the String orderId and neither is filled from the other.
	 */
	private Integer id;//订单id
	private String createAt;//创建时间
	private String finishTime;//完成时间
	private String updateAt;//更新时间
	private String orderId;//订单号
	private String remark;//备注
	private String orderFrom;//交易来源信息
	/**
	 * The only boxed amount: it stays null until setTailPrice runs, while the double amounts below
	 * start at 0.0.
	 */
	private Double tailPrice;//尾款
	private String title;//商品名称
	private String prodVerName;//商品描述
	/**
	 * Stored as given; nothing here checks it against the three listed codes or fills
	 * deliverWayCnDes from it.
	 */
	private String deliverWay;//派送方式（to_home->送货上门， express->物流，self_mention->自提）
	
	private String deliverWayCnDes;//派送方式中文描述
	public String getDeliverWayCnDes() {
		return deliverWayCnDes;
	}
	public void setDeliverWayCnDes(String deliverWayCnDes) {
		this.deliverWayCnDes = deliverWayCnDes;
	}
	private String expressPay;//物流费承担类型（PAY_IN_ADVANCE->物流费卖家承担 USER_TO_PAY->物流费用户拍下以后自己承担）
	/**
	 * Set separately and not derived from expressPay, so the two hold whatever each setter last
	 * received, even if they don't match.
	 */
	private String expressPayStr;//物流费用（到付，包邮）
	private String shipTime;//最近发货时间
	private String errFlg;//异常标志
	private String prodUrl;//商品图像
	private String shopLogo;//小店logo
	private String shopName;//店名
	private String webStatus;//前台订单状态
	private String transferFlg;
	private String payDeadLine;//付款截止日期
	public String getPayDeadLine() {
		return payDeadLine;
	}
	public void setPayDeadLine(String payDeadLine) {
		this.payDeadLine = payDeadLine;
	}
	/**
	 * Independent of webStatus and subStatus; each status string is set on its own.
	 */
	private String status;//后台订单状态
	private String subFinishTime;//当前子订单完成时间（完成、关闭）

	
	private String subOrderTime;//当前子订单下单时间
	private String subUpdateAt;
	private String subRemark;//当前子订单备注
	private String subStatus;//当前子订单状态
	private String subCreateAt;//当前子订单创建时间
	private String subUserRemark;//当前子订单用户备注
	
	/**
	 * None of these amounts is computed from another here; for example, toPayAmount is not
	 * fullAmount minus paymentAmount unless the caller sets it so.
	 */
	private double depositPrice;//订金
	private double fullAmount;//订单总额
	private double goodsAmount;//物品总额
	private double keepPrice;//尾款
	
	private double newProdPrice;//真实价格
	private double refund;//退款金额
	private double totalFreight;//邮费
	private double paymentAmount;
	private double toPayAmount;//需要支付金额
	
	private Integer couponId;//优惠券id
	private Integer prodVerId;//商品版本号
	private Integer prodGuid;//作品id
	private Integer orderType;//订单类型
	private Integer quantity;//数量
	private Integer received;//到账
	private Integer sharerUserId;//分享ID
	private Integer shopGuid;//店铺ID
	/**
	 * Null until set; stageAmount and stagePrice beside it are doubles and read 0.0 when unset, so
	 * a missing stage plan shows as zero amounts.
	 */
	private Integer stage;
	private double stageAmount;//第一次付款价格
	private double stagePrice;//之后每次支付价格
	private Integer userId;//用户id
	private String userName;//用户名
	private String userRemark;//客户备注
	/**
	 * Held apart from paymentAmount; the sub-order and order payment amounts are never summed or
	 * compared here.
	 */
	private double  subPaymentAmount;//当前子订单支付金额
	private double prodPrice;//商品价格
	/**
	 * Defaults to false; getProcureProd returns it as stored.
	 */
	private boolean procureProd;
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Returns null when no coupon id was set, which differs from a coupon id of 0.
	 */
	public Integer getCouponId() {
		return couponId;
	}
	public void setCouponId(Integer couponId) {
		this.couponId = couponId;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getQuantity() {
		return quantity;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
	public Integer getOrderType() {
		return orderType;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public Integer getProdGuid() {
		return prodGuid;
	}
	public void setProdGuid(Integer prodGuid) {
		this.prodGuid = prodGuid;
	}
	public Integer getProdVerId() {
		return prodVerId;
	}
	public void setProdVerId(Integer prodVerId) {
		this.prodVerId = prodVerId;
	}
	public Integer getReceived() {
		return received;
	}
	public void setReceived(Integer received) {
		this.received = received;
	}
	public Integer getSharerUserId() {
		return sharerUserId;
	}
	public void setSharerUserId(Integer sharerUserId) {
		this.sharerUserId = sharerUserId;
	}
	public Integer getShopGuid() {
		return shopGuid;
	}
	public void setShopGuid(Integer shopGuid) {
		this.shopGuid = shopGuid;
	}
	/**
	 * Returns null if setStage was never called; unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getStage() {
		return stage;
	}
	public void setStage(Integer stage) {
		this.stage = stage;
	}
	
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getCreateAt() {
		return createAt;
	}
	public void setCreateAt(String createAt) {
		this.createAt = createAt;
	}
	
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	public String getDeliverWay() {
		return deliverWay;
	}
	public void setDeliverWay(String deliverWay) {
		this.deliverWay = deliverWay;
	}
	public String getErrFlg() {
		return errFlg;
	}
	public void setErrFlg(String errFlg) {
		this.errFlg = errFlg;
	}
	/**
	 * Unlike OrderBean.getExpressPay, returns the stored code unchanged; the display text lives in
	 * expressPayStr.
	 */
	public String getExpressPay() {
		return expressPay;
	}
	public void setExpressPay(String expressPay) {
		this.expressPay = expressPay;
	}
	public String getExpressPayStr() {
		return expressPayStr;
	}
	public void setExpressPayStr(String expressPayStr) {
		this.expressPayStr = expressPayStr;
	}
	public String getFinishTime() {
		return finishTime;
	}
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}
	public String getOrderFrom() {
		return orderFrom;
	}
	public void setOrderFrom(String orderFrom) {
		this.orderFrom = orderFrom;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public boolean getProcureProd() {
		return procureProd;
	}
	public void setProcureProd(boolean procureProd) {
		this.procureProd = procureProd;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getShipTime() {
		return shipTime;
	}
	public void setShipTime(String shipTime) {
		this.shipTime = shipTime;
	}
	public String getShopLogo() {
		return shopLogo;
	}
	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSubCreateAt() {
		return subCreateAt;
	}
	public void setSubCreateAt(String subCreateAt) {
		this.subCreateAt = subCreateAt;
	}
	public String getSubFinishTime() {
		return subFinishTime;
	}
	public void setSubFinishTime(String subFinishTime) {
		this.subFinishTime = subFinishTime;
	}
	public String getSubOrderTime() {
		return subOrderTime;
	}
	public void setSubOrderTime(String subOrderTime) {
		this.subOrderTime = subOrderTime;
	}
	public String getSubRemark() {
		return subRemark;
	}
	public void setSubRemark(String subRemark) {
		this.subRemark = subRemark;
	}
	public String getSubStatus() {
		return subStatus;
	}
	public void setSubStatus(String subStatus) {
		this.subStatus = subStatus;
	}
	public String getSubUpdateAt() {
		return subUpdateAt;
	}
	public void setSubUpdateAt(String subUpdateAt) {
		this.subUpdateAt = subUpdateAt;
	}
	public String getSubUserRemark() {
		return subUserRemark;
	}
	public void setSubUserRemark(String subUserRemark) {
		this.subUserRemark = subUserRemark;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTransferFlg() {
		return transferFlg;
	}
	public void setTransferFlg(String transferFlg) {
		this.transferFlg = transferFlg;
	}
	public String getUpdateAt() {
		return updateAt;
	}
	public void setUpdateAt(String updateAt) {
		this.updateAt = updateAt;
	}
	
	public String getUserRemark() {
		return userRemark;
	}
	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}
	/**
	 * Declared after its accessors; placement has no effect because no field here has an
	 * initialiser.
	 */
	private String orderTime;//订单下单时间
	
	public String getWebStatus() {
		return webStatus;
	}
	public void setWebStatus(String webStatus) {
		this.webStatus = webStatus;
	}
	public double getDepositPrice() {
		return depositPrice;
	}
	public void setDepositPrice(double depositPrice) {
		this.depositPrice = depositPrice;
	}
	public double getFullAmount() {
		return fullAmount;
	}
	public void setFullAmount(double fullAmount) {
		this.fullAmount = fullAmount;
	}
	public double getGoodsAmount() {
		return goodsAmount;
	}
	public void setGoodsAmount(double goodsAmount) {
		this.goodsAmount = goodsAmount;
	}
	public double getKeepPrice() {
		return keepPrice;
	}
	public void setKeepPrice(double keepPrice) {
		this.keepPrice = keepPrice;
	}
	public double getNewProdPrice() {
		return newProdPrice;
	}
	public void setNewProdPrice(double newProdPrice) {
		this.newProdPrice = newProdPrice;
	}
	public double getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	public double getProdPrice() {
		return prodPrice;
	}
	public void setProdPrice(double prodPrice) {
		this.prodPrice = prodPrice;
	}
	public double getRefund() {
		return refund;
	}
	public void setRefund(double refund) {
		this.refund = refund;
	}
	public double getStageAmount() {
		return stageAmount;
	}
	public void setStageAmount(double stageAmount) {
		this.stageAmount = stageAmount;
	}
	public double getStagePrice() {
		return stagePrice;
	}
	public void setStagePrice(double stagePrice) {
		this.stagePrice = stagePrice;
	}
	public double getSubPaymentAmount() {
		return subPaymentAmount;
	}
	public void setSubPaymentAmount(double subPaymentAmount) {
		this.subPaymentAmount = subPaymentAmount;
	}
	/**
	 * Returns null until setTailPrice is called; assigning that result to a double unboxes it and
	 * throws NullPointerException.
	 */
	public Double getTailPrice() {
		return tailPrice;
	}
	/**
	 * Takes a primitive, so the value is autoboxed and, once set, tailPrice can't be put back to
	 * null through this setter.
	 */
	public void setTailPrice(double tailPrice) {
		this.tailPrice = tailPrice;
	}
	/**
	 * Returns whatever was last set, or 0.0 by default; it is not computed from the other amounts.
	 */
	public double getToPayAmount() {
		return toPayAmount;
	}
	public void setToPayAmount(double toPayAmount) {
		this.toPayAmount = toPayAmount;
	}
	public double getTotalFreight() {
		return totalFreight;
	}
	public void setTotalFreight(double totalFreight) {
		this.totalFreight = totalFreight;
	}
	
}
