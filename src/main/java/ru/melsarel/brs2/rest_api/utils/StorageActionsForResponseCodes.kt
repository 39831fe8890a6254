/*
 * Holds one replaceable callback, which is a no-op until someone assigns it.
 */
package ru.melsarel.brs2.rest_api.utils

object StorageActionsForResponseCodes {
    var unauthorizedAction: () -> Unit = {}
}
