/*
 * Fills in the shared product card for card products. It hides the card number, builds a type line
 * from the card type and caption, and switches between two layouts. Additional cards get their own
 * image, the item's alpha and an arrow. Main cards use the regular image layout instead. Items
 * that are not CardProductUIModel only get their card number hidden.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import ru.melsarel.brs2.featureMain.databinding.CardItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.help_data.orEmpty

class CardItemViewHolder(
    binding: CardItemBinding,
    productActions: ProductTypeActions
) : ProductItemViewHolder(binding, productActions) {
    override fun onBind(item: ProductInfo) {
        super.onBind(item)
        binding.let {
            // Runs for every item, before the type check, so even non-card items lose the card
            // number.
            it.cardNumber.goneInstant()
            (item as? CardProductUIModel)?.let { model ->
                it.cardType.setTextWithVisibilityGone(
                    TextData.set(
                        listOf(
                            model.cardType.orEmpty(),
                            if (model.cardType.isStringOrEmpty().isNotBlank()) {
                                TextData.gap
                            } else {
                                TextData.empty
                            },
                            item.caption
                        )
                    )
                )
                // Both branches set all four of cardName, cardImageLayout, arrowAdditionalCard and
                // additionalCardImageLayout. A reused holder therefore never keeps the layout of
                // the previous card.
                if (model.isAdditionalCard) {
                    // Image models are drawn through setImageCard with their inner image. Every
                    // other ImageData goes through setImageData with null as the second argument.
                    if (item.image is ImageData.ImageModel) {
                        val imageModel: ImageData.ImageModel = item.image as ImageData.ImageModel
                        binding.additionalCardImage.setImageCard(imageModel.image)
                    } else {
                        it.additionalCardImage.setImageData(item.image, null)
                    }
                    it.additionalCardImage.alpha = item.alpha
                    it.cardName.showInstant()
                    // cardImageLayout is hidden with hideInstant here, while the else branch uses
                    // goneInstant only for the arrow and the additional image layout.
                    it.cardImageLayout.hideInstant()
                    it.arrowAdditionalCard.showInstant()
                    it.additionalCardImageLayout.showInstant()
                } else {
                    it.cardName.showInstant()
                    it.cardImageLayout.showInstant()
                    it.arrowAdditionalCard.goneInstant()
                    it.additionalCardImageLayout.goneInstant()
                }
            }
        }
    }
}
