/*
 * Realm model for a site record holding its code, name, type, stage and next stage, image,
 * coordinates, statuses and an update time, all as Strings. Public getters and setters call
 * realmGet$ and realmSet$ accessors. These use the fields directly on an unmanaged instance and
 * the database on a managed proxy. The constructor only wires a proxy to its Realm, so a plain new
 * SiteRealmObj() starts with every field null.
 */
package com.galsavio.villagehealthcenters.Realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SiteRealmObj extends RealmObject {
    public String id;
    public String code;
    public String name;
    public String type;
    public String stage;
    public String image;
    public String latitude;
    public String longitude;
    public String next_stage;
    public String status;
    public String complete_status;
    /**
     * Held as a String, so any sorting or comparison on it is textual rather than by time.
     */
    public String updated_time;
    public String next_status;
    /**
     * Unlike the other fields this name starts with a capital letter, and its accessor pair
     * matches it exactly as realmGet$SiteStatus and realmSet$SiteStatus.
     */
    public String SiteStatus;

    /**
     * The instanceof test is true only for Realm-generated proxies, so objects built with new skip
     * the context injection.
     */
    public SiteRealmObj() {
        // Set up proxy state for managed instances
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns null until the matching setter or Realm has supplied a value.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getStage() {
        return realmGet$stage();
    }

    public void setStage(String stage) {
        realmSet$stage(stage);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public String getNext_stage() {
        return realmGet$next_stage();
    }

    public void setNext_stage(String next_stage) {
        realmSet$next_stage(next_stage);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getComplete_status() {
        return realmGet$complete_status();
    }

    public void setComplete_status(String complete_status) {
        realmSet$complete_status(complete_status);
    }

    public String getUpdated_time() {
        return realmGet$updated_time();
    }

    public void setUpdated_time(String updated_time) {
        realmSet$updated_time(updated_time);
    }

    public String getNext_status() {
        return realmGet$next_status();
    }

    public void setNext_status(String next_status) {
        realmSet$next_status(next_status);
    }

    /**
     * The field behind this getter is SiteStatus, so queries that name the field must use that
     * spelling, not the lowercase sitestatus of SiteAvailabilityRealm.
     */
    public String getSiteStatus() {
        return realmGet$SiteStatus();
    }

    public void setSiteStatus(String siteStatus) {
        realmSet$SiteStatus(siteStatus);
    }

    /**
     * From here on the accessors touch the fields directly, and a managed proxy replaces them with
     * database reads and writes.
     */
    public String realmGet$id() {
        return this.id;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public String realmGet$code() {
        return this.code;
    }

    public void realmSet$code(String str) {
        this.code = str;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String str) {
        this.name = str;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String str) {
        this.type = str;
    }

    public String realmGet$stage() {
        return this.stage;
    }

    public void realmSet$stage(String str) {
        this.stage = str;
    }

    public String realmGet$image() {
        return this.image;
    }

    public void realmSet$image(String str) {
        this.image = str;
    }

    public String realmGet$latitude() {
        return this.latitude;
    }

    public void realmSet$latitude(String str) {
        this.latitude = str;
    }

    public String realmGet$longitude() {
        return this.longitude;
    }

    public void realmSet$longitude(String str) {
        this.longitude = str;
    }

    public String realmGet$next_stage() {
        return this.next_stage;
    }

    public void realmSet$next_stage(String str) {
        this.next_stage = str;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String str) {
        this.status = str;
    }

    public String realmGet$complete_status() {
        return this.complete_status;
    }

    public void realmSet$complete_status(String str) {
        this.complete_status = str;
    }

    /**
     * The time is returned as stored, with no parsing or formatting in this class.
     */
    public String realmGet$updated_time() {
        return this.updated_time;
    }

    public void realmSet$updated_time(String str) {
        this.updated_time = str;
    }

    public String realmGet$next_status() {
        return this.next_status;
    }

    public void realmSet$next_status(String str) {
        this.next_status = str;
    }

    public String realmGet$SiteStatus() {
        return this.SiteStatus;
    }

    /**
     * The setter stores whatever String it receives, null included, with no check on the value.
     */
    public void realmSet$SiteStatus(String str) {
        this.SiteStatus = str;
    }
}
