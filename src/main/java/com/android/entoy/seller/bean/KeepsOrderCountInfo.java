/*
 * Holder for three counts named KEEPING, KEEP_SUCC and KEEP_FAIL, with accessors spelled the same
 * way. Each is an Integer that stays null until set, so callers must check before unboxing.
 */
package com.android.entoy.seller.bean;

public class KeepsOrderCountInfo{
    private Integer KEEPING;

    private Integer KEEP_SUCC;

    private Integer KEEP_FAIL;

    public Integer getKEEPING(){
        return this.KEEPING;
    }

    public void setKEEPING(Integer KEEPING){
        this.KEEPING = KEEPING;
    }

    public Integer getKEEP_SUCC(){
        return this.KEEP_SUCC;
    }

    public void setKEEP_SUCC(Integer KEEP_SUCC){
        this.KEEP_SUCC = KEEP_SUCC;
    }

    public Integer getKEEP_FAIL(){
        return this.KEEP_FAIL;
    }

    public void setKEEP_FAIL(Integer KEEP_FAIL){
        this.KEEP_FAIL = KEEP_FAIL;
    }

}
