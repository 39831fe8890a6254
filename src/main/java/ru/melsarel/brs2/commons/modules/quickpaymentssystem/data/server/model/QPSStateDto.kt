/*
 * Gson target for the quick-payment state response, extending ServerResult and nesting the
 * favorite bank as a QPSBankInfoDto; absent keys leave properties null.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class QPSStateDto : ServerResult() {

    @SerializedName("personalAgreementSigned")
    val isPersonalAgreementSigned: Boolean? = null

    @SerializedName("personalAgreementUrl")
    val personalAgreementUrl: String? = null

    @SerializedName("cardIdBlank")
    val cardIdBlank: String? = null

    @SerializedName("favoriteBank")
    val favoriteBank: QPSBankInfoDto? = null
}
