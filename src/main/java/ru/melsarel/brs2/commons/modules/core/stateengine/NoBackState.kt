package ru.melsarel.brs2.commons.modules.core.stateengine

/**
 * State that cannot be left by back or up (a request is running): both only show a message.
 */
abstract class NoBackState : ViewState() {

    protected open val noBackMessage: String = "Пожалуйста, дождитесь окончания выполнения запроса"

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
