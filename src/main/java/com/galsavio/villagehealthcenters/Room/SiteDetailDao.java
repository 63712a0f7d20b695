package com.galsavio.villagehealthcenters.Room;

import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;

import java.util.List;

/**
 * Data access for site_table rows mapped to SiteDetailBean, implemented by SiteDetailDao_Impl.
 */
public interface SiteDetailDao {

    // List all site details
    List<SiteDetailBean> getAll();

    List<SiteDetailBean> searchByIds(int[] ids);

    // Insert all given site details
    void insertAll(SiteDetailBean... SiteDetailBeans);

    void update(SiteDetailBean siteDetailBean);

    void insert(SiteDetailBean siteDetailBean);

    void delete(SiteDetailBean siteDetailBean);

    // Delete all site details
    void deleteAllSiteDetails();

}
