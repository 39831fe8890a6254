package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

/** Список счетов загружен: сохраняем его, убираем спиннер и выбираем первый по умолчанию. */
internal class SourcesLoadedHandler(
    private val model: TransferAbroadSbpViewModel,
) {
    suspend operator fun invoke(list: List<ProductModel.Product>) {
        // Store the list and clear the loading flag in one update, so the UI never sees loaded
        // data still marked loading.
        model.updateViewState { state ->
            state.copy(sourcesModel = state.sourcesModel.copy(list, isLoading = false))
        }
        // An empty list selects nothing and leaves the current selection as it is.
        list.firstOrNull()?.let { model.setSelectedSource(it) }
    }
}
