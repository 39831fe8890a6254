package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.rest_api.utils.ApiException

// Re-emits the current composite state when loading insurance programs fails
class InsuranceProgramErrorHandler(private val useCase: CompositeDetailInfoUseCase) {
    suspend operator fun invoke(e: ApiException) {
        // Emits the same state again so collectors see an update and leave the loading step; the
        // exception is not read.
        useCase._compositeState.emit(useCase._compositeState.value)
    }
}
