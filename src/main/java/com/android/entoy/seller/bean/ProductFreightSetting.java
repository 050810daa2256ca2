/*
 * Carries a product's freight settings as a Serializable bean. Two amounts are held as primitive
 * doubles, and two counts plus two ids are held as Integer wrappers.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

/**
 * 商品运费设置
 */
public class ProductFreightSetting implements Serializable{
    /*每件运费增量*/
    private double eachAddAmount;
    /*首件费用*/
    private double firstPrice;
    /*每件递增数量*/
    private Integer eachAddNumber;
    /*首件数量*/
    private Integer firstNumber;
    /**
     * guid and id are separate Integer ids. Both stay null until their setters are called.
     */
    private Integer guid;
    private Integer id;

    /**
     * The amounts are primitive doubles, so an unset amount reads 0.0 while the unset Integer
     * counts read null. No freight total is computed in this class.
     */
    public double getEachAddAmount() {
        return eachAddAmount;
    }

    public void setEachAddAmount(double eachAddAmount) {
        this.eachAddAmount = eachAddAmount;
    }

    public double getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(double firstPrice) {
        this.firstPrice = firstPrice;
    }

    public Integer getEachAddNumber() {
        return eachAddNumber;
    }

    public void setEachAddNumber(Integer eachAddNumber) {
        this.eachAddNumber = eachAddNumber;
    }

    public Integer getFirstNumber() {
        return firstNumber;
    }

    public void setFirstNumber(Integer firstNumber) {
        this.firstNumber = firstNumber;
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
}
