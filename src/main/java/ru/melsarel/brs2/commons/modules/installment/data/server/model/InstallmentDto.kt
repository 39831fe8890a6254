package ru.melsarel.brs2.commons.modules.installment.data.server.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPeriodOption

/**
 * Gson puts the JSON key "status" into stateStatus, so the inherited status is read only from a
 * key named no_such_field and otherwise stays null.
 */
class InstallmentDto(
    @SerializedName("no_such_field")
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null,

    val tranId: String? = null,
    @SerializedName("status")
    val stateStatus: String? = null,
    val tranDescription: String? = null,
    val tranDate: Date? = null,
    val signDate: Date? = null,
    val tranAmount: Long? = null,
    val installmentAmount: Long? = null,
    val currency: String? = null,
    val isBank: Boolean? = null,
    val installmentPeriod: Int? = null,
    val nextPaymentAmount: Long? = null,
    val installmentInterestRate: String? = null,
    val creditCardInterestRate: String? = null,
    val nextPaymentDate: Date? = null,
    val remainingPaymentsAmount: Long? = null,
    val remainingPaymentsNumber: Int? = null,
    val logo: String? = null,
    val createInstallmentLinks: List<KeyValuePair>? = null,
    val removeInstallmentLinks: List<KeyValuePair>? = null,
    private val installmentAgreementNeeded: String? = null,
    val idBlank: String? = null,
    val createPeriodOptions: List<InstallmentPeriodOption>? = null,
    val term: Int? = null,
    val fee: Long? = null
) : IServerResult {
    fun isValid() =
        tranId != null && stateStatus != null && installmentAmount != null && tranAmount != null
}
