/*
 * Weekly schedule read with Gson. Each weekday maps from its three-letter JSON key to a nullable
 * string, and a day missing from the JSON stays null.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Schedule : Serializable {

    @SerializedName("FRI")
    val friday: String? = null

    @SerializedName("MON")
    val monday: String? = null

    @SerializedName("SAT")
    val saturday: String? = null

    @SerializedName("SUN")
    val sunday: String? = null

    @SerializedName("THU")
    val thursday: String? = null

    @SerializedName("TUE")
    val tuesday: String? = null

    @SerializedName("WED")
    val wednesday: String? = null

}
