package com.galsavio.villagehealthcenters.Room;

import a.q.h;

/**
 * Room database over site_table and village_table, one DAO per table.
 */
public abstract class RoomDynamicDataBase extends h {

    public abstract SiteDetailDao siteDao();

    public abstract VillageDao villageDao();

}
