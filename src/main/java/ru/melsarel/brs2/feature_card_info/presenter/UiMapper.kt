/*
 * Keeps the card-detail screen's item list in step with loading events: detail or load errors for
 * the card in the pager, page swipes, bonus, instalment, suggestion and operation loads, and
 * cached balance updates. initialProductCarouselUiList builds the starting list of carousel,
 * balance and action buttons, and the other functions find blocks by type and replace them, or
 * insert new blocks after them. Most functions return a new outer list built with toMutableList.
 * The carousel's own card list, and its currentModelIndex, are changed in place, so the old and
 * new outer lists both see those changes. The two functions that return Unit only make those
 * in-place carousel changes.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.util.Date
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.AdditionalInfoUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.BonusModelUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.feature_product_detail.data.model.InstallmentUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.SuggestionsUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardCarouselItemModel
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardDetailBlock
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.expirationDateAsStringForCard
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import timber.log.Timber

/**
 * Shows a detail-load error: stops the current card's loading and puts the error text into an
 * empty balance block. The block is replaced only if it is found above index zero.
 */
fun List<Item>.updateByCardError(exception: ApiException, currentPagerIndex: Int): List<Item> {
    return toMutableList().apply {
        // The copy this returns is discarded; the effect comes from the in-place change to the
        // carousel's card list and currentModelIndex.
        setCarouselCurrentCardLoadingStatus(currentPagerIndex, isLoading = false)
        this.firstOrNull { it is CardDetailBlock.Balance }?.let { this.indexOf(it).takeIf { index -> index > 0 } }?.let { index ->
            (this[index] as? CardDetailBlock.Balance)?.let {
                this[index] =
                    it.copy(
                        balancesModel = BalancesModel(
                            false, exception.errorStr?.toTextData(), list = listOf()
                        )
                    )
            }
        }
    }
}

// Fills the current carousel card with the revealed card number, CVC and expiry date in place
fun List<Item>.updatePagerItemByConfidentialInfo(position: Int, info: ConfidentialInfoModel) {
    // Changes the carousel list in place and returns nothing, so the caller must push the list to
    // the UI itself.
    this.firstOrNull { it is CardDetailBlock.Carousel }?.let {
        ((it as? CardDetailBlock.Carousel)?.list)?.let {
            it[position]?.let { cardCarouselItemModel ->
                it.set(
                    position,
                    cardCarouselItemModel.copy(
                        requisites = cardCarouselItemModel.requisites.copy(shimmer = false).apply {
                            // These setters change the copy made with shimmer = false, so the
                            // earlier item's requisites object is left as it was; a null expiry
                            // date becomes an empty string.
                            setNumber(info.cardNumber)
                            setCvc(info.cvc)
                            setDate(info.expireDate?.expirationDateAsStringForCard() ?: "")
                        }
                    )
                )
            }
        }
    }
}

/**
 * Changes the carousel in place and records the given position as the current page.
 */
private fun List<Item>.setCarouselCurrentCardLoadingStatus(position: Int, isLoading: Boolean): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is CardDetailBlock.Carousel } as? CardDetailBlock.Carousel)?.let {
            it.list.setCurrentCardLoadingStatusAndHideConfidentialInfo(position, isLoading)
            it.currentModelIndex = position
        }
    }
}

/**
 * For virtual cards the requisites button is turned on without checking status or expiry, and no
 * additional-info block is added.
 */
fun List<Item>.updateUiListByDetailForVirtualCard(currentPagerIndex: Int): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is CardDetailBlock.Carousel } as? CardDetailBlock.Carousel)?.let {
            it.list.setCurrentCardLoadingStatusAndHideConfidentialInfo(currentPagerIndex, isLoading = false)
            it.list.setRequisitesAvailable(currentPagerIndex, isRequisiteAvailable = true)
        }
    }
}

/**
 * The three carousel steps each replace the item at currentPagerIndex with a copy, so each builds
 * on the one before. The loading reset runs first, so confidential data is hidden again before
 * status and cooling-off period are set.
 */
