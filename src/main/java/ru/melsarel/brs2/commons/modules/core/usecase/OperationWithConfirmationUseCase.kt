/*
 * Extends the operation use case for flows that need confirmation: when an error says the
 * confirmation value was wrong, the error screen also offers an action that opens the confirmation
 * settings.
 */
package ru.melsarel.brs2.commons.modules.core.usecase

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput

abstract class OperationWithConfirmationUseCase<Output : BaseUseCaseOutput>(
        appProperties: AppProperties
) : OperationUseCase<Output>(appProperties) {

    override fun init(useCaseOutput: Output) {
        // This check runs before super.init, which also demands OperationStateOutput, so the
        // output has to implement both interfaces.
        require(useCaseOutput is ConfirmOperationOutput) { "output port should extend OperationWithConfirmationUseCaseOutput" }
        super.init(useCaseOutput)
    }

    override fun addSpecialErrorActions(error: Throwable, specialActionList: MutableList<Action>) {
        // Calling super first keeps any parent-added actions ahead of the confirmation one.
        super.addSpecialErrorActions(error, specialActionList)

        // The added action's cast is sound because init() accepted only a ConfirmOperationOutput.
        if (isWrongConfirmationValueError(error)) {
            specialActionList.add(
                    Action.showOperationConfirmationAction(
                            action = {
                                (useCaseOutput as ConfirmOperationOutput).showOperationConfirmSettings()
                            }
                    )
            )
        }
    }
}
