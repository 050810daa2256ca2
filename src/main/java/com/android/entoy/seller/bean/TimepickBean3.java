/*
 * Mutable minute option for a picker: an int minute plus a separate label in name.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class TimepickBean3 implements Serializable {
    private int minute;
    private String name;

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The pickers show an option by its text. */
    @Override
    public String toString() {
        // Returns null until setName is called; the label is not built from minute.
        return name;
    }
}
