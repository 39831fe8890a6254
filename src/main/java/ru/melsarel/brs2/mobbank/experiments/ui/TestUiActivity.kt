/*
 * A test screen that needs no login and shows a sample contact inside a bottom-sheet dialog.
 * onCreate inflates the bound layout, loads an image from url into the header image, and makes the
 * button open the sheet. showContactSheet fills the sheet with fixed sample text, makes each panel
 * show a toast, and loads the same image into the sheet's logo. The open dialog is kept in a field
 * so that onDestroy can close it, and the dismiss listener sets that field back to null.
 */
package ru.melsarel.brs2.mobbank.experiments.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.ContactSheetBinding
import ru.melsarel.brs2.mobbank.databinding.TestLayoutBinding

class TestUiActivity : BaseActivity() {
    override fun isLoginRequired(): Boolean = false

    private val logger: Logger = LoggerFactory.createLogger(3, "MENU_UI")

    /**
     * Holds the sheet that is currently open, or null when no sheet is showing.
     */
    private var dialog: Dialog? = null
    private lateinit var binding: TestLayoutBinding

    private val url = "https://203.0.113.10/MB/v3_4/ru/?action=GetIcon&name=l_901_01281525&os=common&type=flat&width=224"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restore)

        binding = TestLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.sheetButton.onClick {
            showContactSheet()
        }

        requestManager
            .load(url)
            .into(binding.contactImage)

    }

    override fun onDestroy() {
        // Closes any sheet that is still open, so it does not outlive the activity's window.
        dialog?.dismiss()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun showContactSheet() {
        val contactView = ContactSheetBinding.inflate(layoutInflater)
        contactView.transferToContactPanel.onClick {
            toast("Перевод")
        }
        contactView.contractorPanel.onClick {
            toast("Пополнить")
        }
        contactView.contactName.text = "Вася Пупкин"
        contactView.contactPhone.text = "+7 900 000-00-00"

        requestManager
            .load(url)
            .into(contactView.contractorLogo)
        // With WRAP_CONTENT, the sheet is only as tall as the inflated contact layout.
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog
            .cornerRadius(8.toFloat())
            .customView(view = contactView.root)
            .setOnDismissListener {
                println("ON DISMISS")
                // Clears the field so that onDestroy does not try to dismiss a dialog that is
                // already closed.
                this.dialog = null
            }
        dialog.show()
        // Each tap replaces the stored reference with the newest dialog.
        this.dialog = dialog
    }

}
