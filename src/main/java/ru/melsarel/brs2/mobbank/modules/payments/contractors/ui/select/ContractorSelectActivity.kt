/*
 * Lists contractor groups, then one group's contractors, and passes search text to
 * ContractorSelectPresenter, which calls back through the ContractorSelectView methods. Every list
 * becomes Row objects that hold a title, an icon name and a click action, and RowsAdapter draws
 * them. The last group or contractor list is kept as browseRows, so clearing the search field
 * restores it without asking the presenter. Picking a contractor either returns its id to the
 * caller or opens its payment, depending on the mode extra.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.model.ContractorListDataItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show

/**
 * Contractor groups, the contractors of one group and the search over them. In PAY mode a chosen
 * contractor opens its payment; in PICK mode its id goes back to the caller.
 */
class ContractorSelectActivity : BaseActivity(), ContractorSelectView {

    enum class Mode { PAY, PICK }

    @Inject
    lateinit var presenter: ContractorSelectPresenter

    private val mode: Mode by lazy {
        // Read once from the intent. A missing extra means PAY, and a string that names no
        // constant makes valueOf throw. start() puts no mode, so screens it launches run in PAY
        // mode.
        intent.getStringExtra(KEY_MODE)?.let { Mode.valueOf(it) } ?: Mode.PAY
    }

    /** The list shown before a search started; it comes back when the search text is cleared. */
    private var browseRows: List<Row> = emptyList()

    private val adapter = RowsAdapter()

    override val selectedContractorsGroupId: String?
        get() = intent.getStringExtra(KEY_GROUP_ID)

    /**
     * start() does not put this extra, so it is null for screens launched through it.
     */
    override val selectedContractorsGroupCode: String?
        get() = intent.getStringExtra(KEY_GROUP_CODE)

    override fun isLoginRequired() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contractor_select)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Платежи"

        // Injection must come before the search listener and onViewCreate below, since both reach
        // presenter.
        bankUserComponent.plusBankProductsActivityComponent().inject(this)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        findViewById<EditText>(R.id.searchEditText).doAfterTextChanged { text ->
            val query = text?.toString()?.trim().orEmpty()
            if (query.isEmpty()) {
                hideBottomProgressBar()
                adapter.setRows(browseRows)
            } else {
                // Each edit with non-blank text triggers a new search; showSearchResult filters
                // out replies that arrive late.
                presenter.onSearchTextEntered(query)
            }
        }

        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            // The presenter is not resumed while the base activity reports a resume error or is
            // exiting.
            presenter.onResume()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // isFinishing tells the presenter whether the activity is closing for good or only being
        // recreated, as on rotation.
        presenter.onViewDestroy(isFinishing)
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onBackPressed() {
        // System back goes only to the presenter and skips super, so the activity does not finish
        // by itself.
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress() {
        // Progress, list and error panels exclude one another: each show method hides the other
        // two.
        gone(findViewById(R.id.errorPanel), findViewById(R.id.recyclerView))
        show(findViewById<View>(R.id.progressPanel))
    }

    private fun showRows(rows: List<Row>) {
        gone(findViewById(R.id.errorPanel), findViewById(R.id.progressPanel))
        show(findViewById<View>(R.id.recyclerView))
        adapter.setRows(rows)
    }

    override fun showContractorsGroups(contractorsGroups: List<ContractorsGroup>) {
        supportActionBar?.title = "Платежи"
        // Saved before display so that clearing the search returns to the group list; a null group
        // name shows as an empty title.
        browseRows = contractorsGroups.map { group ->
            Row(group.name ?: "", group.icon) { presenter.onContractorsGroupSelected(group) }
        }
        showRows(browseRows)
    }

    override fun showSelectedGroup(group: ContractorsGroup, items: List<ContractorListDataItem>) {
        supportActionBar?.title = group.name
        // Entering a group replaces browseRows, so clearing the search now returns to this group's
        // contractors, not to the groups.
        browseRows = items.map { it.toRow() }
        showRows(browseRows)
    }

    override fun showSearchResult(query: String, items: List<ContractorListDataItem>, hasMore: Boolean) {
        // A result for text that is no longer in the field is dropped.
        if (findViewById<EditText>(R.id.searchEditText).text.toString().trim() != query) return
        showRows(items.map { it.toRow() })
    }

    override fun showBottomProgressBar() {
        show(findViewById<View>(R.id.bottomProgressBar))
    }

    override fun hideBottomProgressBar() {
        gone(findViewById<View>(R.id.bottomProgressBar))
    }

    override fun showError(message: String, acceptAction: Action?, rejectAction: Action?) {
        gone(findViewById(R.id.progressPanel), findViewById(R.id.recyclerView))
        ErrorsHelper.showErrorPanel(findViewById(R.id.errorPanel), message, acceptAction, rejectAction)
    }

    private fun ContractorListDataItem.toRow(): Row {
        // The when lists both item kinds with no else branch, so a new kind needs a branch here to
        // compile.
        val contractorId = when (this) {
            is ContractorListDataItem.ContractorDataItem -> contractor.id
            is ContractorListDataItem.GisZkhSearchResultDataItem -> item.id
        }
        return Row(title, logo) { onContractorSelected(contractorId) }
    }

    private fun onContractorSelected(contractorId: String?) {
        when (mode) {
            // The id may be null and is still returned under KEY_CONTRACTOR_ID with RESULT_OK.
            Mode.PICK -> exit(Activity.RESULT_OK, Intent().putExtra(KEY_CONTRACTOR_ID, contractorId))
            // Passes on the caller's default source blank id extra, or null when it is absent.
            Mode.PAY -> PaymentsFacade.contractorPayment(
                this,
                contractorId = contractorId,
                defaultSourceBlankId = intent.getStringExtra(KEY_DEFAULT_SOURCE_BLANK_ID)
            )
        }
    }

    /**
     * The click lambda captures the group or contractor id, so a tap needs no lookup.
     */
    private class Row(val title: String, val icon: String?, val onClick: () -> Unit)

    /**
     * Inner so that binding can reach the activity's iconImageHelper and requestManager.
     */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Row> = emptyList()

        fun setRows(list: List<Row>) {
            rows = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_contractor_select, parent, false)
            ) {}

        /**
         * Holders cache no views, so each bind looks up the title and the icon panel again.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            holder.itemView.findViewById<TextView>(R.id.title).text = row.title
            iconImageHelper.showIcon(
                requestManager,
                holder.itemView.findViewById(R.id.iconPanel),
                IconImageHelper.Params(legacyServerIconName = row.icon)
            )
            // Set on every bind so that a recycled view runs the action of the row it now shows.
            holder.itemView.setOnClickListener { row.onClick() }
        }

        override fun getItemCount() = rows.size
    }

    companion object {
        /**
         * Extra keys for this screen's intent; KEY_CONTRACTOR_ID is also the result key in PICK
         * mode.
         */
        private const val KEY_GROUP_ID = "key: contractors group id"
        private const val KEY_GROUP_CODE = "key: contractors group code"
        private const val KEY_MODE = "mode"
        private const val KEY_DEFAULT_SOURCE_BLANK_ID = "defaultSourceBlankId"
        private const val KEY_CONTRACTOR_ID = "key: contractor Id"

        fun start(starter: IntentStarter, requestCode: Int, bundle: Bundle?, contractorGroupId: String?) {
            val intent = starter.createIntent(ContractorSelectActivity::class.java)
            // requestCode lets the starter receive the PICK result; a null group id is stored as a
            // null extra.
            intent.putExtra(KEY_GROUP_ID, contractorGroupId)
            starter.start(intent, requestCode, bundle)
        }
    }
}
