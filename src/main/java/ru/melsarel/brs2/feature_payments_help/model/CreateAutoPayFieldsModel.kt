/*
 * Builds the view state for the auto-pay creation screen from optional server fields. The limit
 * field's items become currency-suffixed radio options, the first of which is preselected and
 * formatted as the amount. The first href in the conditions HTML is pulled out as a separate URL.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayViewState
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.payment.FieldModel
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel

data class CreateAutoPayFieldsModel(
    val amountData: FieldModel? = null,
    val limitAmountData: FieldModel? = null,
    val limitAmountTitleData: FieldModel? = null,
    val conditionsHtml: String? = null
) {
    /**
     * Returns a copy whose value gets a space and the source's currency symbol appended; with no
     * source or no symbol it ends in a bare space, e.g. "500" becomes "500 ".
     */
    private fun getItemValue(itemModel: ItemModel, selectedSource: ProductModel.Product?): ItemModel {
        val currency = selectedSource?.currencyIsoCode?.symbol ?: ""
        return itemModel.copy(value = "${itemModel.value} $currency")
    }

    fun constructAutoPayViewState(selectedSource: ProductModel.Product?): CreateAutoPayViewState? {
        // Without both limit fields there is nothing to build, so the whole state is null.
        val limitAmountData = limitAmountData ?: return null
        val limitAmountTitleData = limitAmountTitleData ?: return null
        limitAmountData.items?.map { }
        // Only the first item is used; a missing or non-numeric value yields null before
        // conversion to text data.
        val amount = limitAmountData.items?.firstOrNull()?.value?.toDoubleOrNull()?.let {
            val currency = selectedSource?.currencyIsoCode?.symbol ?: ""
            it.toMoneyStringInt(currency)
        }.toTextDataFromNull()
        // Built the same way as the list entries, so the preselected button equals the list's
        // first element.
        val selectedRadioButton = limitAmountData.items?.firstOrNull()?.let {
            getItemValue(it, selectedSource)
        }
        val radioButtonList = limitAmountData.items?.map {
            getItemValue(it, selectedSource)
        } ?: emptyList()
        val limitAmountTitle = limitAmountData.label.toTextDataFromNull()
        val limitAmountHint = limitAmountData.hints
            ?.questionMarkHint
            .toTextDataFromNull()
        val limitTitleFieldTitle = limitAmountTitleData.label.toTextDataFromNull()
        val maxLenLimitTitleField = limitAmountTitleData.maxLength
        val limitTitleFieldHint =
            limitAmountTitleData.hints?.underLineHint
                .toTextDataFromNull()
        val htmlText = conditionsHtml

        val regex = Regex(HREF_REGEX)

        // The lazy match stops at the first closing quote: `<a href="x">` gives x. No match leaves
        // the URL null while the full HTML is still passed on.
        val url = htmlText?.let {
            regex.find(it)?.groupValues?.getOrNull(URL_POSITION_IN_HREF_MATCHER)
        }

        return CreateAutoPayViewState(
            amount,
            selectedRadioButton,
            radioButtonList,
            limitAmountTitle,
            limitAmountHint,
            limitTitleFieldTitle,
            nameMaxLength = maxLenLimitTitleField,
            nameUnderlineHint = limitTitleFieldHint,
            conditionsFullHtmlString = htmlText,
            conditionsUrl = url,
        )
    }

    companion object {
        /**
         * Index 1 is the capture group inside the quotes; index 0 would be the whole attribute.
         */
        private const val URL_POSITION_IN_HREF_MATCHER = 1
        private const val HREF_REGEX = "href=\"(.*?)\""
    }
}
