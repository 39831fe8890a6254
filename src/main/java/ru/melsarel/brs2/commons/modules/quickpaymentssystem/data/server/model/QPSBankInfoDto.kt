package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so every field is nullable and any of them may be missing
 * in a response.
 */
class QPSBankInfoDto {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("isHomeBank")
    val isHomeBank: Boolean? = null

    @SerializedName("logo")
    val logo: String? = null
}
