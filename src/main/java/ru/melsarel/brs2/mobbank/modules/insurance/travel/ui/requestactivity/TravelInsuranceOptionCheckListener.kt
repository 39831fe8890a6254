/*
 * Keeps the shared selectedOptions list in step with one option's check box. Checking adds the
 * option and unchecking removes it, and the list is changed in place for whoever else holds it.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.widget.CompoundButton
import android.widget.LinearLayout

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption

internal class TravelInsuranceOptionCheckListener(
    private val option: TravelInsuranceOption,
    private val activity: TravelInsuranceRequestActivity,
    private val container: LinearLayout,
    private val selectedOptions: MutableList<TravelInsuranceOption>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (checked) {
            // There is no duplicate check, so a repeated checked callback adds the option a second
            // time.
            selectedOptions.add(option)
        } else {
            // MutableList.remove drops only the first equal element and does nothing if the option
            // is absent.
            selectedOptions.remove(option)
        }
    }
}
