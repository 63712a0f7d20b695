/*
 * Holds one construction-details row as plain strings with getter and setter pairs. It is
 * Serializable, so a screen can pass it whole through an Intent extra. ConstructionDetails reads
 * it back to fill its text views and to build the updateConstructionDetails request from id, code,
 * type and status.
 */
package com.galsavio.villagehealthcenters.Bean;

import java.io.Serializable;

/**
 * One construction-details row, shown by ConstructionDAdapter and passed to ConstructionDetails
 * as "beandata".
 */
public class Screen3bean implements Serializable {
    /**
     * Sent back to the server as the "id" parameter when the row's extent is submitted.
     */
    private String id;
    private String name;
    private String stage;
    private String status;
    private String next_stage;
    private String updated_time;
    private String type;
    /**
     * Shown in the GP/mandal text view and sent as "code" on submission.
     */
    private String code;
    private String next_status;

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

    public void setNext_status(String next_status) {
        this.next_status = next_status;
    }
}
