/*
 * Flow choice for the change-password screen, carried inside ChangeThePasswordParams.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model

enum class ChangeThePasswordMode {
    SET_ONE_PASSWORD,
    CHANGE_THE_PASSWORD
}
