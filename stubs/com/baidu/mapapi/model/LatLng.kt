/* Stand-in for Baidu's map SDK (not served): a BD09 position. */
package com.baidu.mapapi.model

data class LatLng(val latitude: Double, val longitude: Double)
