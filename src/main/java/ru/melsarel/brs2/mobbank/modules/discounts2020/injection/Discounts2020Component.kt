/*
 * Declares the injection entry points for the discounts screens. A Factory builds a component for
 * a given PromoObjectsStartOrigin, and each inject overload fills the @Inject fields of one
 * activity or fragment. Callers such as PromoCategoryLoadActivity create the component and inject
 * themselves in one chained call.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.injection

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity

interface Discounts2020Component {

    val startOrigin: PromoObjectsStartOrigin

    fun inject(fragment: DiscountsMainFragment)
    fun inject(activity: PromoObjectListActivity)
    fun inject(activity: PromoCategoryLoadActivity)
    fun inject(activity: PromoObjectDetailActivity)
    fun inject(activity: PromoObjectsMapActivity)
    fun inject(activity: PromoObjectsGroupViewActivity)
    fun inject(activity: PromoObjectSearchActivity)

    fun inject(activity: PromoCollectionActivity)
    fun inject(fragment: DiscountsMainFragmentV3)
    fun inject(activity: PromoObjectListActivityV3)

    interface Factory {
        // Each call yields a new component for the given origin. PromoCategoryLoadActivity calls
        // this once, on its first effective onResume, and keeps only the injected fields, not the
        // component.
        fun create(startOrigin: PromoObjectsStartOrigin): Discounts2020Component
    }
}
