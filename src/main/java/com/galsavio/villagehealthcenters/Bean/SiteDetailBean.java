/*
 * Holds one site row as strings plus a Room key, so the same object serves the list, the Intent
 * extra (it is Serializable) and the site_table entity. Room maps each field to a column, reaching
 * the private ones through their getter and setter pairs. gen_id is public and is assigned by Room
 * on insert.
 */
package com.galsavio.villagehealthcenters.Bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One site row: filled from the server or the offline store, shown by SiteDetailsAdapter, passed
 * to SiteAvailability as "beandata", and stored by Room in site_table (gen_id is the row key).
 */
@Entity(tableName = "site_table")
public class SiteDetailBean implements Serializable {
    /**
     * With autoGenerate, Room treats 0 as unset and assigns the next row number on insert, so a
     * bean built from a server reply can be inserted without choosing a key; nothing here makes
     * the server's id unique in the table.
     */
    @PrimaryKey(autoGenerate = true)
    public int gen_id;
    private String id;
    private String name;
    private String stage;
    private String status;
    private String next_stage;
    private String updated_time;
    private String type;
    private String code;
    /**
     * image, latitude and longitude are kept as text, so any conversion to numbers is left to the
     * code that reads them.
     */
    private String image;
    private String latitude;
    private String longitude;
    private String next_status;
    /**
     * Room names the column after the field as written, so renaming this capitalised field changes
     * the table's schema.
     */
    private String SiteStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNext_stage() {
        return next_stage;
    }

    public void setNext_stage(String next_stage) {
        this.next_stage = next_stage;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getNext_status() {
        return next_status;
    }

    public void setNext_status(String next_status) {
        this.next_status = next_status;
    }

    public String getSiteStatus() {
        return SiteStatus;
    }

    public void setSiteStatus(String SiteStatus) {
        this.SiteStatus = SiteStatus;
    }
}
