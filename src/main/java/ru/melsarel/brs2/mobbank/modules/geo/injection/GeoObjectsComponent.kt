/*
 * Lists the geo screens that get their dependencies from this component: each inject overload
 * takes one fragment, activity or dialog, picked by the target's static type.
 */
package ru.melsarel.brs2.mobbank.modules.geo.injection

import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListDialog
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment
import ru.melsarel.brs2.mobbank.modules.geo.fragments.OfficeListFragment

interface GeoObjectsComponent {
    fun inject(target: GeoObjectsFragment)

    fun inject(target: OfficeListFragment)

    fun inject(target: PoiDetailsActivity)

    fun inject(target: SubwayPoiListDialog)
}
