/*
 * Mutable date option for a picker: year, month and day as ints, plus a label in name.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class TimepickBean1 implements Serializable {
    private int year;
    private int month;
    private int day;
    private String name;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The pickers show an option by its text. */
    @Override
    public String toString() {
        // Returns null until setName is called; the label is set apart from year, month and day,
        // so it can disagree with them.
        return name;
    }
}
