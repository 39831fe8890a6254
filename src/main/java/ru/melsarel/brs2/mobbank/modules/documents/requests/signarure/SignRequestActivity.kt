/*
 * Shows one sign request for signing. The activity reads the request's id, caption and number from
 * its intent extras, injects its presenter on the first resume that has a bank user session, and
 * then passes button presses and lifecycle calls to it. The presenter drives the screen through
 * the SignRequestView methods; most of them first hide every panel with hideAll and then show one:
 * progress, the rendered document, the confirmation view, the success panel or the error panel.
 * The document is a PDF in the signrequests cache folder: showData draws its pages and
 * saveDocument hands the file to a chooser.
 */
package ru.melsarel.brs2.mobbank.modules.documents.requests.signarure

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.documents.server.SignRequest

import timber.log.Timber

/**
 * Shows a document sent for signing; the user signs it (with confirmation), rejects it or saves it.
 */
class SignRequestActivity : BaseActivity(), SignRequestView {

    companion object {
        /**
         * The request travels as its id, caption and number; the keys must match the reads below.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, item: SignRequest) {
            // The extras are written under "id", "caption" and "regNumber", the same keys the
            // requestId, requestCaption and requestNumber getters read back.
            val intent = intentStarter.createIntent(SignRequestActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("caption", item.caption)
            intent.putExtra("regNumber", item.regNumber)
            intentStarter.start(intent, requestCode, null)
        }
    }

    /**
     * Set by the documents component's inject call in onResume, not in onCreate. Until then it is
     * uninitialized, which is why every other callback checks isInitialized before using it.
     */
    lateinit var presenter: SignRequestPresenter

    private lateinit var toolbar: Toolbar
    private lateinit var progressPanel: View
    private lateinit var errorPanel: View
    private lateinit var successPanel: View
    private lateinit var dataPanel: View
    private lateinit var documentPages: LinearLayout
    private lateinit var confirmationView: OperationConfirmationView

    override val requestId: String?
        get() = intent.getStringExtra("id")

    override val requestCaption: String?
        get() = intent.getStringExtra("caption")

    override val requestNumber: String?
        get() = intent.getStringExtra("regNumber")

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_request)

        toolbar = findViewById(R.id.toolbar)
        progressPanel = findViewById(R.id.progressPanel)
        errorPanel = findViewById(R.id.errorPanel)
        successPanel = findViewById(R.id.successPanel)
        dataPanel = findViewById(R.id.dataPanel)
        documentPages = findViewById(R.id.documentPages)
        confirmationView = findViewById(R.id.confirmationView)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With no caption extra, the title falls back to a fixed text.
        supportActionBar?.title = requestCaption ?: "Документ на подпись"

        findViewById<Button>(R.id.signButton).setOnClickListener { presenter.onRequestConfirmed() }
        findViewById<Button>(R.id.rejectButton).setOnClickListener { presenter.onRequestRejected() }
        findViewById<Button>(R.id.downloadButton).setOnClickListener { presenter.downloadDocument() }

        // Progress stays visible until the presenter, which only exists after onResume, reports
        // data or an error.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // Returns without touching the presenter when BaseActivity flags a resume error or the
        // screen is already exiting.
        if (hasResumeError || isExiting) {
            return
        }
        // Injection needs the bank user component; without a session the screen closes.
        val component = bankUserComponent
        if (component == null) {
            exitCanceled()
            return
        }
        // Injection and onViewCreate run once per activity instance; later resumes only call
        // onResume.
        if (!this::presenter.isInitialized) {
            component.getDocumentsComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    /**
     * The presenter is told before super.onDestroy. If onResume never injected it, there is
     * nothing to release.
     */
    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * Back and up both go to the presenter. Before injection there is no presenter, so the screen
     * closes as cancelled.
     */
    override fun onBack() {
        if (this::presenter.isInitialized) {
            presenter.onBack()
        } else {
            exitCanceled()
        }
    }

    override fun onUp() {
        if (this::presenter.isInitialized) {
            presenter.onUp()
        } else {
            exitCanceled()
        }
    }

    /**
     * Hides every panel. Callers use it so that at most one panel stays visible after they show
     * theirs.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        dataPanel.gone()
        confirmationView.gone()
    }

    /**
     * Returns the signrequests folder inside the cache dir, creating it on first use. It returns
     * null when the path is not a directory and mkdirs fails.
     */
    override fun getFileDir(): File? = File(cacheDir, "signrequests").takeIf { it.isDirectory || it.mkdirs() }

    /**
     * Draws every page of the downloaded document as an image.
     */
    override fun showData(fileName: String) {
        hideAll()
        documentPages.removeAllViews()
        val file = File(getFileDir(), fileName)
        try {
            // The descriptor, the renderer and each page are closed by use, in reverse order of
            // opening. A PdfRenderer page must be closed before the next one is opened.
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val width = resources.displayMetrics.widthPixels
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                            // The bitmap is filled with white first, so transparent areas of the
                            // page do not show up dark.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            documentPages.addView(ImageView(this).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A read or render failure is only logged. The data panel is still shown, with
            // whatever pages were added before the failure.
            Timber.e(e)
        }
        dataPanel.show()
    }

    override fun saveDocument(fileName: String) {
        val file = File(getFileDir(), fileName)
        // The content URI uses the authority "<packageName>.fileprovider". FileProvider throws if
        // no provider with that authority covers the file's folder.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the app picked in the chooser open the URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, "Сохранить документ"))
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    /**
     * Hides only the error panel and leaves the other panels as they are.
     */
    override fun clearErrors() {
        errorPanel.gone()
    }

    override fun showSuccess(values: List<DetailItem>) {
        hideAll()
        // Closing the success panel finishes the screen with RESULT_OK.
        SuccessPanelHelper.showSuccess(successPanel,
            "Готово",
            requestCaption ?: "",
            Action.closeAction { exit(RESULT_OK) },
            detailItems = values,
            layoutInflater = layoutInflater)
    }

    override fun showError(text: String, closeAction: Action?, retryAction: Action?, specialActions: List<Action>) {
        hideAll()
        // The retry action goes to the left button and the close action to the right one.
        ErrorsHelper.showErrorPanel(errorPanel, text, retryAction, closeAction, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showConfirmationView(
        result: BankOperationResult,
        params: ConfirmOperationParams,
        confirmListener: ConfirmOperationResultListener,
        requestCodeListener: ConfirmCodeRequestListener
    ) {
        hideAll()
        confirmationView.show()
        // The confirmation view is made visible before it is given the operation result and both
        // listeners.
        confirmationView.showData(result, params, confirmListener, requestCodeListener)
    }

    override fun onConfirmationCodeRequestError(message: String) {
        confirmationView.onConfirmationCodeRequestError(message)
    }

    /**
     * EventBus delivers the event on the main thread, because the handler touches views. A null
     * code is passed on as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        confirmationView.onOtpCodeReceived(event.data ?: "")
    }
}
