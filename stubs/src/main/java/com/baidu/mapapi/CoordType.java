// Stand-in for the Baidu Map SDK's CoordType (coordinate systems the SDK can be set to).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
