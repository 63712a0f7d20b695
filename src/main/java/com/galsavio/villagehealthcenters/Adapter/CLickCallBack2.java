/*
 * Receives the TwoBean of the row tapped when SelectionAdapter runs in "BasicInfoUrban" mode.
 */
package com.galsavio.villagehealthcenters.Adapter;

import com.galsavio.villagehealthcenters.Bean.TwoBean;

public interface CLickCallBack2 {
    void onClick(TwoBean TwoBean);
}
