/*
 * A clickable row that shows a contractor's name and an optional error line, inflated from
 * field_contractor into itself.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.R

/**
 * Поле выбранного получателя платежа: иконка (contractorIconPanel), наименование и ошибка; нажатие
 * запускает выбор другого получателя
 */
class ContractorField(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contractorName: TextView
    private val errorMessage: TextView

    init {
        // Inflation attaches the layout's views under this FrameLayout, so the lookups below must
        // come after it.
        inflate(context, R.layout.field_contractor, this)
        contractorName = findViewById(R.id.contractorName)
        errorMessage = findViewById(R.id.errorMessage)
    }

    fun setContractor(contractor: Contractor) {
        // A null name leaves the field blank.
        contractorName.text = contractor.name.orEmpty()
    }

    fun setSelectAction(action: () -> Unit) {
        // Replaces any earlier listener; the whole field, not just the name, reacts to taps.
        setOnClickListener { action() }
    }

    /** Null or empty hides the error. */
    fun showError(message: String?) {
        errorMessage.showIfNotEmpty(message)
    }
}
