/*
 * Defines the two-way contract between the passport change use case and its view layer. Input
 * carries events into the use case: confirmed form data, a picked image, and, through the
 * inherited listeners, confirmation results and code requests. Output is what the use case drives
 * back: showing entered data, starting confirmation, reporting errors and image processing
 * results. The use case reads the view's current entries through passwordChangeData.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase

import android.net.Uri
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDto
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ShowDataOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ShowSuccessActionsOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ShowValidationResultOutput
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.ImageProcessResult
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData

interface PassportChangeUseCaseContract {

    interface Input : BaseUseCaseInput<Output>, ActionDataListener,
            ConfirmOperationResultListener, ConfirmCodeRequestListener {

        /**
         * Receives the data the user has confirmed, as the entered data to act on.
         */
        fun onConfirmed(confirmedData: PassportChangeData)

        /**
         * Receives the URI of the image picked for one document type.
         */
        fun onImageSelected(uri: Uri, fileType: FileType)

    }

    interface Output : BaseUseCaseOutput, ShowDataOutput,
            ShowValidationResultOutput, ShowSuccessActionsOutput {
        /**
         * The data being entered; the use case reads it only after data has been shown.
         */
        val passwordChangeData: PassportChangeData

        /**
         * Hands the view the data it needs to run operation confirmation.
         */
        fun confirm(confirmOperationDto: ConfirmOperationDto)

        /**
         * Called when requesting a confirmation code fails, separately from other errors.
         */
        fun showConfirmationCodeRequestError()

        fun showData(data: PassportChangeData)

        /**
         * Delivers the outcome of handling one picked image.
         */
        fun showImageProcessingResult(processResult: ImageProcessResult)
    }
}