fun List<Item>.updateUiListByDetail(detail: CardDetailModel, currentPagerIndex: Int, coolingOffPeriodModel: CoolingOffPeriodModel?): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is CardDetailBlock.Carousel } as? CardDetailBlock.Carousel)?.let {
            it.list.setCurrentCardLoadingStatusAndHideConfidentialInfo(currentPagerIndex, isLoading = false)
            it.list.checkForStatusAndRequisitesAvailability(currentPagerIndex, detail)
            it.list.addCoolingOffPeriod(currentPagerIndex, coolingOffPeriodModel)
        }
        // Acts on the outer copy, after the balance block.
        insertAdditionalInfo(detail)
    }
}

private fun MutableList<CardCarouselItemModel>.addCoolingOffPeriod(position: Int, model: CoolingOffPeriodModel?): MutableList<CardCarouselItemModel> =
    this.apply {
        // Set even when model is null, which clears a period left by an earlier card detail.
        this[position] =
            this[position].copy(
                coolingOffPeriod = model
            )
    }


// Requisites are available for the owner of a valid card, or for an expired card that has an expiry hint
private fun MutableList<CardCarouselItemModel>.checkForStatusAndRequisitesAvailability(
    position: Int, detailOfCard: CardDetailModel
): MutableList<CardCarouselItemModel> {
    // If expiryDate is null or either parse step fails, the item keeps its earlier button flag and
    // status. For example, an owner with expiry tomorrow gets true; an expired card with a hint
    // gets true; an expired card with no hint, or a non-owner with a valid card, gets false.
    detailOfCard.expiryDate?.apply {
        val dateInCorrectFormat = this.convertDateFormat3()
        dateInCorrectFormat?.let { isCorrectDate ->
            isCorrectDate.convertToDate()?.let { date: Date ->
                this@checkForStatusAndRequisitesAvailability[position] =
                    this@checkForStatusAndRequisitesAvailability[position].copy(
                        showRequisitesButtonAvailable =
                            (detailOfCard.isOwner && !date.before(Date())) ||
                                    (date.before(Date()) && detailOfCard.expiryHint != null),
                        status = detailOfCard.status
                    )
            }
        }
    }
    return this
}

/**
 * Runs on a swipe: marks the new card as loading with hidden data, rebuilds balance and button
 * visibility from the new card, then cuts the list back.
 */
fun List<Item>.updateProductCarouselAfterPageChanged(position: Int, cardCarouselItemModel: CardCarouselItemModel): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is CardDetailBlock.Carousel } as? CardDetailBlock.Carousel)?.let {
            it.list.setCurrentCardLoadingStatusAndHideConfidentialInfo(position)
            it.currentModelIndex = position
        }
        (this.firstOrNull { it is CardDetailBlock.Balance } as? CardDetailBlock.Balance)?.let {
            // Balance is rebuilt from the new card's cached model, not from fetched detail.
            this.indexOf(it).takeIf { index -> index > 0 }?.let { index ->
                this[index] = getBalancesByCurrentCard(cardCarouselItemModel)
            }
        }

        (this.firstOrNull { it is CardDetailBlock.ActionButtonsData } as? CardDetailBlock.ActionButtonsData)?.let {
            // Unlike the other lookups there is no index check here; the cast repeats the block
            // already matched as it.
            this.indexOf(it).let { index ->
                val model = (this[index] as CardDetailBlock.ActionButtonsData).model
                // Same visibility rules as initialButtonsBlock, so a swipe shows what a fresh
                // screen for that card would show.
                this[index] = it.copy(
                    model = model.copy(
                        firstButton = model.firstButton.copy(isVisible = !cardCarouselItemModel.cardModel.isAdditionalCard),
                        secondButton = model.secondButton?.copy(isVisible = cardCarouselItemModel.cardModel.productId.productType != ProductType.VIRTUALCARD
                                && cardCarouselItemModel.cardModel.cardBalance?.status == "ACTIVE")
                    )
                )
            }
        }
    }
        // Detail-dependent blocks and old operations are dropped until the new card's data arrives
        .filter { it !is InstallmentUiModel && it !is SuggestionsUiModel && it !is AdditionalInfoUiModel }
        .takeWhile { it !is OperationsBlock.Item }
}

