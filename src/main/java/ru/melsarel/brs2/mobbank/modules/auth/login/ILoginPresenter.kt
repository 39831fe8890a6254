package ru.melsarel.brs2.mobbank.modules.auth.login

import ru.melsarel.brs2.mobbank.modules.auth.login.model.LoginData
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData

interface ILoginPresenter {

    /**
     * Вызывать метод при нажатии на кнопку "Войти"
     */
    fun login(data: LoginData)

    /**
     * Вызывать при получении результата ввода цифрового кода
     */
    fun onDigitalCodeEntered(pin: String)

    /**
     * Вызывать при отказе от ввода цифорового кода
     */
    fun onDigitalCodeNotEntered()

    /**
     * Вызывать при получении результата ввода графического ключа
     */
    fun onGraphicKeyEntered(graphkeyHash: String)

    /**
     * Call when the user declines to enter the graphic key.
     */
    fun onGraphKeyNotEntered()

    /**
     * Call when device binding finishes, passing the message to show.
     */
    fun onDeviceBindingCompleted(message: String)

    fun onDeviceBindingFailed()

    /**
     * codeIsSet reports whether the MB code was actually set.
     */
    fun onSetMBCodeCompleted(codeIsSet: Boolean)

    fun onTurnAllPushOnCompleted(success: Boolean)

    fun onChangeThePasswordCompleted(changeLoginPasswordData: ChangeLoginPasswordData)

    fun onChangeThePasswordFailed()

    fun onSetOnePasswordCompleted(changeLoginPasswordData: ChangeLoginPasswordData)

    fun onSetOnePasswordFailed()

    /**
     * Tells whether leaving the login screen is allowed; when not, exitDisabledMessage gives the
     * text to show.
     */
    fun isExitEnabled(): Boolean

    fun exitDisabledMessage(): String
}
