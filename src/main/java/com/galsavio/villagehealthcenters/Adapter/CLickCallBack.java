/*
 * Receives the SelectAdapterBean of the row tapped in SelectionAdapter's default list.
 */
package com.galsavio.villagehealthcenters.Adapter;

import com.galsavio.villagehealthcenters.Bean.SelectAdapterBean;

public interface CLickCallBack {
    void onClick(SelectAdapterBean selectAdapterBean);
}
