/*
 * Shows a checkable, filterable list of regions that the user can confirm or cancel. The activity
 * acts as a passive view: menu, search, checkbox and button events go to the presenter, and the
 * presenter calls back showProgress, showError, showData, showMessage and the confirm-button
 * methods to switch which panel is visible. The presenter is injected on the first onResume, and
 * its onResume, onPause and onViewDestroy calls follow the activity's lifecycle. Search text is
 * trimmed and debounced before it reaches the presenter. List updates are diffed by region code
 * and selection, so only changed rows are rebound.
 */
package ru.melsarel.brs2.mobbank.modules.regions.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding.support.v7.widget.RxSearchView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_regions_select.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.regions.ui.model.RegionListItemModel

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * The default value gives the class a constructor with no arguments, so an instance created that
 * way reports false from isLoginRequired.
 */
class RegionsSelectActivity(private val loginRequired: Boolean = false) : BaseActivity(), RegionsSelectView {

    companion object {

        /**
         * Starts the screen through intentStarter with requestCode, so the caller can match the
         * result that exit later delivers.
         */
        fun select(intentStarter: IntentStarter, requestCode: Int, args: Bundle? = null) {
            intentStarter.start(intentStarter.createIntent(RegionsSelectActivity::class.java), requestCode, args)
        }

    }

    @Inject
    lateinit var presenter: RegionsSelectPresenter

    /**
     * Guards the one-time injection and view setup in onResume, so later resumes only forward
     * onResume to the presenter.
     */
    private var isInitialized = false

    private lateinit var adapter: RegionsAdapter

