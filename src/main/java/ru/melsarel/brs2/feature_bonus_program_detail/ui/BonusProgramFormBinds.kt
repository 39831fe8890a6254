/*
 * Rebuilds a LinearLayoutCompat's children from a list: each extension first empties the
 * container, then inflates one row binding per item, fills it, and appends its root in list order.
 * Switch rows report toggles through a callback that gets a copy of the item with the new checked
 * state.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.core_resource.databinding.ItemTextLinkWithSwitchBinding
import ru.melsarel.brs2.feature_bonus_program_detail.databinding.ItemInfoVerticalBinding
import ru.melsarel.brs2.feature_bonus_program_detail.databinding.ItemInfoWithIconBinding
import ru.melsarel.brs2.feature_bonus_program_detail.model.CheckboxesModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.FeaturesModel
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.setImage

fun LinearLayoutCompat.bindCheckboxes(
    checkboxes: List<CheckboxesModel>,
    onSwitchChanged: (CheckboxesModel) -> Unit,
) {
    // Clearing first means repeated calls replace the rows instead of adding to them, and an empty
    // list leaves the container empty.
    this.removeAllViews()

    for (checkbox in checkboxes) {
        // The row is inflated with no parent, so the container's default layout params apply when
        // it is added below.
        ItemTextLinkWithSwitchBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                tvLink.text = checkbox.text.fromHtml()
                // Without this movement method, links in the HTML-parsed text would render but not
                // respond to taps.
                tvLink.movementMethod = LinkMovementMethod.getInstance()
                itemSwitch.isChecked = checkbox.isChecked
                // The lambda captures the original item, so every toggle sends a copy built from
                // that item with only isChecked replaced.
                itemSwitch.setOnCheckedChangeListener { _, isChecked ->
                    onSwitchChanged(checkbox.copy(isChecked = isChecked))
                }
            }
            .also {
                this.addView(it.root)
            }
    }
}

fun LinearLayoutCompat.bindFeatures(
    features: List<FeaturesModel>,
) {
    this.removeAllViews()

    for (feature in features) {
        ItemInfoVerticalBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                // A null image leaves the icon as the layout inflated it.
                feature.image?.let {
                    ivIcon.setImage(it)
                }
                tvInfoTitle.text = feature.label
                tvInfoValue.text = feature.text
            }
            .also {
                this.addView(it.root)
            }
    }
}

fun LinearLayoutCompat.bindRegards(
    regards: List<String>,
) {
    this.removeAllViews()

    for (regard in regards) {
        ItemInfoWithIconBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                tvValue.text = regard
            }
            .also {
                this.addView(it.root)
            }
    }
}
