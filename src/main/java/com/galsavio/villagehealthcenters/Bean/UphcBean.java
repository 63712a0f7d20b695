/*
 * Holds one UPHC row as strings; being Serializable, it can travel whole in an Intent extra.
 * Latitude and longitude can be set here, but only code, name, site status, update time and image
 * have getters. Code that reads the bean through its methods therefore sees only those five
 * values.
 */
package com.galsavio.villagehealthcenters.Bean;

import java.io.Serializable;

/**
 * One UPHC row, shown by Uphc_Adapter and passed to UrbanSiteConstructionDetails as "beandata".
 */
public class UphcBean implements Serializable {
    private String uphc_code;
    private String uphc_name;
    private String sitestatus;
    private String updated_time;
    private String image;
    private String latitude;
    private String longitude;

    public String getUphc_code() {
        return uphc_code;
    }

    public void setUphc_code(String uphc_code) {
        this.uphc_code = uphc_code;
    }

    public String getUphc_name() {
        return uphc_name;
    }

    public void setUphc_name(String uphc_name) {
        this.uphc_name = uphc_name;
    }

    public String getSitestatus() {
        return sitestatus;
    }

    public void setSitestatus(String sitestatus) {
        this.sitestatus = sitestatus;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
