/*
 * Holds one promo object as the server sends it, with every field nullable and defaulting to null.
 * Through suggestion, errorText, status and errorDescription it also serves as an IServerResult.
 * The nested rates, files and ranges arrive wrapped in ItemList. isValid decides whether the
 * record carries enough data to be used, and the mapper in PromoObjectsDto copies that flag into
 * the domain PromoObject.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class PromoObjectDto : IServerResult {
    var id: String? = null
    val code: String? = null
    val categoryId: String? = null
    val shortName: String? = null
    val name: String? = null
    val description: String? = null
    val isNovelty: Boolean? = null
    val isPopular: Boolean? = null
    val icon: String? = null
    val geoIcon: String? = null
    val isOnlineStore: Boolean? = null
    val isOnlineStoreReady: Int? = null
    val onlineStore: String? = null
    val program: String? = null
    val partner: String? = null
    val type: String? = null
    val rate: String? = null
    val rates // ставки по платежным системам
            : ItemList<PromoRateDto>? = null
    val imageId: String? = null
    val startDate: String? = null
    val endDate: String? = null
    val files: ItemList<PromoFileDto>? = null
    override val suggestion: String? = null
    val registrationStatus: String? = null
    val ranges: ItemList<PromoRangeDto>? = null
    override val errorText: String? = null
    override val status: Int? = null
    override val errorDescription: String? = null
    /**
     * Valid needs a non-empty id, categoryId and program, plus at least one of name or shortName.
     * For example, shortName "Cafe" with name null still passes, while an empty id fails whatever
     * else is set.
     */
    val isValid: Boolean
        get() = !id.isNullOrEmpty()
                && !categoryId.isNullOrEmpty()
                && !program.isNullOrEmpty()
                && (!name.isNullOrEmpty() || !shortName.isNullOrEmpty())
}
