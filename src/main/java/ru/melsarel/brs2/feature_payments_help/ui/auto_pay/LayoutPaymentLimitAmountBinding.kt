/*
 * Fills the auto-pay limit-amount layout from a CreateAutoPayViewState and wires its views to the
 * callbacks passed to bind. The info button opens a hint dialog, and tapping the value row opens a
 * bottom sheet that lists the amount items. bind may run again on the same binding: a file-level
 * map keyed by the name field keeps track of the watcher from the last bind, so it can be swapped
 * out.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import java.util.WeakHashMap
import com.afollestad.materialdialogs.MaterialDialog
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutPaymentLimitAmountBinding
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayViewState
import ru.melsarel.brs2.uikit.Alignment
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toSpannableBalance

/**
 * Keys are held weakly, so an entry can go away once its field is no longer referenced. There is
 * at most one watcher per field, which lets the next bind find and remove the previous watcher.
 */
private val nameWatchers = WeakHashMap<TextView, TextWatcher>()

fun LayoutPaymentLimitAmountBinding.bind(
    limitAmount: CreateAutoPayViewState,
    onConditionsClicked: () -> Unit = {},
    onConditionsSwitchChecked: (Boolean) -> Unit = {},
    onAmountSelected: (ItemModel) -> Unit = {},
    onNameTextChanged: (String) -> Unit = {}
) {
    limitAmountLimitTextLabel.setText(limitAmount.limitLabel)
    limitAmountLimitValue.setText(
        limitAmount.amount.getString(root.context).toSpannableBalance(root.context)
    )
    limitAmountInfoHintBtn.setOnClickListener { showInfoHintDialog(limitAmount.limitHint) }

    limitAmountNameTitle.setText(limitAmount.nameLabel)
    limitAmountNameUnderlineHint.goneIf(limitAmount.nameUnderlineHint == TextData.empty)
    limitAmountNameUnderlineHint.setText(limitAmount.nameUnderlineHint)
    limitAmountUnderlineAlert.showIf(limitAmount.nameUnderLineAlertIsVisible)

    // Length limit, emoji filter and text watcher are set up only when nameMaxLength is present.
    // Each bind sets the filters anew and removes the watcher from the previous bind first, so the
    // name keeps one LengthFilter and one emoji filter, and onNameTextChanged runs once per text
    // change.
    limitAmount.nameMaxLength?.toInt()?.let { maxLength ->
        limitAmountNameEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        limitAmountNameEt.emojiInputFilter()
        nameWatchers[limitAmountNameEt]?.let { limitAmountNameEt.removeTextChangedListener(it) }
        nameWatchers[limitAmountNameEt] = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Sends the whole current text after each edit, not just the changed range; a null
            // Editable would arrive as the text "null".
            override fun afterTextChanged(editable: Editable?) = onNameTextChanged(editable.toString())
        }.also { limitAmountNameEt.addTextChangedListener(it) }
    }

    // toString() drops any styling the HTML produced, so the view shows only the plain text of the
    // conditions.
    limitAmountConditions.setText(limitAmount.conditionsFullHtmlString?.fromHtml()?.toString())
    limitAmountConditions.setOnClickListener { onConditionsClicked() }
    // The listener is cleared before setChecked, because a checked-change listener fires on
    // programmatic changes too; otherwise restoring the state would call onConditionsSwitchChecked
    // as if the user had tapped.
    limitAmountConditionsSwitch.setOnCheckedChangeListener(null)
    limitAmountConditionsSwitch.setChecked(limitAmount.limitAmountConditionSwitchState)
    limitAmountConditionsAlert.showIf(limitAmount.limitAmountConditionAlertVisibility)
    limitAmountConditionsSwitch.setOnCheckedChangeListener { _, isChecked ->
        onConditionsSwitchChecked(isChecked)
    }

    limitAmountValueLayout.setOnClickListener {
        // With no selected item the tap does nothing, even if items is not empty.
        limitAmount.selectedItem?.let { selectedItem ->
            showSelectorBottomSheet(selectedItem, limitAmount.items) { onAmountSelected(it) }
        }
    }
    // The drop-down arrow gets true only when there is a real choice, for example 2 items gives
    // true and 1 item gives false.
    limitAmountDropDownImage.showIf(limitAmount.items.count() > 1)
}

private fun LayoutPaymentLimitAmountBinding.showInfoHintDialog(questionHint: TextData) {
    // Shows a dialog with the hint text and a single close button that dismisses it.
    MaterialDialog(root.context).show {
        message(text = questionHint.getString(root.context))
        cornerRadius(12f)
        positiveButton(R.string.close_message) { dismiss() }
    }
}

private fun LayoutPaymentLimitAmountBinding.showSelectorBottomSheet(
    selectedItem: ItemModel,
    items: List<ItemModel>,
    onAmountSelected: (ItemModel) -> Unit
) {
    // Adds one row per item in list order, and each row's click reports that item. Rows are marked
    // by comparing value, so every item whose value equals the selected one gets the check icon
    // and the rest get the radio icon.
    SelectorBottomSheet().apply {
        items.forEach { item ->
            addItem(
                ItemForSelectorBS.TextIcon(
                    title = TextData.set(item.value),
                    alignmentTitle = Alignment.Start,
                    icon = if (item.value == selectedItem.value) {
                        ImageData.set(R.drawable.ic_check_circle_green)
                    } else {
                        ImageData.set(R.drawable.btn_radio_green_main)
                    },
                    alignmentImage = Alignment.End,
                    colorText = R.attr.colorOnSurface,
                    clickListener = { onAmountSelected(item) }
                )
            )
        }
    }.build(root.context).show()
}
