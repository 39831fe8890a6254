/*
 * Click callback for a contractors group; the clicked view, which may be null, is ignored, and the
 * fragment's onContractorsMenuShowGroupSelected receives the stored group.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.view.View
import android.widget.LinearLayout

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

class ContractorsGroupClickCallback(
    private val group: ContractorsGroup,
    private val fragment: PaymentsFragment,
    private val panel: LinearLayout
) :
    (View?) -> Unit {
    override fun invoke(it: View?) {
        fragment.onContractorsMenuShowGroupSelected(group)
    }
}
