/*
 * Factory of Cicerone Screen objects, with one method for each sign-in related screen.
 */
package ru.melsarel.brs2.sign_api

import com.github.terrakok.cicerone.Screen

interface SignStarter {
    fun CreatePinCodeScreen(): Screen
    fun LoginOrPinCodeOrGraphKeyScreen(): Screen
    fun LoginScreen(): Screen
    fun PinCodeScreen(): Screen
    fun ResetPinCodeScreen(): Screen
}
