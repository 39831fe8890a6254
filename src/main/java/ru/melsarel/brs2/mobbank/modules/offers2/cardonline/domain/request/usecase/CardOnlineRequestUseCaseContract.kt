/*
 * Declares both sides of the card-online request use case. Input takes actions from the caller,
 * and each action carries the current CardOnlineRequestData. Output is called back with screen
 * actions (photo, confirmation, result, errors) and exposes the offer parameters and the request
 * data, which may be null. Input extends BaseUseCaseInput parameterised by Output, so the two
 * sides are bound as a pair.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase

import java.io.File
import java.io.IOException

import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ShowDataOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ShowValidationResultOutput
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.ApproveResultScreenData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams

interface CardOnlineRequestUseCaseContract {
    interface Input : BaseUseCaseInput<Output>, ActionDataListener {
        fun prepare(requestData: CardOnlineRequestData)
        fun onConfirmationCodeEntered(requestData: CardOnlineRequestData, code: String)
        /**
         * Reading or writing the photo file can fail, so callers must handle IOException.
         */
        @Throws(IOException::class)
        fun onPhotoReady(requestData: CardOnlineRequestData, idPhoto: File)
        fun onConfirmed(requestData: CardOnlineRequestData)
        fun onRequeryConfirmationCode(requestData: CardOnlineRequestData)
    }

    interface Output : BaseUseCaseOutput, ShowDataOutput, ShowValidationResultOutput {
        val cardOfferParams: CardOnlineRequestParams
        /**
         * Nullable, so callers must handle the case where no request data exists yet.
         */
        val requestData: CardOnlineRequestData?

        fun showPhoto()
        fun makePhoto()
        fun confirmOperation()
        fun onExecuteSuccess()
        fun showRequestConfirmationCodeError()
        fun showResult(result: ApproveResultScreenData)
        /**
         * Receives the whole check result, not just a message, so the receiver can decide what to
         * show.
         */
        fun showOfferCheckResultError(result: CardOfferOnlineCheckResult)
        fun showCardRequestData(requestData: CardOnlineRequestData)
    }
}
