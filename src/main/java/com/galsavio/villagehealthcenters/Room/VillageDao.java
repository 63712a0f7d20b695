/*
 * Declares the read, search, insert, update and delete operations on VillageBean records that
 * VillageDao_Impl carries out on village_table.
 */
package com.galsavio.villagehealthcenters.Room;

import com.galsavio.villagehealthcenters.Bean.VillageBean;

import java.util.List;

public interface VillageDao {
    List<VillageBean> getAll();

    List<VillageBean> searchByIds(int[] Ids);

    void insert(VillageBean villageBean);

    void insertAll(VillageBean... villageBeans);

    void delete(VillageBean villageBean);

    void update(VillageBean villageBean);

    void deleteAllVillageDetails();

}
