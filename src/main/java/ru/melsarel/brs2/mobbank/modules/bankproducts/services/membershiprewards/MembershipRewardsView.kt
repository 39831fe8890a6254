/*
 * Defines the screen contract for converting a source balance to a loyalty partner. The
 * implementing view exposes a source identifier and receives the form data, the loaded source
 * product, a conversion text and the chosen partner. For the confirmation step it receives the
 * operation result, the confirm parameters and two listeners, so outcomes come back through those
 * listeners rather than as return values.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusion
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionFormData
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface MembershipRewardsView : BaseOperationView {
    /**
     * Nullable, so any reader must handle a view that has no source identifier.
     */
    val sourceIdBlank: String?
    fun showFormData(formData: LoyaltyConversionFusionFormData)
    fun onSourceLoaded(source: BankProductInfo)
    fun onConversionCalculated(conversion: String?)
    fun onPartnerSelected(partner: LoyaltyConversionFusion)
    fun onConfirmRequested(
        result: BankOperationResult,
        params: ConfirmOperationParams,
        confirmOperationResultListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    )
    fun showRequestConfirmationCodeError()
}
