/*
 * Shows the QR-scan and SBP buttons as one cell in the stories row and sends their taps to the
 * shared SuggestionsAction.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.stories

import ru.melsarel.brs2.featureMain.databinding.StoryButtonsLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.QrAndSbpButtonsUIModel
import ru.melsarel.brs2.featureMain.presenter.SuggestionsAction
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class QrAndSbpButtonsViewHolder(
    binding: StoryButtonsLayoutBinding,
    private val productActions: SuggestionsAction
) : BaseViewHolder<StoryButtonsLayoutBinding, QrAndSbpButtonsUIModel>(binding) {

    /**
     * The item carries nothing used here. Listeners are set again on each bind and replace any set
     * earlier on the same recycled view.
     */
    override fun onBind(item: QrAndSbpButtonsUIModel) {
        with(binding) {
            itemSuggestionsQrScanButton.setOnClickListener { productActions.clickQR() }
            itemSuggestionsSbpButton.setOnClickListener { productActions.clickSBP() }
        }
    }
}
