/*
 * Loads one app config text by a fixed key and turns the stored HTML string into TextData. The
 * same constant is the request argument and the lookup key in the returned map.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class UnknownCreditOrderStatusText
@Inject constructor(
    private val repository : MyBankRepository
) : UseCaseRequestResultV2<Unit, TextData>() {

    companion object {
        private const val APP_TEXT_CONFIG_FOR_UNKNOWN_ORDER_STATUS_KEY = "appUpdateTextUnknownOrderStatus"
    }

    override suspend fun run(params: Unit): RequestResult<TextData> {
        return repository.getAppConfigParamsText(APP_TEXT_CONFIG_FOR_UNKNOWN_ORDER_STATUS_KEY)
            .map { map ->
                (map ?: emptyMap()).getOrDefault(APP_TEXT_CONFIG_FOR_UNKNOWN_ORDER_STATUS_KEY, "").fromHtml().toTextData()
            }
    }
}
