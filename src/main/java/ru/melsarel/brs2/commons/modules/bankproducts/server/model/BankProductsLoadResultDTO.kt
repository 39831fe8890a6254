package ru.melsarel.brs2.commons.modules.bankproducts.server.model

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.KeyLongValuePair
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

/**
 * Server response for the bank products load. The error fields come from IServerResult, and the
 * fields stay null until deserialization fills them.
 */
class BankProductsLoadResultDTO : IServerResult {

    /** Ошибка сервера (detail)  */
    override val errorText: String? = null
    /** Ошибка сервера (title)  */
    override val errorDescription: String? = null

    /** Подсказка для отображения на фронтэнде  */
    override val suggestion: String? = null

    /** Статус оповещения  */
    override val status: Int? = null

    /** Список продуктов  */
    val items: List<BankProduct>? = null

    /** Оставшиеся лимиты по валютам  */
    @SerializedName("availableByCurrency")
    val remainTotals: List<KeyLongValuePair>? = null

    /** Хэш на разрешения  */
    val permissionsHash: String? = null
}
