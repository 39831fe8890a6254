/*
 * Shows the transaction history of one autopayment as a list, acting as the view for
 * AutopaymentHistoryPresenter. On the first resume after a view is created, it injects
 * dependencies from the host activity's bank user component and hands itself to the presenter. The
 * presenter reads autoPaymentId, loads the autopayment and then its transactions, and calls back
 * showAutopaymentInfo, showProgress, showHistory or showError. The inner Adapter keeps its own
 * copy of the transactions. Each row takes its phone number and icon from the autopayment stored
 * by showAutopaymentInfo, so that call must come before showHistory.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_autopayment_history.view.*

import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPayTransaction
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AutopaymentHistoryItemStatus

class AutopaymentHistoryFragment : BaseFragment(), AutopaymentHistoryView {

    /**
     * Filled only by the inject call in onResume; until then reading it throws
     * UninitializedPropertyAccessException, which onPause and onDestroyView catch.
     */
    @Inject
    lateinit var presenter: AutopaymentHistoryPresenter
    @Inject
    lateinit var iconImageHelper: IconImageHelper
    @Inject
    lateinit var iconsManager: IconsManager

    private lateinit var hostActivity: BaseActivity
    /**
     * Set by showAutopaymentInfo; every row bound by AutopaymentHolder reads it, so binding before
     * that call would throw.
     */
    private lateinit var autoPayment: AutoContractorPay
    private val adapter = Adapter()

    /**
     * Guards the one-time injection and presenter.onViewCreate for each view; it is cleared in
     * onCreateView so that a recreated view attaches to the presenter again.
     */
    private var isInitialized: Boolean = false

    /**
     * A missing key yields null, which the presenter treats as a reason to exit; arguments!!
     * throws if the fragment has no arguments at all.
     */
    override val autoPaymentId: String?
        get() = arguments!!.getString("autopaymentId")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a BaseActivity; the resume checks, the
        // toolbar title and exit all go through this reference.
        hostActivity = activity as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_autopayment_history, container, false)
        isInitialized = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().rvHistory.layoutManager = LinearLayoutManager(activity)
        requireView().rvHistory.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Skips all setup while the host reports a resume error or is exiting, so the presenter is
        // then neither injected nor resumed.
        if (!hostActivity.hasResumeError && !hostActivity.isExiting) {
            // When the user component is null nothing runs, and presenter stays uninitialized.
            hostActivity.bankUserComponent?.let {
                if (!isInitialized) {
                    isInitialized = true
                    it.plusBankProductsActivityComponent().inject(this)
                    presenter.onViewCreate(this)
                }
                // Runs on every resume, after the first-time onViewCreate that starts loading.
                presenter.onResume()
            }
        }
    }

    override fun onPause() {
        // presenter may never have been injected if onResume skipped setup; the catch turns
        // pausing into a no-op in that case.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onDestroyView() {
        try {
            // The presenter cancels its current load here, so no result arrives after the view is
            // gone.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onDestroyView()
    }

    override fun exit() {
        hostActivity.exit()
    }

    override fun showHistory(history: List<AutoContractorPayTransaction>) {
        // Hides the spinner before showing either the list or the empty message; an empty list
        // still clears any old rows from the adapter.
        requireView().progressPanel.gone()
        adapter.setData(history)

        if (history.isEmpty()) {
            requireView().emptyMessage.show()
        } else {
            requireView().emptyMessage.gone()
        }
    }

    override fun showError(errorText: String, action: Action?) {
        requireView().progressPanel.gone()
        // The first load passes no action, so its error panel has no retry; history errors pass
        // one.
        ErrorsHelper.showErrorPanel(requireView().errorPanel, errorText, action)
    }

    override fun showProgress() {
        // Clears the error panel and empty message so that a retry starts from a bare spinner.
        requireView().errorPanel.gone()
        requireView().emptyMessage.gone()
        requireView().progressPanel.show()
    }

    override fun showAutopaymentInfo(autopayment: AutoContractorPay) {
        autoPayment = autopayment
        // No-op when the activity has no action bar.
        hostActivity.supportActionBar?.title = autopayment.getName()
    }

    private inner class Adapter : RecyclerView.Adapter<AutopaymentHolder>() {

        /**
         * Holds its own copy, so later changes to the list passed to setData do not alter the
         * rows.
         */
        private val data = ArrayList<AutoContractorPayTransaction>()

        fun setData(history: List<AutoContractorPayTransaction>) {
            data.clear()
            data.addAll(history)
            // Full refresh; every visible row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutopaymentHolder {
            return AutopaymentHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.fragment_autopayment_history_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: AutopaymentHolder, position: Int) {
            val item = data[position]
            holder.bindItem(item)
        }
    }

    private inner class AutopaymentHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvDate: TextView = view.findViewById<View>(R.id.tvDate) as TextView
        private val tvAmount: TextView = view.findViewById<View>(R.id.tvAmount) as TextView
        private val tvDescription: TextView = view.findViewById<View>(R.id.tvDescription) as TextView
        private val tvStatus: TextView = view.findViewById<View>(R.id.tvStatus) as TextView
        private val iconImagePanel: View = view.findViewById<View>(R.id.iconImagePanel) as View

        fun bindItem(item: AutoContractorPayTransaction) {
            tvDate.text = DateUtils.formatDateTextMonth(item.date)
            tvAmount.text = CurrencyAndNumbers.formatCurrencyAmountBold(item.amount, item.currency)
            // Every row shows the same phone number, taken from the autopayment rather than from
            // the transaction.
            tvDescription.text = PhoneNumberHelper.formatPhoneNumber(autoPayment.getPhoneNumber())

            // A null status is passed as an empty string, so fromString always receives a value.
            val status = AutopaymentHistoryItemStatus.fromString(item.status ?: "")
            tvStatus.text = status.title()

            // Success maps to green and failure to red; any other status is orange.
            val colorId = when (status) {
                AutopaymentHistoryItemStatus.SUCCESS -> R.color.green
                AutopaymentHistoryItemStatus.FAILED -> R.color.red_error
                else -> R.color.orange
            }
            // activity!! throws if a row is bound after the fragment has detached.
            tvStatus.setTextColor(ContextCompat.getColor(activity!!, colorId))
            // The icon name falls back to contractorIcon when getContractorLogo() returns null, so
            // every row shows the same icon.
            val params = IconImageHelper.Params(
                legacyServerIconName = autoPayment.getContractorLogo() ?: autoPayment.contractorIcon,
                legacyBackgroundColor = ContextCompat.getColor(context!!, R.color.colorPrimary)
            )
            iconImageHelper.showIcon(requestManager, iconImagePanel, params)
        }
    }
}
