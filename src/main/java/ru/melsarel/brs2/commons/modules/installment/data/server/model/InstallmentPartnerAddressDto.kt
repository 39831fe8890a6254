/*
 * One partner address from the server; isValid accepts it only when both latitude and longitude
 * are present.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

class InstallmentPartnerAddressDto {

    val latitude: Double? = null
    val longitude: Double? = null
    val extraData: String? = null
    val distance: Double? = null
    val address: String? = null

    fun isValid() = latitude != null && longitude != null
}
