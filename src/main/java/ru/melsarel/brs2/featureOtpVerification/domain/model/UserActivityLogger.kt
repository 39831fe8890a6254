package ru.melsarel.brs2.featureOtpVerification.domain.model

/**
 * Marker interfaces split loggers by create and confirm stage.
 */
interface UserActivityLogger {
    interface Create: UserActivityLogger
    interface Confirm: UserActivityLogger

}
