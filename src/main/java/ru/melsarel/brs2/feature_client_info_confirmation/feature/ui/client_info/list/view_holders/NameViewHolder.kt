/*
 * Binds a name list row with last, first and middle-name fields and a switch for having no middle
 * name. Changes in each text field flow to the helper as a copy of the bound item with only that
 * name part replaced. On every bind, each field's collection job is cancelled and relaunched, so a
 * reused holder reports edits against the newly bound item rather than an old one.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemNameBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class NameViewHolder(
    binding: ItemNameBinding,
    private val helper: ClientInfoAdapter.UiElementsEditedHelper,
    private val lifecycleScope: CoroutineScope
) : BaseViewHolder<ItemNameBinding, UiElements.Name>(binding) {

    /**
     * There is one job per text field, kept so that the next bind can stop the previous
     * collection.
     */
    private var lastNameJob: Job? = null
    private var middleNameJob: Job? = null
    private var firstNameJob: Job? = null

    init {
        with(binding) {
            // The emoji filters are set once at creation because they do not depend on the bound
            // item.
            lastNameTextInput.et.emojiInputFilter()
            firstNameTextInput.et.emojiInputFilter()
            patronymicTextInput.et.emojiInputFilter()
        }
    }

    override fun onBind(item: UiElements.Name) {
        with(binding) {
            // The text is set before the new collection starts. A null name is shown as an empty
            // field.
            lastNameTextInput.et.setTextIfNotEquals(item.clientName.lastName ?: "")
            lastNameJob?.cancel()
            lastNameJob = lastNameTextInput.et.textFlowOnEach {
                helper.elementEdited(item.copy(clientName = item.clientName.copy(lastName = it)))
            }.launchIn(lifecycleScope)
            // INVISIBLE keeps the error line's space, so toggling the error does not shift the
            // layout.
            lastNameHelpErrorText.visibility =
                if (!item.hasLastNameError) View.INVISIBLE else View.VISIBLE

            firstNameTextInput.et.setTextIfNotEquals(item.clientName.firstName ?: "")
            firstNameJob?.cancel()
            firstNameJob = firstNameTextInput.et.textFlowOnEach {
                helper.elementEdited(item.copy(clientName = item.clientName.copy(firstName = it)))
            }.launchIn(lifecycleScope)
            firstNameHelpErrorText.visibility =
                if (!item.hasNameError) View.INVISIBLE else View.VISIBLE

            // Clearing the listener first stops the programmatic isChecked assignment from being
            // reported back as a user edit.
            switchMiddleName.setOnCheckedChangeListener(null)
            switchMiddleName.isChecked = item.noMiddleName
            switchMiddleName.setOnCheckedChangeListener { _, isChecked ->
                helper.elementEdited(item.copy(noMiddleName = isChecked))
            }
            // When noMiddleName is true, the patronymic field, title and error line are all GONE
            // and take no space.
            patronymicHelpErrorText.visibility = if (!item.noMiddleName) View.VISIBLE else View.GONE
            patronymicTextInput.root.visibility = if (!item.noMiddleName) View.VISIBLE else View.GONE
            patronymicTitle.visibility = if (!item.noMiddleName) View.VISIBLE else View.GONE

            patronymicTextInput.et.setTextIfNotEquals(item.clientName.patronymic ?: "")
            middleNameJob?.cancel()
            middleNameJob = patronymicTextInput.et.textFlowOnEach {
                helper.elementEdited(item.copy(clientName = item.clientName.copy(patronymic = it)))
            }.launchIn(lifecycleScope)
            // Error visibility is only updated while the line is not GONE, so a hidden patronymic
            // section stays hidden even when the item has a middle-name error.
            if (patronymicHelpErrorText.visibility != View.GONE)
                patronymicHelpErrorText.visibility =
                    if (!item.hasMiddleNameError) View.INVISIBLE else View.VISIBLE
        }
    }
}
