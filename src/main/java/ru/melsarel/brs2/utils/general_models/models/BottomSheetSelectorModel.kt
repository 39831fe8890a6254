/*
 * Describes the rows a bottom-sheet selector can show as one sealed Item hierarchy, so a when over
 * it can be exhaustive; each row has a string code, and checkable rows share title and checked
 * state through Base.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class BottomSheetSelectorModel : Item {
	abstract val code: String

	data class HEADER(
		override val code: String,
		val title: TextData
	) : BottomSheetSelectorModel()

	data class WithIcon(
		override val code: String,
		val title: TextData,
		val isChecked: Boolean,
		val image: ImageModel,
		val defaultBackground: Boolean = false
	) : BottomSheetSelectorModel()

	/**
	 * Subclasses pass their own title and checked values up here, so code typed as Base reads the
	 * same values.
	 */
	sealed class Base(override val code: String, open val title: TextData, open val isChecked: Boolean) :
		BottomSheetSelectorModel() {
		data class SingleSelection(
			override val code: String,
			override val title: TextData,
			override val isChecked: Boolean
		) : Base(code, title, isChecked)

		data class SelectionCountBounds(
			override val code: String,
			override val title: TextData,
			override val isChecked: Boolean,
			val isEnable: Boolean = true
		) : Base(code, title, isChecked)
	}
}
