package ru.melsarel.brs2.mobbank.modules.discounts3.server

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoObjectDto

/**
 * Коллекция акций/скидок в ответе сервера (PromoObjectCollectionList)
 */
class PromoObjectCollectionDto {
    //ИД коллекции
    val id: String? = null
    //Наименование коллекции
    val name: String? = null
    //Значек коллекции
    val icon: String? = null
    //Промо-объекты коллекции
    val promoObjects: List<PromoObjectDto>? = null
}
