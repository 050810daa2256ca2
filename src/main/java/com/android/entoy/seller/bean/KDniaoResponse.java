/*
 * Holds the list of Traces entries, null when nothing filled it.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class KDniaoResponse implements Serializable {
    private List<Traces> traces;

    public List<Traces> getTraces() {
        return traces;
    }
}
