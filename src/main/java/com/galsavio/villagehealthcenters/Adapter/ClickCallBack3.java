/*
 * Receives the VillageBean of the row tapped in VillageAdapter's list.
 */
package com.galsavio.villagehealthcenters.Adapter;

import com.galsavio.villagehealthcenters.Bean.VillageBean;

public interface ClickCallBack3 {
    void onClick(VillageBean VillageBean);
}
