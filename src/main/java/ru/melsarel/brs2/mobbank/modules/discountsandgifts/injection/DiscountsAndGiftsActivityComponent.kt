/*
 * Declares one inject overload for each discounts and gifts screen class, so one component can
 * serve the list fragment and the detail, load and filter activities.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection

import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity

/**
 * Компонент, связывающий с активити, которые должны возвращать зависимости.
 * Активити связанные с фрагментами.
 */
interface DiscountsAndGiftsActivityComponent {

    /**
     * Despite its parameter name, this overload takes the list fragment, not an activity.
     */
    fun inject(activity: DiscountsAndGiftsFragment)

    fun inject(activity: PromoObjectDetailActivity)
    fun inject(activity: PromoObjectLoadActivity)
    fun inject(activity: PromoObjectsFilterActivity)
}
