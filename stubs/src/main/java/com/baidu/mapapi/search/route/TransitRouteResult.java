// Stand-in for the Baidu Map SDK's TransitRouteResult (a listener parameter; this stand-in never sends one).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
