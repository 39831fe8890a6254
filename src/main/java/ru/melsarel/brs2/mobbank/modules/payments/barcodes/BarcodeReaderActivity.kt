/*
 * Scans a payment QR code or barcode, either live through a camera fragment or by decoding an
 * image the user picks, and passes the raw text to the presenter. The presenter then calls back
 * into one of the view methods at the end, which hands the parsed result to a payment screen and
 * finishes this activity. On the first onResume the component is injected and the presenter is
 * created. Each onResume then resumes the presenter and, if a flag is set, checks the camera
 * permission. Once the permission is granted, initView shows either a one-time explanation panel
 * or the scanner.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import androidx.core.util.valueIterator

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import java.util.UUID

import javax.inject.Inject

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.StateServicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome

import timber.log.Timber

/**
 * When the framework creates the activity through the no-argument constructor, loginRequired takes
 * its default of true.
 */
class BarcodeReaderActivity(private val loginRequired: Boolean = true) : BaseActivity(),
    BarcodeReaderHost,
    BarcodeReaderView {
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    companion object {
        /**
         * Launched with request code 100, the same code the payment hand-offs below pass on.
         */
        fun start(intentStarter: IntentStarter) {
            val intent = Intent(intentStarter.context(), BarcodeReaderActivity::class.java)
            intentStarter.start(intent, 100, null)
        }
    }

    /**
     * Guards injection and presenter.onViewCreate so they run once per activity instance, not on
     * every resume.
     */
    private var isInitialized: Boolean = false
    /**
     * Armed in onCreate and again by initView when it runs too early; cleared by checkPermissions
     * so each arming triggers exactly one check on a later resume.
     */
    private var shouldCheckPermissionsOnResume = false

    @Inject
    lateinit var presenter: BarcodeReaderPresenter

    private var preferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barcode_reader_activity)

        preferences = brsApplication.uiPreferences

        findViewById<ImageView>(R.id.buttonClose).onClick {
            onUp()
        }

        shouldCheckPermissionsOnResume = true
    }

    public override fun onResume() {
        super.onResume()

        if (hasResumeError || this.isExiting)
            return

        if (!isInitialized) {
            // If there is no bank user component or no barcode component, the activity exits and
            // presenter stays uninitialized, which is why other methods test
            // ::presenter.isInitialized or catch UninitializedPropertyAccessException.
            bankUserComponent?.plusBarcodeComponent()?.inject(this) ?: run {
                exit()
                return
            }

            presenter.onViewCreate(this)

            isInitialized = true
        }
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }

        // The permission check runs after the presenter has resumed, so the presenter is ready
        // before the scanner can deliver codes.
        if (shouldCheckPermissionsOnResume)
            checkPermissions()
    }

    public override fun onPause() {
        super.onPause()

        if (::presenter.isInitialized)
            presenter.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized)
            presenter.onViewDestroy()

        super.onDestroy()
    }

    private fun checkPermissions() {
        shouldCheckPermissionsOnResume = false

        // If the permission is already granted, the view is built at once. Otherwise the request
        // uses code 101, and the answer comes back through onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                this.context(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initView()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                101
            );
        }
    }

    private fun initView() {
        // Building the view needs a resumed activity. If it is called earlier, the flag is
        // re-armed so the next onResume repeats the permission check and builds the view then.
        if (!isActivityResumed) {
            shouldCheckPermissionsOnResume = true

            return
        }

        findViewById<Button>(R.id.buttonRetry).onClick {
            showScanner()
        }
        // The manual-payment button leaves scanning. It reopens PrivateHome on its payments tab,
        // with CLEAR_TOP bringing back an existing instance, and closes this screen.
        findViewById<Button>(R.id.buttonManualPayment).onClick {
            val intent = Intent(this, PrivateHome::class.java)

            intent.putExtra("selected-tab", PrivateHome.BottomNavTabs.PAYMENTS.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        // The explanation appears until its button stores the preference, so it is normally shown
        // once per install.
        if (isExplanationCompleted())
            showScanner()
        else
            showExplanation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 101 is the camera request from checkPermissions. When the permission is denied and no
        // rationale should be shown (for example, the user blocked further prompts), a dialog
        // offers the settings screen. Otherwise the activity simply exits.
        when (requestCode) {
            101 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    initView()
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        MaterialDialog(context()).apply {
                            message(null, "Нет разрешения на доступ к камере. Перейдите в раздел Настроек, чтобы предоставить разрешение вручную")

                            negativeButton(R.string.cancel) {
                                exit()
                            }
                            positiveButton(null, "Настройки") {
                                showAppSettings()
                            }
                        }.show()
                    } else
                        exit()
                }
            }
            // On a grant, 102 leads straight to the file picker.
            102 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    pickFileToScan()
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        MaterialDialog(context()).apply {
                            message(null, "Нет разрешения на доступ к файлам. Перейдите в раздел Настроек, чтобы предоставить разрешение вручную")

                            negativeButton(R.string.cancel) {
                                exit()
                            }
                            positiveButton(null, "Настройки") {
                                showAppSettings()
                            }
                        }.show()
                    } else
                        exit()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * The toolbar home button follows the same route as back: both end in exit().
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            onUp()

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        onBack()
    }

    public override fun onUp() {
        exit()
    }

    public override fun onBack() {
        exit()
    }

    /**
     * The four panels are mutually exclusive. Every show method calls this first, so exactly one
     * panel is visible afterwards.
     */
    private fun hideAll() {
        findViewById<RelativeLayout>(R.id.barcodeReaderPanel).gone()
        findViewById<FrameLayout>(R.id.progressPanel).gone()
        findViewById<LinearLayout>(R.id.infoPanel).gone()
        findViewById<LinearLayout>(R.id.errorPanel).gone()
    }

    private fun showScanner() {
        hideAll()
        findViewById<RelativeLayout>(R.id.barcodeReaderPanel).show()
        // replace, rather than add, keeps a retry from stacking a second scanner fragment on top
        // of the first.
        supportFragmentManager.beginTransaction()
            .replace(R.id.barcodeReaderFragment, FullScannerFragment())
            .commit()
        findViewById<Button>(R.id.buttonPickFile).show()
        // The pick-file button is shown and wired each time the scanner appears, offering an image
        // as an alternative to the camera.
        findViewById<Button>(R.id.buttonPickFile).onClick {
            pickFileToScan()
        }
    }

    private fun showExplanation() {
        hideAll()
        findViewById<LinearLayout>(R.id.infoPanel).show()
        findViewById<Button>(R.id.buttonHideInfo).onClick {
            preferences?.edit {
                putBoolean("ui_pref_qr_code_explained", true)
            }
            showScanner()
        }
    }

    /**
     * With null preferences this returns false, so the explanation is shown, and its button can't
     * store the flag either.
     */
    private fun isExplanationCompleted() =
        preferences?.getBoolean("ui_pref_qr_code_explained", false) == true

    /**
     * Asks for any openable image. The result returns under code 103 to onActivityResult, which
     * passes the URI to onFileChosen.
     */
    private fun pickFileToScan() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        startActivityForResult(intent, 103)
    }

    private fun onFileChosen(selectedImage: Uri?) {
        if (selectedImage == null) {
            toast("Ошибка чтения файла")
            return
        }

        try {
            // An image that BitmapFactory can't decode yields null. That null fails the non-null
            // bitmap declaration and lands in the generic catch below with the general read error.
            var bitmap: Bitmap

            contentResolver.openInputStream(selectedImage).use { imageStream ->
                bitmap = BitmapFactory.decodeStream(imageStream)
            }

            val builder = Frame.Builder()

            builder.setBitmap(bitmap)

            // A new detector accepting every barcode format is built for each picked file.
            val detector = BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build()

            // A detector that is not operational can't run yet, so the user is told to retry later
            // instead of getting a "no code found" message.
            if (detector.isOperational) {
                val rawFrame = builder.build()
                val barcodes = detector.detect(rawFrame)

                if (barcodes.size() > 0) {
                    // only the first detected code is used
                    val iterator = barcodes.valueIterator()
                    if (iterator.hasNext()) {
                        val code = iterator.next()
                        try {
                            // The presenter parses the text and reports through
                            // onRepeatableDocumentReady, onStateDocumentReady,
                            // onC2BScanResultReady, onError or showProgress.
                            presenter.parseCode(code.rawValue)
                        } catch (e: UninitializedPropertyAccessException) {
                            // presenter is not injected yet
                        }
                    }
                } else {
                    onError("QR-код отсутствует или не может быть считан")
                }
            } else {
                onError("QR-сканер не готов. Повторите попытку позже")
            }

            bitmap.recycle()
        } catch (ex: Exception) {
            Timber.e(ex)

            onError("Ошибка считывания QR-кода")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // A successful pick without data or a URI returns silently. Cancelled picks and other
            // request codes go to the superclass.
            onFileChosen(data?.data ?: return)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Entry point for text read by the camera scanner. If the presenter was never injected, the
     * general error panel is shown instead.
     */
    public override fun sendQRCodeText(text: String) {
        Timber.d("QR-code reads: $text")

        try {
            presenter.parseCode(text)
            return
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }

        onError()
    }

    /**
     * A null or blank message falls back to the general payment error string.
     */
    override fun onError(message: String?) {
        hideAll()
        findViewById<LinearLayout>(R.id.errorPanel).show()

        if (message.isNullOrBlank())
            findViewById<TextView>(R.id.errorText).setText(R.string.text_payment_error_general_message)
        else
            findViewById<TextView>(R.id.errorText).text = message
    }

    override fun showProgress() {
        hideAll()
        findViewById<FrameLayout>(R.id.progressPanel).show()
    }

    /**
     * The payment data is kept in ObjectStorage under a random UUID, and only that key is passed
     * to PaymentsFacade. The scanner then closes.
     */
    override fun onRepeatableDocumentReady(operationDocument: OperationDocument) {
        val data = operationDocument.createPaymentData()
        val key = UUID.randomUUID().toString()

        ObjectStorage.put(key, data)

        PaymentsFacade.repeatOperation(this, 100, null, key)
        finish()
    }

    /**
     * A state-service document without an accrual can't be paid, so the general error is shown.
     */
    override fun onStateDocumentReady(document: StateServicePayDocument) {
        val accrual = document.getStateServiceAccrual()

        if (accrual == null) {
            onError()
            return
        }

        payAccrual(accrual)
    }

    private fun payAccrual(accrual: StateServiceAccrual) {
        // The accrual's uin serves as the key passed along with the accrual itself.
        val payKey = accrual.uin
        PaymentsFacade.payStateServiceAccrual(this, 100, null, payKey, accrual)
        finish()
    }

    override fun onC2BScanResultReady(c2BQRScanResult: C2BQRScanResult) {
        LoggerFactory.c2bLogger().d("Scan Result: $c2BQRScanResult")

        // As in the other result callbacks, the scanner finishes right after handing the result to
        // PaymentsFacade, here with request code -1.
        PaymentsFacade.payByC2BQRCode(
            this,
            -1,
            null,
            c2BQRScanResult
        )
        finish()
    }
}
