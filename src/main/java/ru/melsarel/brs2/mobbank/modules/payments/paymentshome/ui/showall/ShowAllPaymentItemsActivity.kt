/*
 * Shows every menu item of one payments category as a card list, rendering the states that
 * ShowAllViewModel emits. The category comes from the intent and is handed to the factory before
 * the view model is created. Each resume then asks the model to start, and each observed
 * ShowAllViewState switches between the progress, list and error panels or exits. Item taps and
 * show-all go to MenuItemSelectHandler, and action codes other than ReloadData are only logged.
 * Reload, back, up and error-panel actions go back to the view model.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.ActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.MenuItemSelectHandler
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.MenuItemsKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.PaymentsMenuAdapter
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.PaymentsMenuListener
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.model.ShowAllViewState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel.ShowAllViewModel
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel.ShowAllViewModelFactory
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show

/**
 * Every menu item of one payments category (the "show all" of a payments home block).
 */
class ShowAllPaymentItemsActivity : BaseActivity() {

    /**
     * Filled by the inject call in onCreate; reading these before it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ShowAllViewModelFactory
    lateinit var gson: Gson
    lateinit var colorPalette: MenuItemsColorPalette

    private lateinit var viewModel: ShowAllViewModel
    private lateinit var adapter: PaymentsMenuAdapter

    private val logger: Logger = LoggerFactory.createLogger(3, "MENU_ITEM_ALL")

    private val category: MenuDataCategory by lazy {
        // A missing extra fails on !!, and a name that matches no constant makes valueOf throw;
        // start() writes category.name to match.
        MenuDataCategory.valueOf(intent.getStringExtra(KEY_CATEGORY)!!)
    }

    private val menuItemSelectHandler: MenuItemSelectHandler by lazy {
        // Lazy so that gson is read only after injection has filled it.
        MenuItemSelectHandler(this, this, gson)
    }

    override fun isLoginRequired() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_all_payment_items)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bankUserComponent.getPaymentsActivityComponent().inject(this)
        // Set before ViewModelProvider may call the factory. After a configuration change the
        // provider returns the kept model and does not use the factory.
        viewModelFactory.category = category
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShowAllViewModel::class.java)

        // menuListener is a property initialised during construction, so it is already set here
        // even though it is declared further down.
        adapter = PaymentsMenuAdapter(this, category, menuListener, requestManager, MenuItemsKind.CARD_VIEW_ITEMS, colorPalette)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // With this activity as owner, states are delivered only while it is at least started.
        viewModel.state.observe(this) { state -> showState(state) }
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            // start runs on every resume, not only the first, unless the base activity reports a
            // resume error or is exiting.
            viewModel.start()
        }
    }

    override fun onBackPressed() {
        // No super call: the view model decides, and the activity leaves through the Exit state.
        viewModel.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showState(state: ShowAllViewState) {
        when (state) {
            is ShowAllViewState.Null -> logger.d("state: Null")
            is ShowAllViewState.Loading -> showPanel(R.id.progressPanel)
            is ShowAllViewState.Success -> {
                // The items are replaced, then every row is redrawn.
                adapter.setMenuItems(state.menuItems)
                adapter.notifyDataSetChanged()
                showPanel(R.id.recyclerView)
            }
            is ShowAllViewState.ShowMessage -> {
                // ShowMessage and Error both use the error panel; only Error adds special actions.
                showPanel(R.id.errorPanel)
                ErrorsHelper.showErrorPanel(
                    findViewById(R.id.errorPanel),
                    state.message,
                    state.defaultAction?.toAction(),
                    state.secondaryAction?.toAction(),
                    title = state.title
                )
            }
            is ShowAllViewState.Error -> {
                showPanel(R.id.errorPanel)
                ErrorsHelper.showErrorPanel(
                    findViewById(R.id.errorPanel),
                    state.errorData.message,
                    state.errorData.defaultAction?.toAction(),
                    state.errorData.secondaryAction?.toAction(),
                    specialActions = state.errorData.specialActions.map { it.toAction() },
                    title = state.errorData.title
                )
            }
            is ShowAllViewState.Exit -> if (state.success) exitSuccess() else exitCanceled()
        }
    }

    private fun showPanel(id: Int) {
        // Hides all three panels, then shows the requested one, so one of them stays visible.
        gone(findViewById(R.id.progressPanel), findViewById(R.id.errorPanel), findViewById(R.id.recyclerView))
        show(findViewById<View>(id))
    }

    /**
     * The view model receives the same ActionData the state carried.
     */
    private fun ActionData.toAction() = Action(name, code) { viewModel.onAction(this) }

    private val menuListener = object : PaymentsMenuListener {
        override fun onMenuItemSelected(category: MenuDataCategory, menuItemInfo: BaseMenuItemInfo) {
            menuItemSelectHandler.handleMenuItem(menuItemInfo)
        }

        override fun onActionSelected(category: MenuDataCategory, actionCode: ActionCode) {
            // Only ReloadData is acted on; any other action code is just logged.
            when (actionCode) {
                is ActionCode.InnerAction.ReloadData -> viewModel.onReload()
                else -> logger.d("onActionSelected: $category $actionCode")
            }
        }

        override fun onShowAllSelected(category: MenuDataCategory) {
            // Handed to the handler, as item taps are.
            menuItemSelectHandler.showAll(category)
        }

        override fun onReloadDataSelected(category: MenuDataCategory) {
            viewModel.onReload()
        }
    }

    companion object {
        private const val KEY_CATEGORY = "category"

        fun start(intentStarter: IntentStarter, bundle: Bundle?, category: MenuDataCategory) {
            val intent = intentStarter.createIntent(ShowAllPaymentItemsActivity::class.java)
            // The enum name is stored as a string and read back with valueOf in category.
            intent.putExtra(KEY_CATEGORY, category.name)
            intentStarter.start(intent, bundle)
        }
    }
}
