/*
 * The single constant's desc is mutable and shared, so withDesc changes it for every caller.
 */
package com.lanlazo.sddq.vip

enum class FeatureEnum {
    MAP_VR;

    var desc = "街景会员"

    fun withDesc(desc: String): FeatureEnum {
        this.desc = desc
        return this
    }
}
