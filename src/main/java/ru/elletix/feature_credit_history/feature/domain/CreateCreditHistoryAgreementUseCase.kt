/*
 * Records a personal-agreement acceptance for credit history and returns the repository's
 * RequestResult of Otp; run copies each Params field onto the repository call by name.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateCreditHistoryAgreementUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<CreateCreditHistoryAgreementUseCase.Params, Otp>() {

    override suspend fun run(params: Params) = repository.createUserPersonalAgreement(
        acceptType = params.acceptType,
        flag = params.flag,
        documentLink = params.documentLink,
        documentTitle = params.documentTitle
    )

    /**
     * A null documentLink or documentTitle is passed on as null, and acceptType and flag reach the
     * repository without range checks.
     */
    data class Params(
        val acceptType: Int,
        val flag: Boolean,
        val documentLink: String?,
        val documentTitle: String?
    )
}
