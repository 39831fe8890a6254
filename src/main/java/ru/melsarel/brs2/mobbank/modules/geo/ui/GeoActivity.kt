/*
 * Shows geographic objects by hosting a GeoObjectsFragment declared in its layout and acting as
 * that fragment's GeoHostActivity. onCreate reads the starting tab from the intent, sets up the
 * toolbar, hides the tabs and looks up the fragment. The tabs are built only later, when the
 * fragment calls initGeoTabs. Selecting a tab switches the fragment between its map, list and
 * subway views. The activity also forwards results for two request codes back to the fragment.
 */
package ru.melsarel.brs2.mobbank.modules.geo.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_brs_geo.*
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment
import timber.log.Timber

/**
 * Активность для отображения списка географических объектов (офисов, банкоматов и т.п.)
 */
class GeoActivity(private val isLoginRequired: Boolean = false) : BaseActivity(), GeoHostActivity {

    /**
     * Фрагмент для отображения географических данных (списка объектов, карты и т.п.)
     */
    lateinit var geoObjectsFragment: GeoObjectsFragment

    /**
     * The tab to select once the tabs are built. onCreate reads it from the "defaultTabIndex"
     * intent extra and uses 0 when the extra is absent.
     */
    private var defaultTabIndex: Int = 0

    /**
     * Every constructor parameter has a default, so a no-argument constructor exists. An activity
     * created that way returns false here.
     */
    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        defaultTabIndex = intent.getIntExtra("defaultTabIndex", 0)

        setContentView(R.layout.activity_brs_geo)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Офисы и банкоматы"

        // The tabs stay hidden until initGeoTabs decides whether to show them.
        gone(findViewById(R.id.tabs))

        // This must run after setContentView, because the fragment comes from the inflated layout.
        // The tab listener and onActivityResult both rely on this property.
        geoObjectsFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as GeoObjectsFragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showSubTitle(text: String) {
        handler.post {
            supportActionBar?.subtitle = text
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request codes 1001 and 1002 are passed to the fragment. Any other code is
        // ignored here.
        when (requestCode) {
            1001,
            1002 -> geoObjectsFragment.onActivityResolutionResult(requestCode, resultCode)
        }
    }

    override fun initGeoTabs(geoObjectsFragment: GeoObjectsFragment, showTabs: Boolean) {
        Timber.d("... initGeoTabs")
        // The listener is detached before the tabs are removed, so removing them cannot switch
        // fragment views. Re-adding it below means repeated calls never register it twice.
        tabs.removeOnTabSelectedListener(tabListener)
        tabs.removeAllTabs()
        if (showTabs) {
            tabs.addOnTabSelectedListener(tabListener)
            tabs.addTab(tabs.newTab().setText("Карта"))
            tabs.addTab(tabs.newTab().setText("Список"))
            tabs.addTab(tabs.newTab().setText("Метро"))
            fadeIn(tabs)

            // Selection is deferred by posting to the tab layout. An index past the last tab falls
            // back to 0, so an index of 5 with three tabs selects the map tab.
            tabs.post {
                val defaultTabIndex = defaultTabIndex
                tabs.getTabAt(if (defaultTabIndex < tabs.tabCount) defaultTabIndex else 0)?.select()
            }

        } else {
            gone(tabs)
            // With no tabs, the fragment goes straight to its subway view. This uses the
            // parameter, not the property.
            geoObjectsFragment.showSubwayView()
        }
    }

    override fun viewKind(): GeoObjectsViewKind = GeoObjectsViewKind.GEO_OBJECTS

    override fun showSnackbar(message: String, action: Action?) {
        super.showSnackbar(coordinatorLayout, message, action)
    }

    override fun showTopProgressBar() {
        show(topProgressbar)
    }

    override fun hideTopProgressBar() {
        gone(topProgressbar)
    }

    /**
     * Switches on selectedTabPosition rather than the tab argument: 0 is the map, 1 the list and 2
     * the subway view. Any other position does nothing.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tabs.selectedTabPosition) {
                0 -> geoObjectsFragment.showMapView()
                1 -> geoObjectsFragment.showListView()
                2 -> geoObjectsFragment.showSubwayView()
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    companion object
}
