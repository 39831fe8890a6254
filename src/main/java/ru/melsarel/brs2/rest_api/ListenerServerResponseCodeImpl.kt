/*
 * Registers the callback to run on 401 responses by storing it in the shared
 * StorageActionsForResponseCodes holder; each call replaces the previous action.
 */
package ru.melsarel.brs2.rest_api

import javax.inject.Inject
import ru.melsarel.brs2.api.ListenerServerResponseCode
import ru.melsarel.brs2.rest_api.utils.StorageActionsForResponseCodes

class ListenerServerResponseCodeImpl @Inject constructor() : ListenerServerResponseCode {
    override fun setObserve401code(action: () -> Unit) {
        StorageActionsForResponseCodes.unauthorizedAction = action
    }
}