/**
 * Stops loading and hides the requisites again on the page being left, in place; the list itself
 * is not copied.
 */
fun List<Item>.updatePreviousProductAfterPageChanged(position: Int) {
    (this.firstOrNull { it is CardDetailBlock.Carousel } as? CardDetailBlock.Carousel)?.let {
        it.list.setCurrentCardLoadingStatusAndHideConfidentialInfo(
            position, isLoading = false
        )
    }
}


/**
 * Replaces an existing bonus block and stops. Otherwise it is inserted right after the action
 * buttons; with the starting list of carousel, balance and buttons at index 2, the bonus goes to
 * index 3.
 */
fun List<Item>.insertAndUpdateBonusModelUiModel(bonus: BonusModelUiModel): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is BonusModelUiModel }?.let {
            this.indexOf(it).takeIf { index -> index > 0 }?.let { index ->
                this[index] = bonus
                return@apply
            }
        })
        this.firstOrNull { it is CardDetailBlock.ActionButtonsData }?.let { this.indexOf(it).takeIf { index -> index >= 0 } }
            ?.let { index ->
                try {
                    // index + 1 may equal the size when the buttons are last, which add accepts as
                    // an append.
                    this.add(index + 1, bonus)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
    }
}

/**
 * Removes only the first bonus block; a list without one is returned unchanged as a copy.
 */
fun List<Item>.removeBonusModelUiModel(): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is BonusModelUiModel }?.let {
            this.remove(it)
        })
    }
}

/**
 * An existing bonus keeps its data and is only flagged as loading. Otherwise a new loading
 * placeholder takes the same slot after the action buttons.
 */
fun List<Item>.insertAndUpdateBonusModelUiModelWithLoading(): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is BonusModelUiModel }?.let {
            this.indexOf(it).takeIf { index -> index > 0 }?.let { index ->
                ((this[index] as BonusModelUiModel).copy(isLoading = true)).let { model ->
                    this[index] = model
                    return@apply
                }
            }
        })
        this.firstOrNull { it is CardDetailBlock.ActionButtonsData }?.let { this.indexOf(it).takeIf { index -> index >= 0 } }
            ?.let { index ->
                try {
                    this.add(index + 1, BonusModelUiModel(isLoading = true))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
    }
}

