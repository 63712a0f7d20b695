/*
 * Room database contract exposing a data access object for sites and one for villages.
 */
package com.galsavio.villagehealthcenters.Room;

import androidx.room.RoomDatabase;

public abstract class RoomDynamicDataBase extends RoomDatabase {

    public abstract SiteDetailDao siteDao();

    public abstract VillageDao villageDao();

}
