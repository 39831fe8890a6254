/*
 * Mirrors a RadioGroup's choice into a shared list, which then holds only the checked option set.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.widget.RadioGroup

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet

class OptionSetCheckedChangeListener(
    private val optionSets: List<TravelInsuranceOptionSet>,
    private val selectedOptionSetList: MutableList<TravelInsuranceOptionSet>
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The checked id doubles as the list index, e.g. id 2 selects optionSets[2].
        val optionSet = optionSets[checkedId]

        selectedOptionSetList.clear()
        selectedOptionSetList.add(optionSet)
    }
}
