/*
 * Drives a RecyclerView of Services rows and chooses one of three holder classes by the item's
 * subtype. All three inflate the same ItemServiceBinding layout. The constructor callbacks are
 * routed only to the holder that uses them. getItemViewType maps the subtype to a code,
 * onCreateViewHolder maps that code to a holder, and onBindViewHolder hands the item to the
 * holder's onBind. Diffing compares items by reference and always treats their contents as
 * changed.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemServiceBinding
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ServicesAdapter(
    private val contractsConditionClick: () -> Unit,
    private val contractsConditionCheck: (Boolean) -> Unit,
    private val allServicesCheck: (Boolean) -> Unit,
    private val additionalServiceCheck: () -> Unit,
    private val editNumberClick: () -> Unit,
    private val bkiCheck: () -> Unit
):  ListAdapter<Services, BaseViewHolder<ViewBinding, Services>>(Callback()) {

    /**
     * AllServices and Conditions share the title-only holder, and BkiCondition gets its own. Every
     * other subtype, such as Insurance or OperationsAlerts, goes to ServiceViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Services.AllServices,
            is Services.Conditions,
                -> ONLY_TITLE
            is Services.BkiCondition -> BKI_INFORMATION
            else -> OTHER_SERVICES
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding,Services>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * Each holder is built on ItemServiceBinding, so the result is cast to the adapter's
     * ViewBinding-typed holder to fit ListAdapter's single holder type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding,Services> {
        // Only the three codes from getItemViewType can arrive here; any other value throws.
        return when (viewType) {
            ONLY_TITLE -> {
                val binding = ItemServiceBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                OnlyTitleServiceViewHolder(binding, contractsConditionClick, contractsConditionCheck, allServicesCheck)
            }

            OTHER_SERVICES -> {
                val binding = ItemServiceBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ServiceViewHolder(binding, editNumberClick, additionalServiceCheck)
            }

            BKI_INFORMATION -> {
                val binding = ItemServiceBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                BkiInformationViewHolder(binding, bkiCheck)
            }

            else -> throw RuntimeException("Unknown view type $viewType in ServicesAdapter")
        } as BaseViewHolder<ViewBinding,Services>
    }

    /**
     * An item is the same only if it is the same instance. Because contents are never equal, every
     * item that is kept across a submitted list is rebound.
     */
    class Callback : DiffUtil.ItemCallback<Services>() {
        override fun areItemsTheSame(oldItem: Services, newItem: Services) = oldItem === newItem
        override fun areContentsTheSame(oldItem: Services, newItem: Services) = false
    }

    /**
     * The codes only need to be distinct from one another.
     */
    companion object {
        private const val ONLY_TITLE = 1
        private const val OTHER_SERVICES = 2
        private const val BKI_INFORMATION = 3
    }
}
