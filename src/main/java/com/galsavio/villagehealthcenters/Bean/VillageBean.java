/*
 * Holds one GP/village choice and its parent code. Room stores it in village_table, with gen_id
 * assigned on insert, and toString renders "gp_name (gp_code)" for display in a chooser.
 */
package com.galsavio.villagehealthcenters.Bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One GP/village choice; code is the secretariat it belongs to. Room stores it in village_table.
 */
@Entity(tableName = "village_table")
public class VillageBean {
    @PrimaryKey(autoGenerate = true)
    public int gen_id;
    private String gp_name;
    private String gp_code;
    /**
     * This is the parent's code rather than the village's own, so several rows can share one
     * value.
     */
    private String code;

    public String getGp_name() {
        return gp_name;
    }

    public void setGp_name(String gp_name) {
        this.gp_name = gp_name;
    }

    public String getGp_code() {
        return gp_code;
    }

    public void setGp_code(String gp_code) {
        this.gp_code = gp_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return gp_name + " (" + gp_code + ")";
    }
}