    /**
     * Kept after the menu is created so the search expand and collapse listener can hide and
     * restore them; both stay null before onCreateOptionsMenu runs.
     */
    private var selectAllMenuItem: MenuItem? = null
    private var deselectAllMenuItem: MenuItem? = null

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regions_select)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Регионы"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.vector_ic_arrow_back)
    }

    override fun onResume() {
        super.onResume()

        // Returns before any presenter call, so the presenter is not touched while the base
        // activity reports a resume error or an exit in progress.
        if (hasResumeError || isExiting) {
            return
        }

        if (!isInitialized) {
            val component = bankUserComponent
            // Without the user component there is nothing to inject, so the screen closes instead
            // of running with an unset presenter.
            if (component == null) {
                finish()
                return
            }

            component.plusBankProductsActivityComponent().inject(this)
            // Attaches the view before initView builds the adapter, whose listener calls into the
            // presenter.
            presenter.onViewCreate(this)

            initView()

            isInitialized = true
        }

        presenter.onResume()
    }

    override fun onPause() {
        try {
            // The presenter is lateinit and is set only on the first successful onResume; if the
            // activity pauses or is destroyed before that, the resulting exception is swallowed.
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }

    override fun exit(resultCode: Int, resultData: Intent?) {
        super.exit(resultCode, resultData)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onBackPressed() {
        // Back and up share one path, so the presenter decides what leaving the screen means.
        onUp()
    }

    /**
     * Returns true for the items handled here; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onUp()
            R.id.menu_select_all -> presenter.selectAll()
            R.id.menu_deselect_all -> presenter.deselectAll()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_regions_select, menu)

        selectAllMenuItem = menu.findItem(R.id.menu_select_all)
        deselectAllMenuItem = menu.findItem(R.id.menu_deselect_all)

        initSearchView(menu)

        return true
    }

    private fun initSearchView(menu: Menu) {
        val searchItem = menu.findItem(R.id.menu_filter)
        val searchView = searchItem.actionView as SearchView
        // skip(1) drops the query that is emitted when subscribing, so an empty query is not sent
        // at startup. After trimming, "abc " and "abc" are equal, and distinctUntilChanged passes
        // only the first. debounce waits for a 300 ms pause in typing and emits off the main
        // thread, so observeOn moves the result back before it reaches the presenter.
        val subscription = RxSearchView.queryTextChanges(searchView)
                .skip(1)
                .map { it.toString().trim() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("*** $it")
                    presenter.onFilterChanged(it)
                })
        // Registered with the base activity so the subscription can be released together with its
        // other subscriptions.
        addSubscription(subscription)

        // Select all and deselect all are hidden while the filter is open and shown again when it
        // closes; returning true lets the expand or collapse go ahead.
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                Timber.d("*** onMenuItemActionExpand")

                selectAllMenuItem?.isVisible = false
                deselectAllMenuItem?.isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                Timber.d("*** onMenuItemActionCollapse")

                selectAllMenuItem?.isVisible = true
                deselectAllMenuItem?.isVisible = true
                return true
            }
        })
    }

    private fun initView() {
        // The progress panel is shown until the presenter delivers data, a message or an error,
        // and the buttons stay hidden until showConfirmButton is called.
        hideAll()
        progressPanel.show()

        adapter = RegionsAdapter(
                onCheckedChangedListener = {
                    presenter.onSelectedChanged(it.region, it.isSelected)
                }
        )
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        buttonsPanel.gone()

        btnConfirm.onClick {
            presenter.onConfirmed()
        }

        btnCancel.onClick {
            presenter.onCancel()
        }
    }

    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        messageTextView.gone()
        dataPanel.gone()
    }

    override fun showProgress() {
        // Resets the panels only when progress is not already showing, so repeated calls do not
        // rebuild the layout.
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.show()
        }
    }

    override fun showError(errorMessage: String, retry: Action?, cancel: Action?) {
        // Starts the fade before the panels are hidden, so the transition captures the change from
        // the old panel to the error panel.
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, errorMessage, retry, cancel)
    }

    override fun showData(data: List<RegionListItemModel>) {
        // The panels are swapped only on the first show; later updates just change the list
        // contents.
        if (dataPanel.isNotVisible()) {
            hideAll()
            dataPanel.show()
        }

        // The old list is read before the assignment, because the setter replaces it with copies
        // of the new items.
        val oldData = adapter.data
        val newData = data
        val diffUtilCallback = RegionsDiffUtilCallback(oldData, newData)
        val diff = DiffUtil.calculateDiff(diffUtilCallback)
        adapter.data = newData
        diff.dispatchUpdatesTo(adapter)

        // Returns to the top after each update, for example when a new filter shrinks the list.
        recyclerView.scrollToPosition(0)
    }

    override fun showMessage(message: String) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        messageTextView.text = message
        messageTextView.show()
    }

    override fun showDialog(message: String, title: String?) {
        // Delegates to the base activity's dialog helper.
        showMessageDialog(message, title)
    }

    override fun showConfirmButton() {
        buttonsPanel.fadeIn()
    }

    override fun hideConfirmButton() {
        buttonsPanel.fadeOut()
    }

    private class RegionsAdapter(
            private val onCheckedChangedListener: ((RegionListItemModel) -> Unit)?
    ) : RecyclerView.Adapter<RegionsHolder>() {

        // Items are stored as copies because checkbox changes mutate them
        var data: List<RegionListItemModel> = emptyList()
            set(value) {
                field = value.map { it.copy() }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionsHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_region_select, parent, false)
            return RegionsHolder(view)
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RegionsHolder, position: Int) {
            val item = data[position]

            holder.textView.text = item.region.name

            (holder.checkBox).apply {
                // The listener is cleared before setting isChecked, so a recycled holder does not
                // report the previous item's listener or the programmatic change to the presenter.
                setOnCheckedChangeListener(null)
                isChecked = item.isSelected
                // Updates the adapter's own copy of the item, so a rebind shows the choice the
                // user made.
                setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                    onCheckedChangedListener?.invoke(item)
                }
            }

            // A tap on the row toggles the checkbox, which fires the checkbox listener, so both
            // kinds of tap reach the presenter through one path.
            holder.container.setOnClickListener {
                holder.checkBox.isChecked = !holder.checkBox.isChecked
            }


        }
    }

    private class RegionsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view.findViewById(R.id.container)
        val textView: TextView = view.findViewById(R.id.textView)
        val checkBox: CheckBox = view.findViewById(R.id.checkbox)
    }

    /**
     * Rows are matched by region code. Their contents count as equal only when the code and
     * isSelected agree, so a row whose selection changed is rebound, while a row whose selection
     * stayed the same keeps its view.
     */
    private class RegionsDiffUtilCallback(
            private val oldList: List<RegionListItemModel>,
            private val newList: List<RegionListItemModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = this.oldList.size
        override fun getNewListSize(): Int = this.newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].region.code == newList[newItemPosition].region.code)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return (oldItem.region.code == newItem.region.code) && (oldItem.isSelected == newItem.isSelected)
        }

    }
}
