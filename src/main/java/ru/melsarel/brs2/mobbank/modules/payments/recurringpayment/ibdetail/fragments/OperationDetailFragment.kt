/*
 * Shows the details of one recurring operation, using a parcelable passed in the fragment
 * arguments under the key "aData". onAttach keeps the host activity. onActivityCreated then either
 * renders the data or, if it is missing, shows a toast and tells the host to exit as canceled.
 * Rendering sets up the cancel button, whose clicks go to the host. It then rebuilds the list of
 * detail rows, and any row carrying bank product short info is followed by a product card.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductDetailItemViewBuilder
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailHostActivity

class OperationDetailFragment : BaseFragment() {
    /**
     * Set in onAttach by casting the activity, so a host of any other type throws
     * ClassCastException there; both the exit path and the cancel button rely on it.
     */
    private lateinit var hostActivity: IBRecurringOperationDetailHostActivity
    private val logger: Logger = LoggerFactory.recurringOperationsLogger()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recurring_ib_operation_detail_data_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as IBRecurringOperationDetailHostActivity
    }

    /**
     * Runs after onCreateView, so the requireView calls made from showData find an inflated view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        // Missing arguments and a missing "aData" entry both give null and take the exit path.
        val data = arguments?.getParcelable<OperationDetailFragmentData>("aData")
        if (data == null) {
            toast("Ошибка приложения: нет данных")
            hostActivity.exitCanceled()
        } else {
            showData(data)
        }
    }

    /**
     * Can be called more than once: each call rebuilds the rows and resets the scroll. requireView
     * throws if no view exists yet.
     */
    fun showData(data: OperationDetailFragmentData) {
        logger.d("showData")
        showCancelButton(data.isCancelEnabled)
        showDescription(data.detailItems)
        // Without this, a new render would keep the previous scroll offset.
        requireView().findViewById<NestedScrollView>(R.id.detailDataView).scrollTo(0, 0)
    }

    /**
     * When disabled, the button is set to gone so it takes no layout space.
     */
    private fun showCancelButton(cancelEnabled: Boolean) {
        if (cancelEnabled) {
            val cancelButton = requireView().findViewById<Button>(R.id.cancelOperationButton)
            cancelButton.onClick { hostActivity.cancelOperation() }
            cancelButton.show()
        } else {
            requireView().findViewById<Button>(R.id.cancelOperationButton).gone()
        }
    }

    private fun showDescription(data: List<DetailItemDto>) {
        // Clears earlier rows so that repeated showData calls do not append duplicates.
        requireView().findViewById<LinearLayout>(R.id.container).removeAllViews()
        ItemViewListHelper(layoutInflater, requireView().findViewById(R.id.container), R.layout.information_viewer_simple_item).apply {
            for (item in data) {
                val detailItem = item.toDetailItem()
                // Any other parcelableData type, or null, fails the safe cast and the item is
                // added as an ordinary row.
                val shortInfo = item.parcelableData as? BankProductShortInfo
                if (shortInfo == null) {
                    addView(detailItem)
                    continue
                }
                // the product card is shown below instead of the item's second field
                addView(detailItem.copy(detailItem.component1(), null))
                addPlainView(createBankProductCardView(shortInfo))
            }
        }
    }

    private fun createBankProductCardView(shortInfo: IBankProductShortInfo): View {
        return BankProductDetailItemViewBuilder(requireContext(), appComponent.appProperties(), requestManager).createView(shortInfo).apply {
            // The 16dp bottom padding separates the card from the next row.
            setPadding(0, 0, 0, dip(16))
        }
    }

}
