/*
 * Drives the source-account card from ProductListState. Loading and Success switch its loading
 * look on and off, and Error replaces the scrolling content with an error panel. Success also
 * binds the current source and makes the card open a product-choice bottom sheet whose result goes
 * back to the view model.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.ProductListState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet

class ProductStateCollector(
    private val fragment: TransferByPhoneFragment,
    private val viewModel: TransferByPhoneViewModel
) : FlowCollector<ProductListState> {
    override suspend fun emit(value: ProductListState) {
        when (value) {
            is ProductListState.Empty -> {

            }

            is ProductListState.Error -> {
                fragment.binding.svContent.gone()
                fragment.binding.errorLayoutTransferByPhone.errorPanel.show()
                // The message is resolved against the fragment's context. requireContext throws if
                // the fragment is not attached when this runs.
                fragment.binding.errorLayoutTransferByPhone.errorContent.errorMessage.text =
                    value.msg.getString(fragment.requireContext())
            }

            is ProductListState.Loading -> {
                fragment.binding.source.setLoading(true)
            }

            is ProductListState.Success -> {
                fragment.binding.source.setLoading(false)

                // The bound item comes from the view model's currentSource, not from this state's
                // list. The list size only decides the more icon: one product hides it, while two
                // or more show it.
                fragment.binding.source.bind(
                    item = viewModel.currentSource.value,
                    moreImageIsVisible = value.productsList.size > 1
                )
                fragment.binding.source.accountPayment.root.setOnClickListener {

                    // Each Success replaces the card's click listener. productListScreen receives
                    // a callback that registers a fragment result listener, and a missing result
                    // value reaches setCurrentProductModel as -1.
                    val screen = fragment.transferByPhoneViewModel.productListScreen(
                        resultListener = { requestKey, resultKey ->
                            // The bottom sheet reports the chosen product position under resultKey
                            fragment.setFragmentResultListener(requestKey) { _, result ->
                                fragment.transferByPhoneViewModel.setCurrentProductModel(
                                    result.getInt(
                                        resultKey, -1
                                    )
                                )
                            }
                        })
                    // When productListScreen returns null, no bottom sheet opens and the click
                    // does nothing.
                    if (screen != null) {
                        fragment.showBottomSheet(screen)
                    }
                }
            }
        }
    }
}
