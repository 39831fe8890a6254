/*
 * Saves an offer action's state on the server. Caller parameters are rewrapped as form fields, the
 * enum type becomes its server string, and the reply passes through checkForServerResultError
 * before reaching subscribers.
 */
package ru.melsarel.brs2.mobbank.modules.offers2

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class OfferSaveActionStateUseCase(private val api: SaveActionApi) {
    fun saveAction(
        id: String,
        type: SaveActionType,
        params: HashMap<String, String>
    ): Single<ServerResult> {
        // Server expects each parameter as "parameters[key]"
        val apiParams = HashMap<String, String>().also { newParams ->
            params.forEach { (key, value) -> newParams["parameters[$key]"] = value }
        }

        return api.saveActionState(
            id = id,
            type = type.toServerValue(),
            params = apiParams
        )
            .map(::checkForServerResultError)
    }

}
