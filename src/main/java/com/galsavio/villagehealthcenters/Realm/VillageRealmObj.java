/*
 * Realm model for a village entry with its code, a gp code and a gp name, all stored as Strings.
 * Like the other Realm models, its public getters and setters go through realmGet$ and realmSet$
 * accessors.
 */
package com.galsavio.villagehealthcenters.Realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class VillageRealmObj extends RealmObject {
    public String code;
    public String gp_code;
    public String gp_name;

    /**
     * Only Realm's proxies pass the instanceof check, so a new instance stays unmanaged with all
     * three fields null.
     */
    public VillageRealmObj() {
        // Set up proxy state for managed instances
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getGp_code() {
        return realmGet$gp_code();
    }

    public void setGp_code(String gp_code) {
        realmSet$gp_code(gp_code);
    }

    public String getGp_name() {
        return realmGet$gp_name();
    }

    public void setGp_name(String gp_name) {
        realmSet$gp_name(gp_name);
    }

    /**
     * These accessors read and write the fields directly for unmanaged instances, and a managed
     * proxy overrides them to use the database.
     */
    public String realmGet$code() {
        return this.code;
    }

    public void realmSet$code(String str) {
        this.code = str;
    }

    public String realmGet$gp_code() {
        return this.gp_code;
    }

    public void realmSet$gp_code(String str) {
        this.gp_code = str;
    }

    public String realmGet$gp_name() {
        return this.gp_name;
    }

    public void realmSet$gp_name(String str) {
        this.gp_name = str;
    }
}
