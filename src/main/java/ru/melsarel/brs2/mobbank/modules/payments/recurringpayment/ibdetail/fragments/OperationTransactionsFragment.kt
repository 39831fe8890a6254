/*
 * Lists the transactions of a recurring operation in a RecyclerView, with a date header above each
 * run of transactions on the same day. The list comes from the "aData" fragment argument. An empty
 * list shows emptyText, and a non-empty one installs the Adapter. The view binding lives in
 * _binding from onCreateView until onDestroyView. The Adapter loads logos with Glide, and
 * ViewHolder.cleanup cancels those loads when a row is recycled.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.RecurringIbOperationTransactionItemBinding
import ru.melsarel.brs2.mobbank.databinding.RecurringIbOperationTransactionsFragmentBinding
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model.TransactionItemViewData

import timber.log.Timber

class OperationTransactionsFragment : BaseFragment()  {
    private var _binding: RecurringIbOperationTransactionsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val logger: Logger = LoggerFactory.recurringOperationsLogger()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RecurringIbOperationTransactionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments or the list are missing, showData is never called, so neither emptyText
        // nor the list is set up.
        arguments?.getParcelableArrayList<TransactionItemViewData>("aData")?.let(::showData)
    }

    override fun onDestroyView() {
        // Detaches the adapter, and with it the context and request manager it holds, before the
        // binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun showData(data: List<TransactionItemViewData>) {
        logger.d("showData")
        if (data.isEmpty()) {
            binding.emptyText.show()
        } else {
            binding.emptyText.gone()
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(this@OperationTransactionsFragment.context)
                // 40dp is converted to pixels and later passed to buildIconUrl as the requested
                // icon width.
                adapter = Adapter(context(), data, requestManager, appComponent.appProperties(), imageWidth = this@OperationTransactionsFragment.dip(40))
            }
        }
    }

    /**
     * Адаптер с разделителями по дням подряд идущих операций
     */
    private class Adapter(
            private val context: Context,
            private val data: List<TransactionItemViewData>,
            private val requestManager: RequestManager,
            private val appProperties: AppProperties,
            private val imageWidth: Int
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RecurringIbOperationTransactionItemBinding.inflate(context.layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        /**
         * Cancels any pending logo load so that a finished request cannot land in a row now
         * showing another item.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            holder.cleanup(requestManager)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val b = holder.binding
            val item = data[position]
            val prevItem = if (position > 0) data[position - 1] else null
            // A header appears only on the first item of a run with the same date. For dates D1,
            // D1, D2, headers appear at positions 0 and 2. An item with a null date never gets a
            // header. The else branch must hide the header explicitly because holders are reused.
            if (item.date != null && item.date != prevItem?.date) {
                val date = DateUtils.formatJodaDateSimple(item.date)
                // The header stays hidden if formatting returns an empty string.
                b.headerPanel.visibility = if (date.isNotEmpty()) View.VISIBLE else View.GONE
                b.headerDateText.showIfNotEmpty(date)
            } else {
                b.headerPanel.gone()
            }
            b.text.text = item.description
            b.state.text = item.status.text
            // Error statuses use the negative-amount color and all other statuses use the positive
            // one.
            b.state.setTextColor(ContextCompat.getColor(context, if (item.status.isError) R.color.recurrentOpAmountForeColorNegative else R.color.recurrentOpAmountForeColorPositive))
            b.amountValue.text = CurrencyAndNumbers.formatCurrencyAmountBold(item.amountValue)
            val logo = item.logo
            // invisible rather than gone keeps the image's space, so the text lines up with rows
            // that have logos.
            if (logo.isEmpty()) {
                b.imageView.invisible()
            } else {
                b.imageView.show()
                val iconUrl = buildIconUrl(appProperties.SERVER_BASE_URL, logo, imageWidth)
                // If the load fails, the placeholder drawable is shown instead.
                requestManager.load(iconUrl).error(R.drawable.ic_amount_placeholder).into(b.imageView)
            }
        }
    }

    private class ViewHolder(val binding: RecurringIbOperationTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exceptions from clear are logged and not rethrown, so recycling continues. The drawable
         * is then nulled so a reused row never shows a stale logo.
         */
        fun cleanup(requestManager: RequestManager) {
            try {
                requestManager.clear(binding.imageView)
            } catch (e: Exception) {
                Timber.e(e)
            }
            binding.imageView.setImageDrawable(null)
        }
    }
}
