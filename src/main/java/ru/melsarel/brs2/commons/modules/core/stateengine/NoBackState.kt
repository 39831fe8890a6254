package ru.melsarel.brs2.commons.modules.core.stateengine

/**
 * State that cannot be left by back or up (a request is running): both only show a message.
 */
abstract class NoBackState : ViewState() {

    companion object {
        const val DEFAULT_MESSAGE = "Пожалуйста, дождитесь окончания выполнения запроса"
    }

    protected open val noBackMessage: String = DEFAULT_MESSAGE

    abstract fun showNoBackMessage(noBackMessage: String)

    override fun goBack(): Boolean {
        showNoBackMessage(noBackMessage)
        return true
    }

    override fun onUp(): Boolean {
        showNoBackMessage(noBackMessage)
        return true
    }
}
