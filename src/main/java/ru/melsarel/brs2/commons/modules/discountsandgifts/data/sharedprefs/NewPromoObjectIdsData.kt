package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.DataTimeoutPeriod
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.LoadNewPromoObjectsServerParams

/**
 * храним последнее полученное с сервера значение новых IDшников
 * с уникальными ключами "регионы-категории"
 */
@Suppress("PropertyName")
internal data class NewPromoObjectIdsData(
        val savedAt: Long,
        val regionsStr: String, // используем в качестве уникального ключа
        val categoriesStr: String, // используем в качестве уникального ключа
        val idsStr: String
) {
    /**
     * DataTimeoutPeriod.NEW_PROMOOBJECTS_IDS_LIST is treated as minutes: a value of 30 gives 30 *
     * 60 * 1000 = 1,800,000 ms.
     */
    val isExpired: Boolean get() = now() - savedAt > (DataTimeoutPeriod.NEW_PROMOOBJECTS_IDS_LIST * 60 *1000)
    val isNotExpired: Boolean get() = !isExpired

    /**
     * возвращает [true], если [regionsStr], [categoriesStr] равны соответствующим полям [params]
     */
    fun matches(params: LoadNewPromoObjectsServerParams): Boolean {
        // Both strings must match exactly; the same regions listed in another order make a
        // different key.
        return regionsStr == params.regionsStr && categoriesStr == params.categoriesStr
    }
}
