/*
 * Base presenter-side use case that talks to its screen through an output port. init() must run
 * first: the lateinit output is read lazily by the default back/up handler, by both prebuilt
 * actions and by exitCanceled/exitSuccess, and reading it earlier throws. Back and up go through
 * replaceable handlers that by default cancel the flow. destroy() from the input interface is not
 * implemented here, so each concrete subclass must supply it.
 */
package ru.melsarel.brs2.commons.modules.core.usecase

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput

abstract class BaseUseCase<Output : BaseUseCaseOutput> :
        BaseUseCaseInput<Output> {
    lateinit var useCaseOutput: Output
        protected set
    override fun init(useCaseOutput: Output) {
        this.useCaseOutput = useCaseOutput
    }

    /**
     * Both handler fields below are initialised from this lambda, so it must stay declared above
     * them.
     */
    val onBackUpDefaultHandler: () -> Unit = {
        useCaseOutput.exitCanceled()
    }

    override fun onUp() {
        onUpHandler()
    }

    override fun onBack() {
        onBackHandler()
    }

    fun getExitCanceledAction() = exitCanceledAction
    fun getDefaultCloseAction() = defaultCloseAction

    /**
     * These actions call the default handler, not the replaceable onBackHandler, so a custom back
     * handler does not change what they do.
     */
    private val exitCanceledAction = Action("Закрыть", action = { onBackUpDefaultHandler() })
    private val defaultCloseAction = Action.closeAction { onBackUpDefaultHandler() }

    fun exitCanceled() {
        useCaseOutput.exitCanceled()
    }

    protected fun exitSuccess() {
        useCaseOutput.exitSuccess()
    }

    /**
     * Replacing this field changes what onBack() runs; onUp() keeps its own handler.
     */
    var onBackHandler = onBackUpDefaultHandler

    var onUpHandler = onBackUpDefaultHandler

    // The accessor forms the use cases call (getUseCaseOutput(), setOnBackHandler { } …), beside
    // the properties.
    @JvmName("useCaseOutputValue")
    fun getUseCaseOutput(): Output = useCaseOutput

    @JvmName("onBackUpDefaultHandlerValue")
    fun getOnBackUpDefaultHandler(): () -> Unit = onBackUpDefaultHandler

    @JvmName("replaceOnBackHandler")
    fun setOnBackHandler(handler: () -> Unit) {
        onBackHandler = handler
    }

    @JvmName("replaceOnUpHandler")
    fun setOnUpHandler(handler: () -> Unit) {
        onUpHandler = handler
    }
}
