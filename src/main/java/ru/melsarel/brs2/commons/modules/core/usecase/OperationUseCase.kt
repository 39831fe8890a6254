/*
 * Use case for operations whose failures are shown to the user as an error screen. init() rejects
 * any output that is not an OperationStateOutput, which is what lets onError cast the output
 * unchecked. onError builds a description from the throwable, gathers the caller's extra actions
 * plus those a subclass adds through the hook, and hands all of it to showError.
 */
package ru.melsarel.brs2.commons.modules.core.usecase

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

abstract class OperationUseCase<Output : BaseUseCaseOutput>(
        private val appProperties: AppProperties
) : BaseUseCase<Output>() {

    override fun init(useCaseOutput: Output) {
        require(useCaseOutput is OperationStateOutput) { "output port should extend OperationStateOutput" }
        super.init(useCaseOutput)
    }

    /**
     * Hook for subclasses to append error actions; the default adds nothing.
     */
    protected open fun addSpecialErrorActions(error: Throwable, specialActionList: MutableList<Action>) = Unit

    protected fun onError(
            error: Throwable,
            defaultAction: Action,
            action: Action? = null,
            specialActions: List<Action> = listOf(),
            withTitle: Boolean = true
    ) {
        // The debug flag from the app properties is passed on, so the description can differ
        // between debug and release builds.
        val errorDescription = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        // The copy keeps the caller's list untouched, and the hook's additions land after the
        // caller's actions.
        val specialActionList = specialActions.toMutableList()
        addSpecialErrorActions(error, specialActionList)
        (useCaseOutput as OperationStateOutput).showError(
                ErrorData(
                        errorDescription,
                        defaultAction,
                        action,
                        specialActionList,
                        if (withTitle) "Ошибка" else null
                )
        )
    }
}
