/*
 * Pairs a display name with its code; toString renders "name (code)", which is the text a list or
 * spinner shows when it displays the object directly.
 */
package com.galsavio.villagehealthcenters.Bean;

/**
 * A name and a code, for the choosers in BasicInfo.
 */
public class SelectAdapterBean {
    private String obj_name;
    private String obj_code;

    public String getObj_name() {
        return obj_name;
    }

    public void setObj_name(String obj_name) {
        this.obj_name = obj_name;
    }

    public String getObj_code() {
        return obj_code;
    }

    public void setObj_code(String obj_code) {
        this.obj_code = obj_code;
    }

    @Override
    public String toString() {
        return obj_name + " (" + obj_code + ")";
    }
}