// Shows the minimum payment amount and due date right after the balance block
private fun MutableList<Item>.insertAdditionalInfo(detailOfCard: CardDetailModel) {
    // Needs a balance block above index zero. Both the amount and the pay-by date must be flagged
    // as required and must both convert, or nothing changes.
    this.indexOfFirst { it is CardDetailBlock.Balance }.takeIf { index -> index > 0 }?.let { index ->
        if (detailOfCard.minPaymentAmount.requires and detailOfCard.payUpTo.requires) {
            detailOfCard.minPaymentAmount.value?.toProductBalance()?.let { minTopUpBalance ->
                detailOfCard.payUpTo.value?.toCalendar()?.let { date ->
                    if (this.firstOrNull { it is AdditionalInfoUiModel }
                            ?.let { oldModel ->
                                this.indexOf(oldModel).takeIf { oldModelIndex -> oldModelIndex > 0 }?.let { oldModelIndex ->
                                    this[oldModelIndex] =
                                        if (oldModel is AdditionalInfoUiModel) oldModel.copy(
                                            description = R.string.date_and_amount_to_top_up.toTextData(
                                                minTopUpBalance.toMoneyStringAutoInt(), date.toUIFormatWithDots()
                                            )
                                        ) else oldModel
                                }
                            } == null)
                        // The check above is null only when no earlier info block was replaced:
                        // the inner let returns Unit after the assignment. So the list gets at
                        // most one new info block, placed right after balance; with balance at
                        // index 1 it goes to index 2.
                        try {
                            this.add(
                                index + 1, AdditionalInfoUiModel(
                                    R.string.date_and_amount_to_top_up.toTextData(
                                        minTopUpBalance.toMoneyStringAutoInt(), date.toUIFormatWithDots()
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                }
            }
        }
    }

}

/**
 * Picks the first place that applies: replace an existing instalment, go right after the bonus
 * block, or go right after the action buttons. This keeps the order buttons, bonus, instalment
 * when the bonus is already there.
 */
fun List<Item>.insertInstalment(installment: InstallmentUiModel): List<Item> {
    return toMutableList().apply {
        (this.firstOrNull { it is InstallmentUiModel }?.let {
            this.indexOf(it).takeIf { index -> index > 0 }?.let { index ->
                this[index] = installment
                return@apply
            }
        })
        this.firstOrNull { it is BonusModelUiModel }?.let {
            this.indexOf(it).takeIf { index -> index > 0 }?.let { index ->
                try {
                    this.add(index + 1, installment)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Leaves after inserting, or after a logged insert failure, so the fallback after
                // the action buttons is not also used.
                return@apply
            }
        }
        this.firstOrNull { it is CardDetailBlock.ActionButtonsData }?.let { this.indexOf(it).takeIf { index -> index >= 0 } }
            ?.let { index ->
                try {
                    this.add(index + 1, installment)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
    }
}

/**
 * An empty list leaves everything unchanged, including an earlier suggestions block. This lookup
 * needs index above zero, unlike the >= 0 used for bonus and instalment.
 */
fun List<Item>.insertSuggestions(list: List<SuggestionModel>): List<Item> {
    return toMutableList().apply {
        if (list.isNotEmpty()) {
            (this.firstOrNull { it is SuggestionsUiModel }?.let {
                this.indexOf(it).takeIf { index -> index > 0 }?.let { index ->
                    this[index] = SuggestionsUiModel(list = list)
                    return@apply
                }
            })
            this.firstOrNull { it is CardDetailBlock.ActionButtonsData }?.let { this.indexOf(it).takeIf { index -> index > 0 } }
                ?.let { index ->
                    try {
                        // Goes directly after the action buttons, ahead of any bonus inserted
                        // earlier in the same slot; whichever block is inserted later ends up
                        // nearest the buttons.
                        this.add(index + 1, SuggestionsUiModel(list = list))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
        }
    }
}

// Replaces everything from the operations block onward with the given operations
fun List<Item>.insertOperations(operations: List<Item>): List<Item> {
    // With no OperationsBlock present, takeWhile keeps the whole list and the operations are
    // appended at the end.
    return this.takeWhile { it !is OperationsBlock }.toMutableList().apply { addAll(operations) }
}

/**
 * The balance block is built new from the cached balances list alone rather than copied, so values
 * set on the old block, such as error text, are not carried into the new one.
 */
fun List<Item>.updateBalanceByBalanceFlow(balances: List<BalanceCacheModel>): List<Item> {
    return toMutableList().apply {
        firstOrNull { it is CardDetailBlock.Balance }?.let { this.indexOf(it).takeIf { index -> index > 0 } }?.let { index ->
            this[index] =
                CardDetailBlock.Balance(
                    BalancesModel(
                        list = balances.map { it.balance.toMoneyStringAutoInt() })
                )
        }
    }
}

/**
 * A card not in the list falls back to index 0. The block holds the updated copy at that index,
 * not the item passed in.
 */
private fun getProductCarousel(item: CardCarouselItemModel, list: List<CardCarouselItemModel>): CardDetailBlock.Carousel {
    val currentIndex = list.indexOf(item).takeIf { it >= 0 } ?: 0
    val carouselList = list.toMutableList().setCurrentCardLoadingStatusAndHideConfidentialInfo(currentIndex)
    return CardDetailBlock.Carousel(carouselList[currentIndex], currentIndex, carouselList)
}


/**
 * The fixed order puts the carousel at index 0, balance at 1 and buttons at 2, which matches the
 * index above zero that the other functions need to find balance and later blocks. Both callbacks
 * default to doing nothing.
 */
fun initialProductCarouselUiList(
    cardCarouselItemModel: CardCarouselItemModel,
    cardList: List<CardCarouselItemModel>,
    onReplenishButtonClicked: () -> Unit = {},
    onPayButtonClicked: () -> Unit = {}
): List<CardDetailBlock> {
    return mutableListOf<CardDetailBlock>().apply {
        add(getProductCarousel(cardCarouselItemModel, cardList))
        add(getBalancesByCurrentCard(cardCarouselItemModel))
        add(initialButtonsBlock(cardCarouselItemModel, onReplenishButtonClicked, onPayButtonClicked))
    }
}

/**
 * Top up shows unless the card is an additional card. Pay shows only for non-virtual cards whose
 * balance status is "ACTIVE"; a null balance hides it.
 */
private fun initialButtonsBlock(
    item: CardCarouselItemModel, onReplenishButtonClicked: () -> Unit, onPayButtonClicked: () -> Unit
): CardDetailBlock.ActionButtonsData {
    return CardDetailBlock.ActionButtonsData(
        model = DefaultActionButtonModel(
            firstButton = ActionButton(
                title = TextData.set(R.string.top_up),
                isVisible = !item.cardModel.isAdditionalCard,
                firstActionClickListener = { onReplenishButtonClicked() }),
            secondButton = ActionButton(
                title = TextData.set(R.string.pay),
                isVisible = item.cardModel.productId.productType != ProductType.VIRTUALCARD
                        && item.cardModel.cardBalance?.status == "ACTIVE",
                firstActionClickListener = { onPayButtonClicked() })
        )
    )
}

/**
 * Branches are tried in order. For example, a multi-currency card with an empty contract id list
 * falls through to the single-balance branches. A NaN balance gives an empty list, and a missing
 * balance gives a model built only with the leading flag true.
 */
private fun getBalancesByCurrentCard(cardCarouselItemModel: CardCarouselItemModel): CardDetailBlock.Balance {
    return when {
        cardCarouselItemModel.cardModel.isMultiCurrency == true &&
                cardCarouselItemModel.cardModel.multiCurrencyContractIdsList.isNotEmpty() -> {
            CardDetailBlock.Balance(
                BalancesModel(
                    list = cardCarouselItemModel.cardModel.cardBalanceList.map { it.toMoneyStringAutoInt() }
                )
            )
        }
        cardCarouselItemModel.cardModel.cardBalance != null && cardCarouselItemModel.cardModel.cardBalance?.isNaN == false -> {
            CardDetailBlock.Balance(
                BalancesModel(
                    list = listOfNotNull(cardCarouselItemModel.cardModel.cardBalance?.toMoneyStringAutoInt())
                )
            )
        }
        cardCarouselItemModel.cardModel.cardBalance != null && cardCarouselItemModel.cardModel.cardBalance?.isNaN == true -> {
            CardDetailBlock.Balance(
                BalancesModel(
                    list = emptyList()
                )
            )
        }
        else -> {
            CardDetailBlock.Balance(
                BalancesModel(
                    true
                )
            )
        }
    }
}

/**
 * The requisites are copied first because hideConfidentialInfo changes its receiver. The masked
 * number comes from the card's productNumber, and loading defaults to true for a card whose detail
 * is being fetched.
 */
private fun MutableList<CardCarouselItemModel>.setCurrentCardLoadingStatusAndHideConfidentialInfo(
    position: Int, isLoading: Boolean = true
): MutableList<CardCarouselItemModel> {
    return this.apply {
        this[position] = this[position].copy(
            detailIsLoading = isLoading, requisites = this[position].requisites.copy()
                .hideConfidentialInfo(
                    this[position].cardModel.productNumber
                )
        )
    }
}

/**
 * Changes and returns the same object rather than a new one.
 */
private fun RequisitesModel.hideConfidentialInfo(maskedNumber: String): RequisitesModel {
    hide()
    setMaskedNumber(cardNumber = maskedNumber)
    return this
}

/**
 * Changes the carousel list in place and returns it for chaining.
 */
private fun MutableList<CardCarouselItemModel>.setRequisitesAvailable(
    position: Int, isRequisiteAvailable: Boolean
): MutableList<CardCarouselItemModel> {
    return this.apply {
        this[position] = this[position].copy(
            showRequisitesButtonAvailable = isRequisiteAvailable
        )
    }
}
