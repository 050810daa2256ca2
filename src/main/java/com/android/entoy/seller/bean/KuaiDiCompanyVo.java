package com.android.entoy.seller.bean;

import java.io.Serializable;

public class KuaiDiCompanyVo implements Serializable {
    private String cnName;
    private String kd100Code;

    public String getCnName() {
        return cnName;
    }

    public String getKd100Code() {
        return kd100Code;
    }

    /** The pickers show an option by its text. */
    @Override
    public String toString() {
        return cnName;
    }
}
