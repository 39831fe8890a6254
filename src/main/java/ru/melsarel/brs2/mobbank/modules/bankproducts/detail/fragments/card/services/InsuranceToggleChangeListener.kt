/*
 * Handles flips of an insurance program toggle whose tag holds its InsuranceProgram. A program
 * whose status is true is refused with a snackbar. Any other program opens a confirmation dialog,
 * and its positive button passes the program to the fragment for a status change. However the
 * dialog closes, its dismiss listener puts the toggle back to the program's stored status, so the
 * toggle shows that status rather than the user's flip.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.content.DialogInterface
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost

internal class InsuranceToggleChangeListener(
    private val fragment: CardServicesFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The tag must hold an InsuranceProgram, because any other object makes this cast throw.
        val insuranceProgram = buttonView.tag as InsuranceProgram
        // An active program cannot be switched off: restore the toggle without re-triggering this listener
        if (insuranceProgram.status == true) {
            fragment.detailActivity.showSnackbar("Услуга не может быть отключена")
            buttonView.setOnCheckedChangeListener(null)
            buttonView.isChecked = true
            // Skips the switch animation so that the toggle shows as checked at once.
            buttonView.jumpDrawablesToCurrentState()
            buttonView.setOnCheckedChangeListener(this)
            return
        }
        // Chooses the dialog title and message from the status. A false or null status is not
        // true, so it gets the connect wording.
        val title: String
        val message: String
        if (insuranceProgram.status == true) {
            title = "Отключение услуги"
            message = "Отключить страховую программу «${insuranceProgram.progName}» для данной карты?"
        } else {
            title = "Подключение услуги"
            message = "Подключить страховую программу «${insuranceProgram.progName}» для данной карты?"
        }
        AlertDialog.Builder(fragment.activity!!)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Да", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        fragment.changeInsuranceProgramStatus(insuranceProgram)
                    }
                })
                .setNegativeButton("Нет", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.cancel()
                    }
                })
                .setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        // Detaching around the reset stops it from re-entering this listener and
                        // opening another dialog. A null status leaves the toggle unchecked.
                        buttonView.setOnCheckedChangeListener(null)
                        buttonView.isChecked = insuranceProgram.status ?: false
                        buttonView.jumpDrawablesToCurrentState()
                        buttonView.setOnCheckedChangeListener(this@InsuranceToggleChangeListener)
                    }
                })
                .show()
    }
}
