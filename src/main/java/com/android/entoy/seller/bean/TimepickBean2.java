/*
 * Mutable hour option for a picker: an int hour plus a separate label in name.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class TimepickBean2 implements Serializable {
    private int hour;
    private String name;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The pickers show an option by its text. */
    @Override
    public String toString() {
        // Returns null until setName is called; the label is not built from hour.
        return name;
    }
}
