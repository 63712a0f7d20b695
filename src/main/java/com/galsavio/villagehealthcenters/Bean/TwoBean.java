package com.galsavio.villagehealthcenters.Bean;

/**
 * An id and a name, for the ward and UPHC choosers.
 */
public class TwoBean {
    private String id;
    private String name;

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

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
