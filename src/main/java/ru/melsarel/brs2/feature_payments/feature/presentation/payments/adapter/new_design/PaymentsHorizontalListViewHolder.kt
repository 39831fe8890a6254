/*
 * Shows a PaymentsUiModelNew.HorizontalBlockList as a horizontally scrolling nested list. Each
 * holder builds one PaymentsNewHorizontalAdapter and configures its RecyclerView once. Every bind
 * then just hands the block's list to that adapter, so a reused holder shows the new block's
 * items.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import ru.melsarel.brs2.core_resource.databinding.LayoutHorizontalListBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsUiModelNew
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsHorizontalListViewHolder(
    binding: LayoutHorizontalListBinding,
    lifecycle: Lifecycle,
    listener: OnPaymentClickListener
) : BaseViewHolder<LayoutHorizontalListBinding, PaymentsUiModelNew.HorizontalBlockList>(binding) {

    /**
     * Created once per holder and reused across binds, so the lifecycle and listener passed here
     * serve every block this holder shows.
     */
    val adapter: PaymentsNewHorizontalAdapter = PaymentsNewHorizontalAdapter(lifecycle, listener)

    init {
        // The list runs horizontally and is not reversed; the nested adapter is attached right
        // after the layout manager.
        binding.recycler.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recycler.adapter = adapter
        binding.recycler.removeSupportsChangeAnimationsInDefaultAnimator()
    }

    /**
     * Only the list is bound. Other fields of the block, such as its id, are used by the outer
     * adapter's diffing but not here.
     */
    override fun onBind(item: PaymentsUiModelNew.HorizontalBlockList) {
        val list = item.list
        adapter.submitList(list)
    }
}
