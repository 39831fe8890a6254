/*
 * Lists the three closing modes a notification may have.
 */
package ru.melsarel.brs2.featureMain.model.data

enum class NotifyScope {
    CLOSED,
    SESSION_CLOSE,
    DO_NOT_CLOSE
}
