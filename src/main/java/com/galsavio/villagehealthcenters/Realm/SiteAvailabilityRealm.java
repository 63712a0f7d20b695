/*
 * Realm model for one site-availability record, with every field held as a String, coordinates and
 * statuses included. SyncService posts rows whose complete_status is "0" to the server and sets
 * them to "1" after a successful response. Each getter and setter goes through a realmGet$ or
 * realmSet$ accessor. On an unmanaged instance these accessors use the plain fields, while on a
 * managed proxy they are overridden to read and write the database.
 */
package com.galsavio.villagehealthcenters.Realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SiteAvailabilityRealm extends RealmObject {
    /**
     * UpdateRealm matches this value exactly, so all pending rows with the same id are marked
     * complete together.
     */
    public String id;
    public String phc_code;
    public String secretariat;
    public String gp_code;
    public String extent;
    public String method;
    public String image;
    /**
     * Stored as text, so the server receives latitude and longitude exactly as they were written
     * here.
     */
    public String latitude;
    public String longitude;
    public String status;
    public String next_status;
    public String username;
    /**
     * "0" marks a record still to be sent and "1" one the server accepted. SyncService queries and
     * updates on these exact strings.
     */
    public String complete_status;
    public String sitestatus;

    /**
     * Only a Realm-created proxy passes the instanceof check. Objects made with new stay unmanaged
     * and keep their values in the fields above.
     */
    public SiteAvailabilityRealm() {
        // Set up proxy state for managed instances
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPhc_code() {
        return realmGet$phc_code();
    }

    public void setPhc_code(String phc_code) {
        realmSet$phc_code(phc_code);
    }

    public String getSecretariat() {
        return realmGet$secretariat();
    }

    public void setSecretariat(String secretariat) {
        realmSet$secretariat(secretariat);
    }

    public String getGp_code() {
        return realmGet$gp_code();
    }

    public void setGp_code(String gp_code) {
        realmSet$gp_code(gp_code);
    }

    public String getExtent() {
        return realmGet$extent();
    }

    public void setExtent(String extent) {
        realmSet$extent(extent);
    }

    public String getMethod() {
        return realmGet$method();
    }

    public void setMethod(String method) {
        realmSet$method(method);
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

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getNext_status() {
        return realmGet$next_status();
    }

    public void setNext_status(String next_status) {
        realmSet$next_status(next_status);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * Read through the accessor so that a managed object returns the stored value rather than the
     * Java field.
     */
    public String getComplete_status() {
        return realmGet$complete_status();
    }

    /**
     * On a managed object this write must run inside a transaction, as UpdateRealm does through
     * executeTransaction.
     */
    public void setComplete_status(String complete_status) {
        realmSet$complete_status(complete_status);
    }

    public String getSitestatus() {
        return realmGet$sitestatus();
    }

    public void setSitestatus(String sitestatus) {
        realmSet$sitestatus(sitestatus);
    }

    /**
     * From here down, the realmGet$ and realmSet$ pairs are the plain-field versions used by
     * unmanaged instances.
     */
    public String realmGet$id() {
        return this.id;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public String realmGet$phc_code() {
        return this.phc_code;
    }

    public void realmSet$phc_code(String str) {
        this.phc_code = str;
    }

    public String realmGet$secretariat() {
        return this.secretariat;
    }

    public void realmSet$secretariat(String str) {
        this.secretariat = str;
    }

    public String realmGet$gp_code() {
        return this.gp_code;
    }

    public void realmSet$gp_code(String str) {
        this.gp_code = str;
    }

    public String realmGet$extent() {
        return this.extent;
    }

    public void realmSet$extent(String str) {
        this.extent = str;
    }

    public String realmGet$method() {
        return this.method;
    }

    public void realmSet$method(String str) {
        this.method = str;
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

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String str) {
        this.status = str;
    }

    public String realmGet$next_status() {
        return this.next_status;
    }

    public void realmSet$next_status(String str) {
        this.next_status = str;
    }

    public String realmGet$username() {
        return this.username;
    }

    public void realmSet$username(String str) {
        this.username = str;
    }

    /**
     * SyncService's query compares this value with "0" as a string, so "00" or " 0" would not
     * count as pending.
     */
    public String realmGet$complete_status() {
        return this.complete_status;
    }

    public void realmSet$complete_status(String str) {
        this.complete_status = str;
    }

    /**
     * SyncService posts a fixed sitestatus of "1" rather than reading this accessor.
     */
    public String realmGet$sitestatus() {
        return this.sitestatus;
    }

    public void realmSet$sitestatus(String str) {
        this.sitestatus = str;
    }
}
