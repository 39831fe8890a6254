/*
 * Screen that scans a receipt QR code for one transaction and shows the presenter's verdict.
 * Launch extras carry idBlank, operationId and the date as epoch millis. The first onResume
 * injects and binds the presenter, then checks the camera permission; once it is granted and the
 * activity is resumed, the scanner fragment opens. Scanned text goes to the presenter, which
 * answers through onError or onSuccess. Only buttonDone finishes with RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem

import androidx.core.app.ActivityCompat

import com.afollestad.materialdialogs.MaterialDialog

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.scan_receipt_layout.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderHost
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.FullScannerFragment

class ScanReceiptActivity : BaseActivity(), ScanReceiptsView, BarcodeReaderHost {

    companion object {
        /**
         * A null transaction date stores a null extra, so getLongExtra later returns 0 and
         * sendQRCodeText compares against Date(0).
         */
        fun startForTransaction(
            transaction: BankProductTransactionItem,
            intentStarter: IntentStarter,
            resultCode: Int
        ) {
            val intent = intentStarter.createIntent(ScanReceiptActivity::class.java)
            intent.putExtra("idBlank", transaction.idBlank)
            intent.putExtra("operationId", transaction.operationId)
            intent.putExtra("date", transaction.date?.time)
            intentStarter.start(intent, resultCode, null)
        }
    }

    override fun isLoginRequired(): Boolean = true

    /**
     * Makes injection and onViewCreate happen once per instance, on the first onResume that has a
     * user component.
     */
    private var isInitialized: Boolean = false
    @Inject
    lateinit var presenter: ScanReceiptPresenter
    /**
     * Set in onCreate and before opening app settings, and set again when initView runs too early.
     * checkPermissions clears it, so onResume rechecks only when asked.
     */
    private var shouldCheckPermissionsOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.scan_receipt_layout)

        // A missing extra becomes "" and fails the blank check, so the screen closes before any
        // injection.
        val idBlank = intent.getStringExtra("idBlank") ?: ""
        val operationId = intent.getStringExtra("operationId") ?: ""
        if (idBlank.isBlank() || operationId.isBlank()) {
            exit()
            return
        }

        buttonClose.onClick { onUp() }

        shouldCheckPermissionsOnResume = true // initView вызовется в onResume
    }

    override fun onResume() {
        super.onResume()
        // When either flag is set nothing gets injected, so presenter can stay uninitialized. The
        // isInitialized checks in onPause and onDestroy and the catch in sendQRCodeText allow for
        // this.
        if (hasResumeError || isExiting) return
        if (!isInitialized) {
            val component = bankUserComponent
            if (component == null) {
                exit()
                return
            }
            component.plusBarcodeComponent().inject(this)

            presenter.onViewCreate(this)
            isInitialized = true
        }
        if (this::presenter.isInitialized) {
            presenter.onResume()
        }

        if (shouldCheckPermissionsOnResume) {
            // Runs after the presenter is bound, so a permission that is already granted can open
            // the scanner at once.
            checkPermissions()
        }
    }

    override fun onPause() {
        // onResume may have returned before injection, so lateinit access is guarded here and in
        // onDestroy.
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy(isFinishing)
        }
        super.onDestroy()
    }

    private fun checkPermissions() {
        shouldCheckPermissionsOnResume = false

        if (ActivityCompat.checkSelfPermission(
                context(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initView()
        } else {
            // The answer comes back in onRequestPermissionsResult under the same code, 100.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        }
    }

    private fun initView() {
        // A permission result can arrive before onResume. With the flag set, the next onResume
        // runs checkPermissions again, finds the permission granted and calls initView.
        if (!isActivityResumed) {
            // Активити еще не готово, вполняем отложенную инициализацию
            shouldCheckPermissionsOnResume = true
            return
        }
        buttonRetry.onClick { showScanner() }
        buttonCancel.onClick { exit(Activity.RESULT_CANCELED) }
        buttonDone.onClick { exit(Activity.RESULT_OK) }
        showScanner()
    }

    private fun showScanner() {
        hideAll()
        barcodeReaderPanel.show()
        // A fresh FullScannerFragment replaces any earlier one, so retry restarts the scan.
        // commitAllowingStateLoss lets this commit happen even after the instance state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.barcodeReaderPanel,
                FullScannerFragment()
            ).commitAllowingStateLoss()
    }

    /**
     * Rereads the launch extras on every scan. If the presenter was never injected, the scanned
     * text is dropped.
     */
    override fun sendQRCodeText(text: String) {
        val idBlank = intent.getStringExtra("idBlank") ?: ""
        val operationId = intent.getStringExtra("operationId") ?: ""
        val operationDate = Date(intent.getLongExtra("date", 0L))
        try {
            presenter.compareReceipts(
                idBlank,
                operationId,
                operationDate,
                text
            )
        } catch (e: UninitializedPropertyAccessException) {
            //Разнообразные ситуации, в которых оно не проинициализировано - не обрабатываем
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onUp() {
        exit()
    }

    override fun onBack() {
        exit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            100 -> {
                // Android returns empty result arrays when a request is interrupted, and this case
                // is handled like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initView()
                } else {
                    // After a "don't ask again" denial this returns false and any new request
                    // would fail silently, so the dialog points the user to app settings. A plain
                    // denial closes the screen.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        val dialog = MaterialDialog(context())
                        dialog.message(text = "Нет разрешения на доступ к камере. Перейдите в раздел Настроек, чтобы предоставить разрешение вручную")
                        dialog.negativeButton(R.string.lbl_manual_cancel) { exit() }
                        // Arms the flag, so coming back from settings rechecks the permission in
                        // onResume.
                        dialog.positiveButton(text = "Настройки") { doShowAppSettings() }
                        dialog.show()
                    } else {
                        exit()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    private fun doShowAppSettings() {
        shouldCheckPermissionsOnResume = true
        showAppSettings()
    }

    private fun hideAll() {
        barcodeReaderPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun onError(message: String) {
        hideAll()
        errorPanel.show()
        errorText.text = message
    }

    /**
     * Showing success does not finish the activity. The caller gets RESULT_OK only when buttonDone
     * is pressed.
     */
    override fun onSuccess() {
        hideAll()
        successPanel.show()
    }
}
