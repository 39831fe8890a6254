package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

/**
 * Обработать загрузку списка счетов списания.
 *
 * При наличии данных повторения предпочитаем счёт списания из повторения;
 * если его нет в списке — первый счёт из списка.
 *
 * @param list Список продуктов списания.
 */
internal suspend fun TransferByRequisitesViewModel.onProductListLoaded(list: List<ProductModel.Product>) {
    // The list is written into state first, because the lookup below reads sources back from
    // viewState rather than from the parameter.
    updateUiState { it.copy(sourcesModel = it.sourcesModel.copy(sources = list, isLoading = false)) }

    val model = reiterationData
    // Without repeat data, selectedSource stays null and the first element of list is used
    // instead; an empty list selects nothing.
    val selectedSource = model?.let {
        viewState.value.sourcesModel.sources
            ?.find { product ->
                product.productId.contractId != null && model.source?.contractId == product.productId.contractId
            }
            ?: viewState.value.sourcesModel.sources?.firstOrNull()
    }

    if (selectedSource != null) {
        setSelectedSource(selectedSource)
    } else {
        list.firstOrNull()?.let { setSelectedSource(it) }
    }
}
