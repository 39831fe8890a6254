/*
 * Holds, as one value, what a screen for setting up an automatic payment shows: texts, a list of
 * items to pick from, name-field settings, conditions content and on/off flags for a switch and
 * alerts.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Every property has a default (empty text, null, empty list or false), so calling the constructor
 * with no arguments gives a blank starting state; a changed state is made with copy(), naming only
 * the fields that differ.
 */
data class CreateAutoPayViewState(
    val amount: TextData = TextData.empty,
    val selectedItem: ItemModel? = null,
    val items: List<ItemModel> = emptyList(),
    val limitLabel: TextData = TextData.empty,
    val limitHint: TextData = TextData.empty,
    val nameLabel: TextData = TextData.empty,
    val nameValue: TextData = TextData.empty,
    val nameMaxLength: Int? = null,
    val nameUnderlineHint: TextData = TextData.empty,
    val nameUnderLineAlertIsVisible: Boolean = false,
    val conditionsFullHtmlString: String? = null,
    val conditionsUrl: String? = null,
    val limitAmountConditionSwitchState: Boolean = false,
    val limitAmountConditionAlertVisibility: Boolean = false

)
