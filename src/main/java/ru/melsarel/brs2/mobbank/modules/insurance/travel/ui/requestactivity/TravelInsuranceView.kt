/*
 * Declares what the travel insurance request screen exposes to its callers. Properties supply the
 * component, offer and identifiers, and methods show or hide policy cost, coverage, options,
 * validation errors, source products and traveler data.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurance
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageValueData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceOptionsData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceValidationResult
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelersInfoData

/**
 * One implementation must satisfy the generic operation-view and fee contracts as well as these
 * travel-specific calls.
 */
interface TravelInsuranceView: BaseOperationView, FeeView {

    val insuranceComponent: InsuranceComponent
    /**
     * Nullable, so callers must handle a screen opened without an offer.
     */
    val insuranceOffer: InsuranceOffer?
    val targetedOfferId: String?
    val defaultSourceId: String?

    fun updateTravelData(data: TravelData)

    fun initTravelInsurance(travelInsurance: TravelInsurance)
    fun showAmountRemainsError()
    fun hideAmountError()
    /**
     * Progress, cost and hide give the cost display three states, and showPolicyCost also accepts
     * a null amount.
     */
    fun showPolicyCostProgress()
    fun showPolicyCost(amount: AmountValue?)
    fun hidePolicyCost()
    fun showCoverageData(coverageData: CoverageValueData)
    fun showOptions(options: TravelInsuranceOptionsData)
    fun showTravelInsuranceDataValidationErrors(validationResult: TravelInsuranceValidationResult)

    /**
     * selectedProduct is non-null, so a selection must accompany every product list shown.
     */
    fun showSourceBankProducts(bankProducts: List<BankProductInfo>, selectedProduct: BankProductInfo)

    fun showTravelersInfoData(data: TravelersInfoData)
}
