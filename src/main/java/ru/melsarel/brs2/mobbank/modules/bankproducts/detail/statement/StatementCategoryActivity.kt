/*
 * Lets a logged-in user choose a new merchant category for one statement operation. The ids and
 * the current category come from the launching intent in onCreate. The presenter is built or
 * restored only on the first onResume. Before that, onPause, onSaveInstanceState, onDestroy and
 * search callbacks can run while the lateinit presenter is unset, so each of them catches
 * UninitializedPropertyAccessException. The error, progress and list panels are switched together
 * by showData, showProgress and showError, so each shows exactly one panel. A category tap asks
 * for confirmation before the presenter is told to update.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.activity_statement_category.*

import timber.log.Timber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class StatementCategoryActivity : BaseActivity(), MerchantCategoryView,
    SearchView.OnQueryTextListener {
    /**
     * Assigned either from the restored bundle or through the injection call in
     * createOrRestorePresenter.
     */
    lateinit var presenter: MerchantCategoryPresenter
    private var adapter: StatementCategoryAdapter? = null
    /**
     * Latest search text, passed to the presenter unchanged, including null or empty.
     */
    private var filter: String? = null
    private var idBlank: String? = null
    private var operationId: String? = null
    private var statementId: String? = null
    /**
     * Name of the current category, shown in the confirmation message; only this activity can set
     * it.
     */
    var merchantCategory: String? = null
        private set
    /**
     * Keeps the one-time setup in onResume from running again on later resumes of the same
     * instance.
     */
    private var isInitialized = false
    /**
     * Kept from onCreate only until the first setup uses it, so a later resume cannot restore a
     * presenter a second time.
     */
    private var savedInstanceState: Bundle? = null
    private var searchView: SearchView? = null

    override fun isLoginRequired(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statement_category)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Категория операции"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp)
        idBlank = intent.getStringExtra("idBlank")
        operationId = intent.getStringExtra("operationId")
        statementId = intent.getStringExtra("statementId")
        merchantCategory = intent.getStringExtra("merchantCategory")
        this.savedInstanceState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        // When the base class reports a resume error, neither the setup nor presenter.onResume
        // runs.
        if (hasResumeError) return
        Timber.v("... check isInitialized: $isInitialized")
        if (!isInitialized) {
            showProgress()
            // The presenter must exist before onViewCreate here and onResume below.
            createOrRestorePresenter(savedInstanceState)
            presenter.onViewCreate(this)
            isInitialized = true
            savedInstanceState = null
            val categoriesLayoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            lvCategories.layoutManager = categoriesLayoutManager
            adapter = StatementCategoryAdapter {
                // The cast assumes each row view's tag holds its MerchantCategory; any other tag
                // throws ClassCastException.
                val category = it.tag as MerchantCategory
                AlertDialog.Builder(context())
                    .setTitle("Категория операции")
                    .setMessage("Сменить категорию \"$merchantCategory\" на \"" + category.name + "\"?")
                    .setPositiveButton("Да") { dialog, _ ->
                        setCategory(category)
                        dialog.dismiss()
                    }
                    .setNegativeButton("Нет") { dialog, _ -> dialog.cancel() }.show()
            }

            lvCategories.adapter = adapter
        }

        // Runs on every resume, including the first one after setup.
        presenter.onResume()
    }

    private fun createOrRestorePresenter(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val restored = PresenterManager.restorePresenter(savedInstanceState)
            // A restored presenter of another type is ignored, and the code falls through to
            // injection.
            if (restored is MerchantCategoryPresenter) {
                presenter = restored
                return
            }
        }
        // Throws NullPointerException if the user component is null.
        brsMobileApplication()
            .bankUserComponent!!
            .plusBankProductsActivityComponent()
            .inject(this)
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Runs after super, so the presenter is stored in the same bundle that onResume later
            // restores from.
            PresenterManager.savePresenter(presenter, outState)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is destroyed without finishing, for example on a
            // configuration change.
            presenter.onViewDestroy(!isFinishing)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun showData(data: List<MerchantCategory>) {
        errorPanel.visibility = View.GONE
        progressPanel.visibility = View.GONE
        lvCategories.visibility = View.VISIBLE
        adapter?.setData(data)
    }

    internal fun setCategory(merchantCategory: MerchantCategory) {
        // Hides the list first; an exception from the update is only logged.
        showProgress()
        try {
            presenter.updateStatementCategory(statementId, idBlank, operationId, merchantCategory)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun setCategoryAndFinish() {
        // Called once the presenter reports the update; closes with RESULT_OK.
        exit(Activity.RESULT_OK)
    }

    fun showProgress() {
        errorPanel.visibility = View.GONE
        progressPanel.visibility = View.VISIBLE
        lvCategories.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        errorPanel.visibility = View.VISIBLE
        progressPanel.visibility = View.GONE
        lvCategories.visibility = View.GONE
        errorMessage.text = ErrorsHelper.buildErrorDescription(error)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_search, menu)

        val searchItem = menu.findItem(R.id.menu_item_search)
        // Casts the menu item's action view; a non-SearchView action view would throw here.
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchView?.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        searchView?.setOnQueryTextListener(this)

        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        this.filter = query
        Timber.d("onQueryTextSubmit $filter")
        refreshCategories()
        return true
    }

    /**
     * Filters on every keystroke as well as on submit; returning true marks the query as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        this.filter = newText
        Timber.d("onQueryTextChange $filter")
        refreshCategories()
        return true
    }

    private fun refreshCategories() {
        try {
            // Search can fire before the presenter is set, and then it is skipped.
            presenter.filter(filter)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onBackPressed() {
        // Back and the toolbar home button both leave through exit() with no result code.
        exit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> exit()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object
}
