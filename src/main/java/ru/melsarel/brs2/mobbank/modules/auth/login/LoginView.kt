/*
 * Lists what the login presenter can ask the screen to do: show progress, toasts and field errors,
 * start the code, key, binding, push and password steps, and close with a result.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login

interface LoginView {

    fun showProgress()

    fun showToast(message: String)

    fun close(result: Int)

    fun showLoginValueError(error: String)

    fun showPasswordError(error: String)

    fun hideLoginValueError()

    fun hidePasswordError()

    fun requestDigitalCode()

    fun requestGraphKey()

    fun requestDeviceBinding()

    fun setMbCode()

    fun turnPushOn(message: String)

    fun setOnePassword(changeLogin: String, changePass: String)

    fun changeThePassword(changeLogin: String, changePass: String)

    fun showLoginResultError(caption: String, isBlocked: Boolean)

}
