/*
 * Holds how many orders sit in each of seven order states, with one boxed Integer count per state
 * and a plain getter and setter for each. Nothing links the counts or totals them, and each count
 * stays null until its setter runs.
 */
package com.android.entoy.seller.bean;

/**
 * 订单状态数量
 *
 */
public class OrderCountInfo {

	/**
	 * Integer rather than int, so null marks a count never set; unboxing a null count, such as
	 * adding it to an int, throws NullPointerException.
	 */
	private Integer SHIIPED; //已发货
	private Integer PENGDING_PAY_TO_DEPOSIT_SPOT;//待付订金
	private Integer PENGDING_SHIP;//未发货
	private Integer REFUND;//已退款
	private Integer DONE;//订单成功
	private Integer ABANDONED;//订金放弃
	private Integer PENGDING_PAY_TO_NOTICE_TAIL;//待付尾款
	
	public Integer getSHIIPED() {
		return SHIIPED;
	}
	public void setSHIIPED(Integer sHIIPED) {
		SHIIPED = sHIIPED;
	}
	public Integer getPENGDING_PAY_TO_DEPOSIT_SPOT() {
		return PENGDING_PAY_TO_DEPOSIT_SPOT;
	}
	public void setPENGDING_PAY_TO_DEPOSIT_SPOT(Integer pENGDING_PAY_TO_DEPOSIT_SPOT) {
		PENGDING_PAY_TO_DEPOSIT_SPOT = pENGDING_PAY_TO_DEPOSIT_SPOT;
	}
	public Integer getPENGDING_SHIP() {
		return PENGDING_SHIP;
	}
	public void setPENGDING_SHIP(Integer pENGDING_SHIP) {
		PENGDING_SHIP = pENGDING_SHIP;
	}
	public Integer getREFUND() {
		return REFUND;
	}
	public void setREFUND(Integer rEFUND) {
		REFUND = rEFUND;
	}
	public Integer getDONE() {
		return DONE;
	}
	public void setDONE(Integer dONE) {
		DONE = dONE;
	}
	public Integer getABANDONED() {
		return ABANDONED;
	}
	public void setABANDONED(Integer aBANDONED) {
		ABANDONED = aBANDONED;
	}
	public Integer getPENGDING_PAY_TO_NOTICE_TAIL() {
		return PENGDING_PAY_TO_NOTICE_TAIL;
	}
	public void setPENGDING_PAY_TO_NOTICE_TAIL(Integer pENGDING_PAY_TO_NOTICE_TAIL) {
		PENGDING_PAY_TO_NOTICE_TAIL = pENGDING_PAY_TO_NOTICE_TAIL;
	}
	
	
	


	
	
	
}
