/*
 * Pairs the two directions of the reissue use case. Input is what the presenter calls into, and
 * Output is what the use case calls back on. Output adds card-id lookup and data display to the
 * shared confirm and operation-state callbacks.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.usecase

import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData

interface ReissueCardUseCaseContract {

    interface Input : BaseUseCaseInput<Output>, ConfirmOperationInput {

        /**
         * Receives the data the user confirmed on the form and hands control to the use case.
         */
        fun onConfirmed(data: ReissueCardData)
    }

    interface Output : BaseUseCaseOutput, ConfirmOperationOutput, OperationStateOutput {

        /**
         * Получить из view id карты, по которой нужно делать перевыпуск
         */
        fun getCardId(): String?

        /**
         * Вывести данные изначальные на view
         */
        fun showData(data: ReissueCardData)

    }

}
