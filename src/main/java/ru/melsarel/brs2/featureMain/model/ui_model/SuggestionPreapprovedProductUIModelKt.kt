/*
 * Builds product UI models from preapproved suggestions and from product offers. The suggestion
 * mappers turn the id into a Long, convert the image with toImageData and the name with
 * toTextData, and put the limit in as the amount. Every mapper gives a green status and keeps the
 * source model as parentData. toUiData also builds a term text: a term of 6 fills
 * R.string.on_number_month with 6 and its month plural, and a null term gives TextData.empty. The
 * offer mapper takes productOfferId as the id as it is, and uses buttonText as the status title.
 */
@file:JvmName("SuggestionPreapprovedProductUIModelKt")

package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.getPluralsMonth
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Обертка для превращения данных из других моделей в ProductInfo
 */
internal fun SuggestionPreapprovedModel.toUiData() = SuggestionPreapprovedProductUIModel(
    id = this.id.toLong(),
    image = this.image.toImageData(),
    title = this.marketingName.toTextData(),
    money = listOf(this.limit),
    status = StatusProductUI(
        title = TextData.set(R.string.pre_approved),
        color = StatusProductUI.Companion.Color.GREEN,
    ),
    additionalForMoney = this.term?.let { term ->
        TextData.set(
            R.string.on_number_month,
            listOf(term.toInt(), term.toInt().getPluralsMonth())
        ) ?: TextData.empty
    } ?: TextData.empty,
    parentData = this,
)

/**
 * This is the card variant. When isDisplayProdlist is true the status shows buttonName, and
 * otherwise the preapproved string. The limit becomes the only money balance.
 */
internal fun SuggestionPreapprovedModel.toUiDataForCard() = CardProductUIModel(
    id = this.id.toLong(),
    image = this.image.toImageData(),
    title = this.marketingName.toTextData(),
    money = listOf(this.limit),
    status = StatusProductUI(
        title = if (this.isDisplayProdlist)
            this.buttonName.toTextData() else
            TextData.set(R.string.pre_approved),
        color = StatusProductUI.Companion.Color.GREEN,
    ),
    parentData = this,
)
/**
 * This is the credit variant, with the same status rule as the card mapper. The limit goes into
 * debt instead of a money list.
 */
internal fun SuggestionPreapprovedModel.toUiDataForCredit() = CreditProductUIModel(
    id = this.id.toLong(),
    image = this.image.toImageData(),
    title = this.marketingName.toTextData(),
    debt = this.limit,
    status = StatusProductUI(
        title = if (this.isDisplayProdlist)
            this.buttonName.toTextData() else
            TextData.set(R.string.pre_approved),
        color = StatusProductUI.Companion.Color.GREEN,
    ),
    parentData = this,
)
/**
 * Offers have no sum, so the debt keeps its default.
 */
internal fun OpenProductOfferModel.toUiDataForCredit() = CreditProductUIModel(
    id = this.productOfferId,
    image = this.image.toImageData(),
    title = this.offerText.toTextData(),
    status = StatusProductUI(
        title = this.buttonText.toTextData(),
        color = StatusProductUI.Companion.Color.GREEN,
    ),
    parentData = this,
)
