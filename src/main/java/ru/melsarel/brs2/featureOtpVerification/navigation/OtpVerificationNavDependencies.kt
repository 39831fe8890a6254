/*
 * Contract the OTP feature navigates through: three host-supplied target screens plus the shared
 * global Router.
 */
package ru.melsarel.brs2.featureOtpVerification.navigation

import com.github.terrakok.cicerone.Router

interface OtpVerificationNavDependencies {
    fun MainScreen(): com.github.terrakok.cicerone.Screen
    fun DocumentsScreen(): com.github.terrakok.cicerone.Screen
    fun ChangeApinScreen(): com.github.terrakok.cicerone.Screen
    val globalRouter: Router
}
