/*
 * Filter screen for promo objects, where the user picks regions and categories through a list
 * selector screen. A click opens the selector with a tag. The selection comes back as an event bus
 * event carrying that tag, and the activity routes it to the matching presenter method. The
 * presenter, injected in onCreate, decides which of the data, progress and error panels is shown
 * and fills in the selected-filter text. Back, up and close are all delegated to it.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter

import android.os.Bundle

import androidx.transition.Fade
import androidx.transition.TransitionManager

import kotlinx.android.synthetic.main.activity_promo_filter.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent
import ru.melsarel.brs2.mobbank.modules.listselector.ListSelectActivity
import ru.melsarel.brs2.mobbank.modules.listselector.ListSelectEvent

import timber.log.Timber

class PromoObjectsFilterActivity(private val loginRequired: Boolean = false)
: BaseActivity(), PromoObjectsFilterView
{
    companion object
    {
        fun show(intentStarter: IntentStarter, requestCode: Int)
        {
            intentStarter.start(PromoObjectsFilterActivity::class.java, requestCode, null)
        }
    }


    private lateinit var discountsAndGiftsComponent: DiscountsAndGiftsComponent
    lateinit var presenter: PromoObjectsFilterPresenter


    override fun isLoginRequired(): Boolean = loginRequired



    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_filter)

        discountsAndGiftsComponent = brsApplication.discountsAndGiftsComponent
        // Injection must come before any presenter use below; the click lambdas read presenter
        // only when clicked.
        discountsAndGiftsComponent.plusActivityComponent().inject(this)

        changeRegionsButton.onClick {
            // The last argument, REGIONS, comes back as the event code that onEvent matches.
            ListSelectActivity.show(this@PromoObjectsFilterActivity,
                    ListSelectActivity.Params("Регионы", presenter.getRegions(), false, false, -1, "REGIONS"))
        }

        changeCategoriesButton.onClick {
            ListSelectActivity.show(this@PromoObjectsFilterActivity,
                    ListSelectActivity.Params("Категории", presenter.getCategories(), false, false, -1, "CATEGORIES"))
        }

        // Called once the layout and injection are done, because the presenter may update these
        // views straight away.
        presenter.onViewCreate(this)

        closeButton.onClick { presenter.onClose() }
    }


    override fun onDestroy()
    {
        // The guard avoids an UninitializedPropertyAccessException if the activity is destroyed
        // before injection ran.
        if (::presenter.isInitialized)
            presenter.onViewDestroy()
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ListSelectEvent)
    {
        // An event that arrives without a presenter or without data closes the screen instead of
        // being handled.
        if (!::presenter.isInitialized)
        {
            Timber.d("... presenter is not initialized, exit")
            this.exit()
            return
        }
        val data = event.data
        if (data == null)
        {
            Timber.d("... event data is null, exit")
            this.exit()
            return
        }

        // Codes other than the two tags set in onCreate are ignored.
        when (event.eventCode)
        {
            "REGIONS" -> presenter.onRegionsSelected(data)
            "CATEGORIES" -> presenter.onCategoriesSelected(data)
        }
    }


    override fun onUp()
    {
        presenter.onUp()
    }


    override fun onBack()
    {
        presenter.onBack()
    }

    override fun onBackPressed()
    {
        // System back goes through the presenter rather than finishing the activity directly.
        this.onBack()
    }


    // The show methods below call this first, so one panel replaces another.
    private fun hideAll()
    {
        dataPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun showDataPanel()
    {
        // Skipped when the panel is already visible, so repeat calls neither animate nor reset the
        // scroll position.
        if (dataPanel.isNotVisible())
        {
            // The transition must start before the visibility changes so that Fade can animate
            // them.
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            dataPanel.show()
            scrollView.scrollTo(0, 0)
        }
    }

    override fun showProgress()
    {
        if (progressPanel.isNotVisible())
        {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun showError(message: String, errorIcon: Action?, callAction: Action?, specialActions: List<Action>)
    {
        // Unlike the other panels, the error panel is rebuilt and animated on every call, even
        // when it is already visible.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, errorIcon, callAction, specialActions = specialActions)
    }


    override fun showSelectedCategories(text: String)
    {
        categoriesFilterText.text = text
    }


    override fun showSelectedRegions(text: String)
    {
        regionsFilterText.text = text
    }
}
