/*
 * Turns showcase suggestions from the network into display models and into database records. Each
 * DTO is routed by the product type on its button. DEPOSIT, CREDIT and CARD become matching
 * Suggestion variants, and any other or missing type is dropped. Amount, rate and term are looked
 * up by type in the button's advantages list. Credit and card amounts are first parsed as
 * digit-only numbers and then formatted as money. The database path keeps only deposits and
 * credits that have an id.
 */
package ru.melsarel.brs2.feature_product_showcase.data

import android.text.TextUtils
import javax.inject.Inject
import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo
import ru.melsarel.brs2.feature_product_showcase.R
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestions
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.AdvantageDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

class SuggestionMapper @Inject constructor() {

    /**
     * Keeps only the non-null results of mapDtoToVo, so suggestions of unknown type drop out while
     * the input order is kept.
     */
    fun mapDtoListToVoSuggestions(dtoList: List<SuggestionDTO>): Suggestions {
        val list = ArrayList<Suggestion>()
        dtoList.forEach { dto ->
            mapDtoToVo(dto)?.let {
                list.add(it)
            }
        }
        return Suggestions(list.toMutableList())
    }

    /**
     * Type matching is exact and case-sensitive, so a value such as "deposit" falls into the null
     * branch.
     */
    private fun mapDtoToVo(suggestionDTO: SuggestionDTO) = when (suggestionDTO.button?.product?.type) {
        "DEPOSIT" -> {
            // A deposit keeps the raw amount string, while rate and term are converted to text
            // data. When the button has no description, the button name falls back to the checkout
            // string resource.
            Suggestion.Deposit(
                id = suggestionDTO.id,
                image = suggestionDTO.image?.toData(),
                banner = suggestionDTO.banner?.toData(),
                newBannerTitle = suggestionDTO.newBannerTitle.toTextDataFromNull(),
                description = suggestionDTO.description.toTextDataFromNull(),
                buttonName = suggestionDTO.button?.description?.toTextData()
                    ?: TextData.set(R.string.checkout),
                productId = suggestionDTO.button?.product?.productId,
                blankId = suggestionDTO.button?.product?.blankId,
                rate = suggestionDTO.button?.advantages?.getRate().toTextDataFromNull(),
                term = suggestionDTO.button?.advantages?.getTerm().toTextDataFromNull(),
                amount = suggestionDTO.button?.advantages?.getAmount(),
                isPreApproved = suggestionDTO.isPreApproved ?: false,
                nbaOfferType = suggestionDTO.nbaOfferType
            )
        }
        "CREDIT" -> {
            // A credit amount such as "150000" is parsed to 150000.0 and formatted by
            // toMoneyStringInt. A string such as "150 000" fails parsing and passes null on to
            // toTextDataFromNull.
            Suggestion.Credit(
                id = suggestionDTO.id,
                image = suggestionDTO.image?.toData(),
                banner = suggestionDTO.banner?.toData(),
                newBannerTitle = suggestionDTO.newBannerTitle.toTextDataFromNull(),
                description = suggestionDTO.description.toTextDataFromNull(),
                buttonName = suggestionDTO.button?.description?.toTextData()
                    ?: TextData.set(R.string.checkout),
                productId = suggestionDTO.button?.product?.productId,
                blankId = suggestionDTO.button?.product?.blankId,
                amount = suggestionDTO.button?.advantages?.getAmount()?.tryConvertAmountToBalance()
                    ?.toMoneyStringInt().toTextDataFromNull(),
                term = suggestionDTO.button?.advantages?.getTerm().toTextDataFromNull(),
                isPreApproved = suggestionDTO.isPreApproved ?: false,
                nbaOfferType = suggestionDTO.nbaOfferType
            )
        }
        "CARD" -> {
            // A card also carries displayProductId and a payment system resolved from the DTO
            // string, with a null value passed to nameOf as an empty string.
            Suggestion.Card(
                id = suggestionDTO.id,
                image = suggestionDTO.image?.toData(),
                banner = suggestionDTO.banner?.toData(),
                newBannerTitle = suggestionDTO.newBannerTitle.toTextDataFromNull(),
                description = suggestionDTO.description.toTextDataFromNull(),
                buttonName = suggestionDTO.button?.description?.toTextData()
                    ?: TextData.set(R.string.checkout),
                productId = suggestionDTO.button?.product?.productId,
                blankId = suggestionDTO.button?.product?.blankId,
                amount = suggestionDTO.button?.advantages?.getAmount()?.tryConvertAmountToBalance()
                    ?.toMoneyStringInt().toTextDataFromNull(),
                displayProductId = suggestionDTO.button?.product?.displayProductId,
                paymentSystem = PaymentSystem.nameOf(suggestionDTO.paymentSystem.orEmpty()),
                isPreApproved = suggestionDTO.isPreApproved ?: false,
                nbaOfferType = suggestionDTO.nbaOfferType
            )
        }
        else -> {
            null
        }
    }

    /**
     * Takes the first advantage of the matching type and ignores any later duplicates. When no
     * advantage matches, the result is null.
     */
    private fun List<AdvantageDTO>.getAmount(): String? {
        return firstOrNull { it.type == AMOUNT }?.value
    }

    private fun List<AdvantageDTO>.getRate(): String? {
        return firstOrNull { it.type == RATE }?.value
    }

    private fun List<AdvantageDTO>.getTerm(): String? {
        return firstOrNull { it.type == TERM }?.value
    }

    private fun String.tryConvertAmountToBalance(): Double? {
        if (!TextUtils.isDigitsOnly(this)) return null
        return try {
            this.toDouble()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Конвертируем предложения для бд. Берём только кредиты и депозиты.
     */
    fun convertToDbo(dtoList: List<SuggestionDTO>): List<SuggestionDbo> {
        // Uses the same exact type match as mapDtoToVo, so cards are left out of storage even
        // though they are displayed.
        val filteredList = dtoList.filter { it.button?.product?.type == "DEPOSIT" || it.button?.product?.type == "CREDIT" }
        return filteredList.mapNotNull {
            // Entries with a null id are skipped, and the remaining ids are converted with toInt
            // before they are stored.
            it.id?.let { id -> SuggestionDbo(id = id.toInt()) }
        }
    }

    /**
     * Keys compared exactly against AdvantageDTO.type by the getAmount, getRate and getTerm
     * lookups.
     */
    companion object {
        private const val AMOUNT = "AMOUNT"
        private const val RATE = "RATE"
        private const val TERM = "TERM"
    }
}
