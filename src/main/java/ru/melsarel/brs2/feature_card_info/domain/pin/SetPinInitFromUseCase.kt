/*
 * Loads the PIN setup form for a card id by forwarding to SetPinRepository.setPinInitFrom and
 * returning its SetPinInitFormModel result as is.
 */
package ru.melsarel.brs2.feature_card_info.domain.pin

import ru.melsarel.brs2.feature_card_info.model.pin.SetPinInitFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class SetPinInitFromUseCase @Inject constructor(
    private val repository: SetPinRepository
) : UseCaseRequestResult<SetPinInitFormModel, Int>() {
    /**
     * This class keeps no state, so every run makes a new repository call.
     */
    override suspend fun run(params: Int): RequestResult<SetPinInitFormModel> =
        repository.setPinInitFrom(params)
}
