// Stand-in for the Baidu Navigation SDK's BNGuideConfig: options of the guidance screen, which the
// stand-in guidance screen does not read.
package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

public class BNGuideConfig {

    BNGuideConfig() {
    }

    public static class Builder {

        public Builder params(Bundle params) {
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig();
        }
    }
}
