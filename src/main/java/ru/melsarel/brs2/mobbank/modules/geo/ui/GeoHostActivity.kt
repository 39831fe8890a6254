/*
 * Declares the callbacks a fragment uses to reach its hosting activity: view kind, tab setup,
 * snackbar messages, the top progress bar and the toolbar subtitle. GeoActivity implements it.
 */
package ru.melsarel.brs2.mobbank.modules.geo.ui

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment

/**
 * Методы, которые должна реализовать Activity для взаимодействия с фрагментами.
 */
interface GeoHostActivity {
    fun viewKind(): GeoObjectsViewKind
    fun initGeoTabs(geoObjectsFragment: GeoObjectsFragment, showTabs: Boolean)
    fun showSnackbar(message: String, action: Action? = null)
    fun showTopProgressBar()
    fun hideTopProgressBar()
    fun showSubTitle(text: String)
}
