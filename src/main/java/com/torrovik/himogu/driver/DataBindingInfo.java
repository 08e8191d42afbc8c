/*
 * An empty marker class whose annotation carries data-binding build information.
 */
package com.torrovik.himogu.driver;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
