/*
 * Sealed marker hierarchy with no members, split into Create and Confirm branches.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

sealed interface UserActivityLogger {
    sealed interface Create: UserActivityLogger
    sealed interface Confirm: UserActivityLogger

}
