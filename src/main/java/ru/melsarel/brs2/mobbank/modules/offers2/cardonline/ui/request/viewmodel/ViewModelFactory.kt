/*
 * Creates CardOnlineRequestViewModel for the assisted-factory contract: params and useCase are
 * fixed when the factory is built, and each create call supplies its own SavedStateHandle as the
 * view model's state.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel

import androidx.lifecycle.SavedStateHandle

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase.CardOnlineRequestUseCase
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams
import ru.melsarel.brs2.mobbank.utils.dagger.ViewModelAssistedFactory

class ViewModelFactory(
    private val params: CardOnlineRequestParams,
    private val useCase: CardOnlineRequestUseCase
) : ViewModelAssistedFactory<CardOnlineRequestViewModel> {

    /**
     * Each call builds a new view model, and all of them share the same params and useCase
     * instances.
     */
    override fun create(
        handle: SavedStateHandle
    ) =
        CardOnlineRequestViewModel(
            state = handle,
            params = params,
            useCase = useCase
        )
}
