/*
 * Applies a loaded template to the transfer view model: it sets the source product, reloads
 * products, then fills the state either directly or through a bank lookup by bik.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail

private class GetTransferInfoByTemplateDetailHandler(
    private val viewModel: AbroadTransferViewModel
) : suspend (TemplateDetail) -> Unit {
    override suspend operator fun invoke(detail: TemplateDetail) {
        with(viewModel) {
            initSourceProductId = detail.source
            getProductList()
            // With no bik there is no bank to look up, so the template fills the state at once.
            when (val bik = detail.bik) {
                null -> updateStateByTemplate(detail)
                else -> externalBankByBikUseCase(
                    params = bik,
                    onResult = GetTransferInfoByTemplateResultHandler(
                        viewModel = viewModel,
                        template = detail
                    )
                )
            }
        }
    }
}
