/*
 * Rx success handler that runs after source bank products are loaded into presenter data. An empty
 * list shows an error whose close action exits the view. Otherwise it picks a default source,
 * stores it in data.source and emits it on sourceBankProductSubject. It then passes the product
 * list and the default to the view, initialises the travel insurance fields and switches to the
 * data entry view.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action

import rx.functions.Action1

internal class SourceBankProductsLoaded(
    val presenter: TravelInsurancePresenterImpl
) : Action1<Unit> {

    override fun call(data: Unit) {
        if (presenter.data.sourceBankProducts.isEmpty())
            presenter.view?.showError("Отсутствуют банковские продукты", Action("Закрыть", action = { presenter.exitView() }))
        else {
            // A null view or a null id uses the first product, and so does an id that matches no
            // product's idBlank.
            val sourceBankProductId = (presenter.view?.defaultSourceId)

            // источник списания по умолчанию берётся по id из view, иначе первый из списка
            val defaultSourceBankProduct = if (sourceBankProductId != null) {
                (presenter.data.sourceBankProducts.find { it.idBlank == sourceBankProductId }
                        ?: presenter.data.sourceBankProducts.first()) } else presenter.data.sourceBankProducts.first()

            presenter.data.source = defaultSourceBankProduct
            presenter.sourceBankProductSubject.onNext(defaultSourceBankProduct)
            presenter.view?.showSourceBankProducts(presenter.data.sourceBankProducts, defaultSourceBankProduct)
            presenter.view?.initTravelInsurance(presenter.data.policyData.travelInsurance)
            presenter.showEnterDataView()
        }
    }
}
