/*
 * One tracking step with acceptStation text and acceptTime as a string; KDniaoResponse holds a
 * list of these.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class Traces implements Serializable {
    private String acceptStation;
    private String acceptTime;

    public String getAcceptStation() {
        return acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }
}
