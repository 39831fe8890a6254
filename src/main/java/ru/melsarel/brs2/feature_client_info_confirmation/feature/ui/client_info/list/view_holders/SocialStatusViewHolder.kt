/*
 * Binds one social-status list row made of three optional dropdown fields: education, family
 * status and children. Each field is hidden when its option list is null or empty. Otherwise it is
 * shown with the chosen option's name and an error line. Tapping a field opens a single-selection
 * bottom sheet through showSelector. When an option is checked, a lambda builds a copy of the
 * bound item with only that option marked chosen and passes it to the helper. The holder never
 * updates its own views after a pick; the new choice appears only when a new item is bound.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.view.View
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemSocialStatusBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ReferenceBookValueModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.initAmountListDialogSingleSelection
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SocialStatusViewHolder(
    binding: ItemSocialStatusBinding,
    private val helper: ClientInfoAdapter.UiElementsEditedHelper
) : BaseViewHolder<ItemSocialStatusBinding, UiElements.SocialStatuses>(binding) {
    /**
     * Turns each option into a selector entry keyed by its id as a string, counting a null
     * isChosen as not chosen, then shows the sheet. Only a checked callback reaches the helper, so
     * unchecking an entry leaves everything unchanged.
     */
    private fun showSelector(
        models: List<ReferenceBookValueModel>,
        action: (BottomSheetSelectorModel.Base.SingleSelection, Boolean) -> UiElements.SocialStatuses
    ) {
        context.initAmountListDialogSingleSelection(
            models.map {
                BottomSheetSelectorModel.Base.SingleSelection(
                    it.id.toString(),
                    it.name.toTextDataFromNull(),
                    it.isChosen == true
                )
            }
        ) { model, isChecked ->
            if (isChecked) {
                helper.elementEdited(action.invoke(model, isChecked))
            }
        }.show()
    }

    override fun onBind(item: UiElements.SocialStatuses) {
        // All three parts of the field are hidden together, so an empty list leaves no title or
        // error line behind.
        if (item.educations.isNullOrEmpty()) {
            binding.tvEducationTitle.goneInstant()
            binding.educationTextField.root.goneInstant()
            binding.educationHelpErrorText.goneInstant()
        } else {
            binding.tvEducationTitle.showInstant()
            binding.educationTextField.root.showInstant()
            // INVISIBLE rather than GONE keeps the error line's space, so the field does not shift
            // when an error appears or clears.
            binding.educationHelpErrorText.visibility =
                if (item.hasEducationError) View.VISIBLE else View.INVISIBLE
            binding.educationTextField.iconSelect.setImageResource(R.drawable.ic_arrow_down_on_surface)
            // Shows the name of the first option whose isChosen is true; with none chosen, or a
            // null name, the field is blank.
            binding.educationTextField.text.text =
                item.educations.find { it.isChosen == true }?.name ?: ""
            // The listener is replaced on every bind, so it always works on the item currently
            // bound to this row rather than an earlier one.
            binding.educationTextField.root.setOnClickListener {
                showSelector(item.educations) { model, isChecked ->
                    item.copy(
                        educations = item.educations.map {
                            // Selector codes were built from id.toString(), so this matches the
                            // picked entry and clears every other one. With options 1, 2 (chosen)
                            // and 3, picking 3 gives 1 false, 2 false, 3 true.
                            if (it.id.toString() == model.code) {
                                it.copy(isChosen = isChecked)
                            } else {
                                it.copy(isChosen = false)
                            }
                        }
                    )
                }
            }
        }

        // Family statuses follow the same hide, show, label and single-choice steps as education,
        // with their own views and error flag.
        if (item.familyStatuses.isNullOrEmpty()) {
            binding.familyStatusEmploymentTitle.goneInstant()
            binding.familyStatusEmploymentTextField.root.goneInstant()
            binding.familyStatusHelpErrorText.goneInstant()
        } else {
            binding.familyStatusEmploymentTitle.showInstant()
            binding.familyStatusEmploymentTextField.root.showInstant()
            binding.familyStatusHelpErrorText.visibility =
                if (item.hasFamilyStatusesError) View.VISIBLE else View.INVISIBLE
            binding.familyStatusEmploymentTextField.iconSelect.setImageResource(R.drawable.ic_arrow_down_on_surface)
            binding.familyStatusEmploymentTextField.text.text =
                item.familyStatuses.find { it.isChosen == true }?.name ?: ""
            binding.familyStatusEmploymentTextField.root.setOnClickListener {
                showSelector(item.familyStatuses) { model, isChecked ->
                    item.copy(
                        familyStatuses = item.familyStatuses.map {
                            if (it.id.toString() == model.code) {
                                it.copy(isChosen = isChecked)
                            } else {
                                it.copy(isChosen = false)
                            }
                        }
                    )
                }
            }
        }

        // Children follow the same pattern, with their own views and error flag.
        if (item.children.isNullOrEmpty()) {
            binding.childrenTitle.goneInstant()
            binding.childrenTextField.root.goneInstant()
            binding.childrenHelpErrorText.goneInstant()
        } else {
            binding.childrenTitle.showInstant()
            binding.childrenTextField.root.showInstant()
            binding.childrenHelpErrorText.visibility =
                if (item.hasChildrenError) View.VISIBLE else View.INVISIBLE
            binding.childrenTextField.iconSelect.setImageResource(R.drawable.ic_arrow_down_on_surface)
            binding.childrenTextField.text.text =
                item.children.find { it.isChosen == true }?.name ?: ""
            binding.childrenTextField.root.setOnClickListener {
                showSelector(item.children) { model, isChecked ->
                    item.copy(
                        children = item.children.map {
                            if (it.id.toString() == model.code) {
                                it.copy(isChosen = isChecked)
                            } else {
                                it.copy(isChosen = false)
                            }
                        }
                    )
                }
            }
        }
    }
}
