/*
 * Builds rows for a credit application view. Each of the three Context extensions inflates one row
 * layout, fills its name and value, and returns the row's root. bindItems clears a
 * LinearLayoutCompat, picks the builder that fits each Item subtype, and appends the rows in list
 * order. The rows are inflated without a parent, so addView gives them the container's default
 * layout params.
 */
package ru.melsarel.brs2.featureMain.ui.applications_on_credit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.featureMain.databinding.ApplicationOnCreditInfoHintItemBinding
import ru.melsarel.brs2.featureMain.databinding.ApplicationOnCreditInfoItemBinding
import ru.melsarel.brs2.featureMain.databinding.ApplicationOnCreditItemToggleBinding
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.Item
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.help_data.TextData

@SuppressLint("SetTextI18n")
fun Context.bindApplicationOnCreditInfoHintItem(
    item: TextData,
    value: TextData
): View {
    val binding = ApplicationOnCreditInfoHintItemBinding.inflate(LayoutInflater.from(this))
    binding.tvName.setText(item)
    binding.tvValue.setText(value)

    return binding.root
}

@SuppressLint("SetTextI18n")
fun Context.bindApplicationOnCreditInfoItem(
    item: TextData,
    value: TextData
): View {
    val binding = ApplicationOnCreditInfoItemBinding.inflate(LayoutInflater.from(this))
    binding.nameView.setText(item)
    binding.valueView.setText(value)
    return binding.root
}

fun Context.bindApplicationOnCreditToggleItem(
    item: TextData,
    value: Boolean
): View {
    val binding = ApplicationOnCreditItemToggleBinding.inflate(LayoutInflater.from(this))
    // Unlike the other builders, this one resolves the name to a string and runs it through
    // fromHtml, so any markup in it is rendered. The value only sets the switch's checked state.
    binding.nameView.text = item.getString(this).fromHtml()
    binding.valueView.isChecked = value

    return binding.root
}

fun LinearLayoutCompat.bindItems(list: List<Item>) {
    // Clearing first means a repeated call replaces the rows instead of adding duplicates. An
    // empty list leaves the container empty.
    removeAllViews()
    list.forEach { item ->
        addView(
            when (item) {
                is Item.ItemInfo -> {
                    // The plural text, when available, takes precedence over the plain value
                    context.bindApplicationOnCreditInfoItem(item.name, item.plural?.invoke(context) ?: item.value)
                }
                is Item.ItemToggle -> {
                    context.bindApplicationOnCreditToggleItem(item.name, item.value)
                }
                is Item.ItemInfoHint -> {
                    // Hint items use their own layout, whose name and value views are tvName and
                    // tvValue.
                    context.bindApplicationOnCreditInfoHintItem(item.name, item.value)
                }
            }
        )
    }
}
