/*
 * Click handler that lists the subway presenter's settlement names in a dialog and passes the
 * chosen one to setSettlement. A null or empty list shows a snackbar instead.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import ru.melsarel.brs2.mobbank.R

private class SettlementPickerClick(private val fragment: GeoObjectsFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		val settlements = fragment.subwayPresenter.getSettlementList()
		if (settlements == null || settlements.isEmpty()) {
			fragment.hostActivity.showSnackbar("Данные не загружены")
			return
		}
		val values = ArrayList<String>()
		for (settlement in settlements) {
			// Names are added in list order, so a dialog index points at the same entry in
			// settlements.
			values.add(settlement.name!!)
		}
		val dialog = MaterialDialog(fragment.requireContext())
		dialog.listItems(
			items = values,
			selection = { _, index, _ ->
				fragment.handler.postDelayed({
					val settlement = settlements[index]
					fragment.subwayPresenter.setSettlement(settlement)
					dialog.dismiss()
				}, 250)
			})
		dialog.negativeButton(R.string.cancel)
		dialog.show()
	}
}
