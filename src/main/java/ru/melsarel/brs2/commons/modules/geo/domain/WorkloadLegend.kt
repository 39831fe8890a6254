/*
 * Gson-mapped legend of workload colors read from the keys H, W, L and N. updateColorFields turns
 * each value into a hash-prefixed color string and uses a fixed default when the value is null or
 * blank.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import com.google.gson.annotations.SerializedName

class WorkloadLegend {
    @SerializedName("H")
    var high: String? = null
        private set
    @SerializedName("W")
    var medium: String? = null
        private set

    @SerializedName("L")
    var low: String? = null
        private set

    @SerializedName("N")
    var none: String? = null
        private set

    /**
     * Call this after deserialization. Running it again changes nothing, because values that
     * already start with a hash are kept; for example, "FF8800" becomes "#FF8800", and a blank low
     * becomes "#00FF00".
     */
    fun updateColorFields() {
        low = when {
            low.isNullOrBlank() -> "#00FF00"
            !low!!.startsWith("#") -> "#${low}"
            else -> low
        }
        medium = when {
            medium.isNullOrBlank() -> "#FFFF00"
            !medium!!.startsWith("#") -> "#${medium}"
            else -> medium
        }
        high = when {
            high.isNullOrBlank() -> "#FF0000"
            !high!!.startsWith("#") -> "#${high}"
            else -> high
        }
        none = when {
            none.isNullOrBlank() -> "#0000FF"
            !none!!.startsWith("#") -> "#${none}"
            else -> none
        }
    }
}
