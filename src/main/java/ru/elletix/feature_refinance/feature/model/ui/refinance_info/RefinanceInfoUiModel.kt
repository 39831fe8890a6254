/*
 * Holds the refinance screen's state: a loading flag, an image, an amount with a visibility flag,
 * a payment description and the payment rows. Changes are made through copy, so each one returns a
 * new instance.
 */
package ru.elletix.feature_refinance.feature.model.ui.refinance_info

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class RefinanceInfoUiModel(
    val isLoading: Boolean,
    val image: ImageData,
    val amount: TextData,
    val isShowAmount: Boolean = true,
    val descriptionPayment: TextData,
    val list: List<RefinancePaymentInfoUiModel>
) {
    companion object {
        /**
         * Each read builds a new instance with a null image and empty texts, while isShowAmount
         * keeps its default of true.
         */
        val default: RefinanceInfoUiModel
            get() = RefinanceInfoUiModel(
                isLoading = false,
                image = ImageData.ImageModel(ImageModel.NULL),
                amount = TextData.empty,
                descriptionPayment = TextData.empty,
                list = emptyList()
            )
    }

    /**
     * Flips only isLoading; every other field is carried over unchanged.
     */
    fun startLoading(): RefinanceInfoUiModel {
        return copy(isLoading = true)
    }

    fun stopLoading(): RefinanceInfoUiModel {
        return copy(isLoading = false)
    }
}
