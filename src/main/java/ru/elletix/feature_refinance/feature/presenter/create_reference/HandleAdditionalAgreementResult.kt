/*
 * Only a successful result is handled: its string goes to handleAdditionalAgreement together with
 * the follow-up action, and a failure gets no handling here.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun CreateRefinanceInfoSecondViewModel.handleAdditionalAgreementResult(
    result: RequestResult<String>,
    actionAfterLoad: () -> Unit,
) {
    result.isSuccess {
        handleAdditionalAgreement(it, actionAfterLoad)
    }
}
