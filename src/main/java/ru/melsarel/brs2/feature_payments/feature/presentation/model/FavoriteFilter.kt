/*
 * Narrows favorite payment lists to the items matching a search string, using case-insensitive
 * substring checks on text resolved through the injected Context. One entry point filters a flat
 * list and keeps only accruals. The other walks a header-to-items map and rebuilds a sectioned
 * list: each header is followed by its surviving items, and sections with no matches are dropped.
 * Items whose title doesn't match fall through to a per-type helper that checks that type's own
 * fields.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import android.content.Context
import javax.inject.Inject
import kotlin.text.contains
import ru.melsarel.brs2.utils.ui_base.Item

class FavoriteFilter @Inject constructor(
    private val context: Context
) {
    /**
     * The text is used untrimmed and every non-Accruals item is dropped; an empty string matches
     * every accrual, since any string contains it.
     */
    fun filterAccrualsBySearchText(
        list: List<Item>,
        text:String
    ) = list.filter { accrualSearchCase(it, text) }

    fun filterFavoritesListBySearchText(
        map: Map<FavoriteUiModel.Header, List<FavoriteUiModel.Item>>,
        list: List<Item>,
        text: String
    ): List<Item> {

        val filteredList: MutableList<Item> = mutableListOf()
        val trimmedText = text.trim()

        // A blank or whitespace-only search (e.g. "  " trims to "") returns a copy of the given
        // list and ignores the map.
        if(trimmedText.isEmpty()){
            return filteredList.apply {
                addAll(list)
            }
        }

        // Обработка все остальное
        map.forEach { (key, value) ->

            val filteredValue = value.filter {
                // A title match short-circuits; item types without a helper match only by title.
                if (it.title.getString(context).contains(trimmedText, true)) true
                else {
                    when (it) {
                        is FavoriteUiModel.Item.AutoPay -> autoPaySearchCase(it, trimmedText)
                        is FavoriteUiModel.Item.Accruals -> accrualSearchCase(it, trimmedText)
                        is FavoriteUiModel.Item.SubscriptionSbp -> subscriptionSbpSearchCase(
                            it,
                            trimmedText
                        )

                        is FavoriteUiModel.Item.RegularPay -> regularPaySearchCase(it, trimmedText)
                        else -> false
                    }
                }
            }
            // A header is added only together with at least one matching item, in map iteration
            // order.
            if (filteredValue.isNotEmpty()) {
                filteredList.add(key)
                filteredList.addAll(filteredValue)
            }
        }
        return filteredList
    }

    /**
     * The amount 1500.5 prints as "1500.5" and becomes "1500,5", so a search for "0,5" matches; a
     * null amount or discount counts as no match.
     */
    private fun accrualSearchCase(it: Item, trimmedText: String): Boolean {
        return it is FavoriteUiModel.Item.Accruals &&
                (
                        it.payeeName.getString(context).contains(
                            trimmedText,
                            true
                        ) ||
                                // Сумма сравнивается с запятой в качестве разделителя
                                (it.amount?.amount?.toString()
                                    ?.replace(".", ",", true)
                                    ?.contains(trimmedText, true) ?: false) ||
                                (it.discountInfo?.discountAmount?.amount?.toString()
                                    ?.replace(".", ",", true)
                                    ?.contains(trimmedText, true) ?: false) ||
                                (it.descriptionMB.isString()?.contains(
                                    trimmedText,
                                    true
                                ) ?: false)
                        )
    }

    /**
     * The description is checked both as a resolved string and through isString(); payAmount is
     * checked only through isString(), and limitAmount only when present.
     */
    private fun autoPaySearchCase(it: FavoriteUiModel.Item.AutoPay, trimmedText: String): Boolean {
        return it.description.getString(context).contains(trimmedText, true) ||
                (it.description.isString()?.contains(trimmedText, true) ?: false) ||
                (it.payAmount.isString()?.contains(trimmedText, true) ?: false) || (it.limitAmount?.getString(context)?.contains(trimmedText, true) ?: false)
    }

    private fun regularPaySearchCase(it: FavoriteUiModel.Item.RegularPay, trimmedText: String): Boolean {
        return it.description.getString(context).contains(trimmedText, true) ||
                (it.description.isString()?.contains(trimmedText, true) ?: false) ||
                (it.payAmount.isString()?.contains(trimmedText, true) ?: false) || (it.limitAmount?.getString(context)?.contains(trimmedText, true) ?: false)

    }

    /**
     * Only the description is searched, and only when isString() yields a value.
     */
    private fun subscriptionSbpSearchCase(it: FavoriteUiModel.Item.SubscriptionSbp, trimmedText: String): Boolean {
        return (it.description.isString()?.contains(trimmedText, true) ?: false)
    }


 }
