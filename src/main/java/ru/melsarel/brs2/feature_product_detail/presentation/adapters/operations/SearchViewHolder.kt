/*
 * Forwards every text change of the search field to the callback by collecting the field's text
 * flow in the lifecycle scope it is given.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SearchViewHolder(
    binding: LayoutTextInputSearchBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onSearchTextChanged: (text: String) -> Unit = {}
) : BaseViewHolder<LayoutTextInputSearchBinding, Unit>(binding) {
    override fun onBind(item: Unit) {
        with(binding) {
            // Each onBind call starts another collection in lifecycleScope, which keeps running
            // until that scope is cancelled.
            searchEt.textFlowOnEach {
                onSearchTextChanged.invoke(it)
            }.launchIn(lifecycleScope)
        }
    }
}
