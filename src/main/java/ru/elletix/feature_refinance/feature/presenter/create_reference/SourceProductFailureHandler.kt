/*
 * Replaces the view model's source products with a single external card, selects it, and shows the
 * exception's errorStr as a toast, or the not_loading_source_products string when errorStr is
 * null.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class SourceProductFailureHandler(
    private val viewModel: CreateRefinanceInfoSecondViewModel,
) {
    suspend operator fun invoke(
        e: ApiException,
    ) {
        // Fall back to an external card as the only source product
        val products =
            listOf(
                ProductModel.TargetExternalCard(),
            )
        viewModel.sourceProducts = products
        // The list has exactly one element, so firstOrNull never yields null here.
        viewModel.selectSourceProduct(products.firstOrNull())
        viewModel.sendToast(
            e.errorStr?.toTextData()
                ?: TextData.set(R.string.not_loading_source_products),
        )
    }
}
