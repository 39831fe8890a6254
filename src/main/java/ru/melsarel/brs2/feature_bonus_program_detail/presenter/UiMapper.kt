/*
 * Builds and updates the item list for the bonus program detail screen. initialBonusCarouselUiList
 * creates it in the order carousel, balance, buttons. The extension functions then each work on a
 * new mutable copy of the receiver: they find a block by its type and replace it, leaving the rest
 * as it was. insertOperations rebuilds the list's tail from the first operations block on.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter

import ru.melsarel.brs2.feature_bonus_program_detail.model.ActionType
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramDetailBlock
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item

private const val ACTION_BUTTONS_COUNT = 2
private const val FIRST_ACTION_BUTTON_INDEX = 0
private const val SECOND_ACTION_BUTTON_INDEX = 1

/**
 * Turns at most two of the program's actions into buttons; with three actions, only the first two
 * are used. Each click reports that action's ActionType.
 */
fun List<Item>.setButtonsStateBy(
    bonusDetail: BonusDetail,
    onBonusActionClick: (ActionType) -> Unit
): List<Item> {
    val uiModels = this.toMutableList()
    val actionList = bonusDetail.actions.take(ACTION_BUTTONS_COUNT)
    val actionButtons = mutableListOf<ActionButton>()
    actionList.forEach { bonusActionModel ->
        actionButtons.add(
            ActionButton(
                bonusActionModel.linkText.toTextData()
            ) {
                onBonusActionClick(bonusActionModel.actionType)
            }
        )
    }
    // With no actions, or with no ActionButtonsData block (index -1, so getOrNull gives null), the
    // copy comes back unchanged.
    if (actionButtons.isNotEmpty()) {
        val actionButtonsDataIndex =
            uiModels.indexOfFirst { it is BonusProgramDetailBlock.ActionButtonsData }
        val currentActionButtonsData =
            uiModels.getOrNull(actionButtonsDataIndex) as? BonusProgramDetailBlock.ActionButtonsData
        currentActionButtonsData?.let { existedModel ->
            val updatedModel =
                existedModel.model.copy(
                    firstButton = actionButtons[FIRST_ACTION_BUTTON_INDEX],
                    secondButton =
                        actionButtons.getOrNull(SECOND_ACTION_BUTTON_INDEX),
                )
            uiModels[actionButtonsDataIndex] =
                existedModel.copy(model = updatedModel)
        }
        return uiModels
    }
    return uiModels
}

private fun getBalancesByCurrentBonusProgram(bonusProgramModel: BonusProgramModel): BonusProgramDetailBlock.Balance {
    val finalBalance = bonusProgramModel.balance.value
    val balanceFormatted = finalBalance.toMoneyStringAutoInt()
    return BonusProgramDetailBlock.Balance(BalancesModel(list = listOf(balanceFormatted)))
}

private fun getProductCarousel(
    bonusProgramModel: BonusProgramModel,
    list: List<BonusProgramModel>
): BonusProgramDetailBlock.Carousel {
    // Matching relies on equals. A program not in the list falls back to index 0, so the list
    // itself must not be empty.
    val indexActive = list.indexOf(bonusProgramModel).takeIf { it >= 0 } ?: 0
    return BonusProgramDetailBlock.Carousel(
        currentModel = list[indexActive],
        currentModelIndex = indexActive,
        list = list.toMutableList()
    )
}

/**
 * Placeholder block with two empty-text buttons, later filled by setButtonsStateBy.
 */
private fun initialButtonsBlock() =
    BonusProgramDetailBlock.ActionButtonsData(
        model = DefaultActionButtonModel(
            firstButton = ActionButton(TextData.empty, false) {},
            secondButton = ActionButton(TextData.empty, false) {}
        )
    )

fun initialBonusCarouselUiList(
    bonusProgramModel: BonusProgramModel, list: List<BonusProgramModel>
) = mutableListOf<Item>().apply {
    add(getProductCarousel(bonusProgramModel, list))
    add(getBalancesByCurrentBonusProgram(bonusProgramModel))
    add(initialButtonsBlock())
}

fun List<Item>.updateBonusProgramButtonsUiModel(): List<Item> {
    val uiModels = this.toMutableList()
    val oldUiModelIndex = uiModels.indexOfFirst { it is BonusProgramDetailBlock.ActionButtonsData }
    val newModel = uiModels.getOrNull(oldUiModelIndex) as? BonusProgramDetailBlock.ActionButtonsData
    // The block is replaced by a copy holding the same values, so that slot gets a new instance
    // while the other items stay as they were.
    newModel?.let {
        uiModels[oldUiModelIndex] = it.copy(model = it.model.copy())
    }
    return uiModels
}

/**
 * Expects a Balance block to be present, as initialBonusCarouselUiList adds one. Its value becomes
 * the single entry of the new balances list.
 */
fun List<Item>.updateProductBalanceUiModel(bonusProgramModel: BonusProgramModel): List<Item> {
    val uiModels = this.toMutableList()
    val oldUiModelIndex = uiModels.indexOfFirst { it is BonusProgramDetailBlock.Balance }
    uiModels[oldUiModelIndex] = getBalancesByCurrentBonusProgram(bonusProgramModel)
    return uiModels
}

fun List<Item>.updateCarouselAfterPageChanged(position: Int): List<Item> {
    val uiModelList = this.toMutableList()
    val carouselUiModel =
        uiModelList.firstOrNull { it is BonusProgramDetailBlock.Carousel } as? BonusProgramDetailBlock.Carousel
    // This changes the carousel object itself, which the receiver list also holds, because
    // toMutableList copies only the references. Only the index changes; currentModel keeps its
    // value.
    carouselUiModel?.apply {
        this.currentModelIndex = position
    }
    return uiModelList
}

fun List<Item>.updateBalanceByBalanceFlow(balances: List<BalanceCacheModel>): List<Item> {
    val existingList = this.toMutableList()
    val balanceIndex = existingList.indexOfFirst { it is BonusProgramDetailBlock.Balance }
    if (balanceIndex != -1) {
        // One formatted string is made per cache entry, in order. An empty cache list gives an
        // empty BalancesModel, and with no Balance block the list is returned unchanged.
        val balanceValues = balances.map { it.balance.toMoneyStringAutoInt() }
        val balancesModel = BalancesModel(
            list = balanceValues,
        )
        existingList[balanceIndex] = BonusProgramDetailBlock.Balance(balancesModel)
    }
    return existingList
}

// Заменяет всё, начиная с первого блока операций, на переданные операции
fun List<Item>.insertOperations(operations: List<Item>): List<Item> {
    // takeWhile stops at the first operations block, so any later items are dropped too. For
    // example, [Carousel, Balance, Op1, Op2] with [X, Y] gives [Carousel, Balance, X, Y]. With no
    // operations block, everything is kept and the operations are appended.
    val uiModelsWithoutOperations = this.takeWhile { it !is BonusProgramOperationsBlock }.toMutableList()
    uiModelsWithoutOperations.addAll(operations)
    return uiModelsWithoutOperations
}
