/*
 * Holds a workroom's id, name, symbol and short introduction, with a second introduction field
 * prefixed En. Only the two introductions can be changed through setters. Id, name and symbol can
 * only be read.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class WorkRoom implements Serializable {
    private String briefIntroduction;
    private String enBriefIntroduction;
    /**
     * Boxed, so null when no id is present.
     */
    private Integer id;
    private String name;
    private String symbol;

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getEnBriefIntroduction() {
        return enBriefIntroduction;
    }

    public void setEnBriefIntroduction(String enBriefIntroduction) {
        this.enBriefIntroduction = enBriefIntroduction;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
