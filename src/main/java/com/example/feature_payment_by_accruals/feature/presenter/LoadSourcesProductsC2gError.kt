/*
 * Turns any failed source-products load into a view-model error built from one fixed string
 * resource, and reads nothing from the ApiException.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData

internal class LoadSourcesProductsC2gError(
    private val viewModel: C2GViewModel
) {
    suspend operator fun invoke(error: ApiException){
        viewModel.sendError(
            TextData.set(
                R.string.not_loading_source_products
            )
        )
    }
}
