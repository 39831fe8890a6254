/*
 * Defines both sides of the GisZkh payment use case. Input is given the Output and the accrual at
 * init, then takes the chosen source product and the confirmation. Output gets view states and the
 * default contractor id. Its inherited interfaces add confirmation, operation state, payment and
 * fee updates.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualParcelableInfo
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutputView
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.PaymentUseCaseOutput
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent

interface GisZkhPayUseCaseContract {

    interface Input : BaseUseCaseInput<Output>, ConfirmOperationInput {

        fun init(view: Output, accrual: GisZkhAccrualParcelableInfo)

        fun onSourceSelected(value: BankProductInfo)
        fun onConfirmed()
    }

    /**
     * Output gathers several shared view contracts, so whatever implements it must meet all of
     * them in addition to showing GisZkh view states.
     */
    interface Output :
        BaseUseCaseOutput,
        ConfirmOperationOutputView,
        OperationStateOutput,
        PaymentUseCaseOutput,
        FeeView {

        fun showViewState(viewState: ViewState)

        /**
         * ИД контрагента по умочанию
         */
        val defaultGisZkhContractorId: Int

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onOtpReceived(event: OtpReceivedEvent) {
            super.onOtpReceived(event)
        }
    }
}
