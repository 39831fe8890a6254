/*
 * Shows the discounts and gifts fragment under a toolbar, builds one tab for each content kind the
 * fragment asks for, and passes bottom sheet calls to a controller. onCreate must run first: it
 * reuses or adds the fragment and wraps the sheet view in a controller that calls back into that
 * fragment. When the fragment calls showDiscountsAndGiftsTabs, the tabs are rebuilt and each tab
 * choice is reported back through a weak reference.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.DiscountsAndGiftsFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.IDiscountsAndGiftsFragment
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.PromoObjectBottomSheetController
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.PromoObjectBottomSheetListener
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.PromoObjectsBottomSheetControllerImpl
import timber.log.Timber

/**
 * Активити в которой имеется либо список скидок и акций либо карта текущих скидок и акций
 */
abstract class DiscountsAndGiftsActivity : BaseActivity(),
    DiscountsAndGiftsFragmentHostActivity,
    PromoObjectBottomSheetController {

    private lateinit var fragment: DiscountsAndGiftsFragment
    /**
     * Weak, so the activity does not keep the fragment alive; once the reference is cleared, tab
     * choices reach no one.
     */
    private var contentRef: WeakReference<IDiscountsAndGiftsFragment>? = null
    private lateinit var bottomSheetController: PromoObjectBottomSheetController

    /**
     * Kept so the previous listener can be removed before tabs are rebuilt, which stops one tab
     * choice from being reported more than once.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discount_and_gifts_activity)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "\u0410\u043a\u0446\u0438\u0438 \u0438 \u0441\u043a\u0438\u0434\u043a\u0438"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the old fragment, so a new one is added
        // only when the container holds none.
        var fragment =
            supportFragmentManager.findFragmentById(R.id.container) as? DiscountsAndGiftsFragment
        if (fragment == null) {
            fragment = DiscountsAndGiftsFragment()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
        this.fragment = fragment
        // The cast throws ClassCastException if the fragment does not implement the listener.
        bottomSheetController = PromoObjectsBottomSheetControllerImpl(
            findViewById<NestedScrollView>(R.id.promoPointSheet), fragment as PromoObjectBottomSheetListener
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun exit() {
        exit(Activity.RESULT_CANCELED, null)
    }

    /**
     * Also true while exiting, so callers skip work on a closing screen.
     */
    override fun hasResumeErrors(): Boolean {
        return hasResumeError || isExiting
    }

    override fun brsApplication(): BrsMobileApp {
        return brsApplication
    }

    override fun appProperties(): AppProperties {
        return appProperties
    }

    override fun showDiscountsAndGiftsTabs(
        content: IDiscountsAndGiftsFragment,
        contentKind: List<ContentKind>
    ) {
        Timber.d("... showDiscountsAndGiftsTabs: $contentKind")
        contentRef = WeakReference(content)
        initTabs(content, contentKind)
    }

    private fun initTabs(fragment: IDiscountsAndGiftsFragment, contentKinds: List<ContentKind>) {
        // An empty list throws IllegalArgumentException, since its first entry is the fallback
        // default.
        require(contentKinds.isNotEmpty())
        // Tabs and the old listener are cleared first, so repeated calls rebuild the tabs rather
        // than append to them.
        findViewById<TabLayout>(R.id.tabs).removeAllTabs()

        tabListener?.let {
            findViewById<TabLayout>(R.id.tabs).removeOnTabSelectedListener(it)
        }
        tabListener = null

        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onContentKindTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the current tab reports its kind again, the same way a new selection
            // does.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onContentKindTabSelected(tab)
            }
        }

        // Tabs follow the order of contentKinds, and the tab matching the initial kind is
        // remembered for selection.
        val defaultContentKind = getInitialContentKind(contentKinds)
        var defaultTab: TabLayout.Tab? = null

        for (contentKind in contentKinds) {
            val tabLabel = contentKind.title()
            val tab = findViewById<TabLayout>(R.id.tabs).newTab().setText(tabLabel)
            findViewById<TabLayout>(R.id.tabs).addTab(tab)
            if (contentKind == defaultContentKind) {
                defaultTab = tab
            }
        }
        // If no tab matches, the screen closes as canceled instead of showing tabs with nothing
        // selected.
        if (defaultTab == null) {
            exitCanceled()
            return
        }

        // Attached only after all tabs exist, so adding tabs reports no selections to the
        // fragment.
        tabListener?.let {
            findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(it)
        }
        findViewById<TabLayout>(R.id.tabs).setTabMode(TabLayout.MODE_SCROLLABLE)
        findViewById<TabLayout>(R.id.tabs).show()
        // If the default is the first tab, which was already selected when it was added, select()
        // reaches onTabReselected, and that reports the kind the same way.
        post {
            defaultTab?.select()

            // Чтобы сработал onTabSelected()
        }
    }

    /**
     * Reads a kind name from the launching intent and keeps it only if it names a constant present
     * in contentKinds; otherwise the first entry is used.
     */
    private fun getInitialContentKind(contentKinds: List<ContentKind>): ContentKind? {
        var kind: ContentKind? = null
        val kindName = intent.getStringExtra("keyDefaultContentKind")
        if (kindName != null) {
            try {
                kind = ContentKind.valueOf(kindName)
            } catch (e: Exception) {
                // valueOf threw for an unknown name, so only the raw name is logged and the
                // fallback below applies.
                Timber.e(kindName)
            }
        }
        if (kind == null || !contentKinds.contains(kind)) {
            kind = contentKinds[0]
        }
        return kind
    }

    private fun onContentKindTabSelected(tab: TabLayout.Tab) {
        // The tab position indexes ContentKind.viewOrder, not the list the tabs were built from,
        // so both must list kinds in the same order.
        val selectedContentKind = ContentKind.viewOrder[tab.position]
        contentRef?.get()?.onContentKindSelected(selectedContentKind)
    }

    override fun showTopProgressBar() {
        super.showToolbarProgress()
    }

    override fun hideTopProgressBar() {
        super.hideToolbarProgress()
    }

    override fun hide() {
        bottomSheetController.hide()
    }

    /**
     * This host adds no bottom padding under the map.
     */
    override fun getDefaultMapBottomPadding(): Int {
        return 0
    }

    override fun showCollapsed(
        promoItem: BaseGeoPromoItem,
        icons: Map<String, Bitmap>
    ): Int {
        return bottomSheetController.showCollapsed(promoItem, icons)
    }

    companion object
}
