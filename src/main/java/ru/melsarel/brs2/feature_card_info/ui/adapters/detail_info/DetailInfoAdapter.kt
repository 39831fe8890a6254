/*
 * Renders a mixed list of card detail blocks in a RecyclerView, choosing a layout and holder from
 * each item's runtime class. getItemViewType maps the item's class to one of five ids from
 * ViewType. onCreateViewHolder turns that id into an inflated binding wrapped in the matching
 * holder, and onBindViewHolder hands the raw item to that holder's onBind. The requisites and
 * limits holders receive the adapter's click listener, and info holders share one view pool owned
 * by the adapter. Callback drives ListAdapter's diffing whenever a new list is submitted.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_card_info.databinding.LayoutLimitBinding
import ru.melsarel.brs2.feature_card_info.databinding.RecyclerviewDetailInfoListBinding
import ru.melsarel.brs2.feature_card_info.databinding.RequisitesLayoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.DetailLimitsModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.InsurancesModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.feature_card_info.model.detail_info.ServicesModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.DetailInfoViewHolder
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.InsurancesViewHolder
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.LimitsViewHolder
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.RequisitesViewHolder
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.ServicesViewHolder
import ru.melsarel.brs2.feature_card_info.ui.utils.DetailInfoClickListener
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DetailInfoAdapter(private val clickListener: DetailInfoClickListener) :
    ListAdapter<Any, BaseViewHolder<ViewBinding, Any>>(Callback()) {

    /**
     * Each object carries the integer RecyclerView uses as the view type. The ids 0 to 4 are
     * distinct, so getItemViewType and onCreateViewHolder must agree on the same object for each
     * model class.
     */
    private sealed class ViewType(val id: Int) {
        object Info : ViewType(0)
        object Requisites : ViewType(1)
        object Services : ViewType(2)
        object Limits : ViewType(3)
        object Insurances : ViewType(4)
    }

    /**
     * Created once per adapter and passed to every info holder, so all of them receive the same
     * pool instance.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun getItemViewType(position: Int): Int {
        // An item of none of the five classes gets -1, which no ViewType uses, so
        // onCreateViewHolder throws for it.
        return when(val item = getItem(position)) {
            is ItemDetailInfoBlock -> ViewType.Info.id
            is RequisitesModel -> ViewType.Requisites.id
            is ServicesModel -> ViewType.Services.id
            is DetailLimitsModel -> ViewType.Limits.id
            is InsurancesModel -> ViewType.Insurances.id
            else -> -1
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, Any>,
        position: Int
    ) {
        // The holder was built for this position's view type, so the item is passed as Any and the
        // holder interprets it.
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, Any> {
        // Each branch inflates with attachToRoot false, because RecyclerView attaches item views
        // itself. The result is cast to the shared generic holder type so that one adapter can
        // return every holder kind.
        return when(viewType) {
            ViewType.Info.id -> {
                DetailInfoViewHolder(
                    binding = RecyclerviewDetailInfoListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewPool = viewPool
                ) as BaseViewHolder<ViewBinding, Any>
            }
            ViewType.Requisites.id -> {
                RequisitesViewHolder(
                    binding = RequisitesLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    clickListener = clickListener
                ) as BaseViewHolder<ViewBinding, Any>
            }
            ViewType.Services.id -> {
                ServicesViewHolder(
                    binding = RecyclerviewDetailInfoListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) as BaseViewHolder<ViewBinding, Any>
            }
            ViewType.Insurances.id -> {
                InsurancesViewHolder(
                    binding = RecyclerviewDetailInfoListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.Limits.id -> {
                LimitsViewHolder(
                    LayoutLimitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    clickListener
                )
            }
            else -> throw RuntimeException("Unknown view type ${viewType} in DateCardOperationsAdapter")
        } as BaseViewHolder<ViewBinding, Any>
    }

    /**
     * Two items of the same class count as the same item. Requisites match by number, and any two
     * limits, info, services or insurances items always match, so such a row is updated in place
     * instead of being removed and reinserted. Items of mixed or other classes match only by
     * reference.
     */
    class Callback : DiffUtil.ItemCallback<Any>(){
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

            return if(oldItem is RequisitesModel && newItem is RequisitesModel) {
                (oldItem).number == (newItem).number
            } else if (oldItem is DetailLimitsModel && newItem is DetailLimitsModel){
                true
            } else if (oldItem is ItemDetailInfoBlock && newItem is ItemDetailInfoBlock) {
                true
            } else if (oldItem is ServicesModel && newItem is ServicesModel) {
                true
            } else if (oldItem is InsurancesModel && newItem is InsurancesModel){
                true
            } else oldItem === newItem
        }

        /**
         * Returning false marks every matched item as changed, so after each submitted list all
         * matched rows are bound again with the new item.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }
}
