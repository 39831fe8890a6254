package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter

interface FilterStorage {

    /**
     * Overwrites any filter already stored for this login.
     */
    fun saveFilter(login: String, filter: DiscountsAndGiftsFilter)

    /**
     * в случае отсутствия записи для данного [login] вернет
     * [DiscountsAndGiftsFilter.DEFAULT]
     */
    fun loadFilter(login: String): DiscountsAndGiftsFilter
}
