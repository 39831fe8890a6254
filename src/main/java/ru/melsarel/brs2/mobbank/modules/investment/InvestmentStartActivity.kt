/*
 * Runs the investment flow in one screen: a WebView for the broker frame, an agreement fragment,
 * an operation confirmation view, and progress and error panels. Each show method calls hideAll
 * first, so the previous state never stays on screen. The presenter is injected lazily in onResume
 * once a bank user component exists, and it then drives the screen through the InvestmentView
 * callbacks. Inside the WebView, tel links open the dialer, pdf paths open PDFViewActivity, and a
 * link matching brokerTransferUrl starts BrokerTransferActivity, whose RESULT_OK closes this
 * screen with RESULT_OK. Downloads are queued in DownloadManager under the app's external
 * downloads folder.
 */
package ru.melsarel.brs2.mobbank.modules.investment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.google.android.material.appbar.MaterialToolbar

import java.io.File
import java.net.URLEncoder
import java.text.DecimalFormat

import kotlin.math.floor

import kotlinx.android.synthetic.main.activity_web_view_fragment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.downloadManager
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.dial
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.Action.Companion.closeAction
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.pdf.PDFViewActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferActivity
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestLinkResult
import ru.melsarel.brs2.mobbank.modules.web.AgreementListener
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementFragment

import timber.log.Timber

class InvestmentStartActivity : BaseActivity(), InvestmentView, AgreementListener {
    // Views of activity_web_view_fragment.xml whose classes the layout stand-in cannot name.
    private val operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)

    /**
     * Returned by isLoginRequired(); nothing in this class changes it from true.
     */
    private var isLoginRequired: Boolean = true

    /**
     * Set by injection in onResume, not at construction. The lifecycle methods check isInitialized
     * and onAccepted catches the uninitialized case, while onBack and onUp use it directly.
     */
    lateinit var presenter: InvestmentPresenter
    /**
     * Null until showData stores it; while it is null or blank, shouldOverrideUrlLoading never
     * diverts links to BrokerTransferActivity.
     */
    private var brokerTransferUrl: String? = null

    /**
     * Gives at most two fraction digits and no trailing zeros, so 1.5 becomes "1.5" and 2.0
     * becomes "2".
     */
    private val fileSizeFormat = DecimalFormat("#.##")

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before setContentView, so an unsupported screen closes without building any
        // views.
        if (!InvestmentCheck.isSupported) {
            exit()
            return
        }
        setContentView(R.layout.activity_web_view_fragment)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.title = "Соглашение"
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(false)
        // The app cache lives under the app's own cacheDir, so it is removed together with the
        // app's other cache files.
        webView.settings.setAppCacheEnabled(true)
        webView.settings.setAppCachePath(cacheDir.absolutePath)
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.settings.allowContentAccess = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // mixedContentMode exists only from Lollipop; older versions keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // tel links have their separators stripped and are dialed. If that throws, the
                // error is logged and the URL falls through to the checks below, ending in false
                // so the WebView handles it itself.
                if (request.url.scheme == "tel") {
                    try {
                        val dialNumber = PhoneNumberHelper.removeSeparators(request.url.schemeSpecificPart)
                        dial(dialNumber)
                        return true
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                val path = request.url.path ?: ""
                // Matches any path whose last characters are pdf, such as "/doc.pdf" but also
                // "/getpdf", and opens it in PDFViewActivity instead of the WebView.
                if (path.endsWith("pdf")) {
                    PDFViewActivity.show(context(), request.url.toString())
                    return true
                }
                // A local copy of the mutable property lets the null and blank check smart-cast
                // for Uri.parse.
                val brokerTransferUrl = brokerTransferUrl
                if (brokerTransferUrl.isNullOrBlank()) {
                    return false
                } else {
                    try {
                        val brokerUri = Uri.parse(brokerTransferUrl)
                        if (request.url.path == brokerUri.path) {
                            showBrokerTransfer(request.url)
                            return true
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("finished loading $url")
                progressPanel.gone()
                // showError runs hideAll, which hides the WebView, so a page finishing after an
                // error leaves the error panel in place.
                if (webView.isVisible) errorPanel.gone()
            }

            override fun onReceivedError(view: WebView,
                                         request: WebResourceRequest,
                                         error: WebResourceError) {
                // Only main-frame failures replace the page with the error panel; failed images or
                // scripts are ignored.
                if (request.isForMainFrame) showError()
            }

            @SuppressLint("NewApi")
            @Suppress("DEPRECATION")
            override fun onReceivedError(view: WebView?,
                                         errorCode: Int,
                                         description: String?,
                                         failingUrl: String?) {
                // The older callback carries no request, so every error it reports is treated as a
                // page failure.
                showError()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?,
                                            error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                Timber.d("... webVew/onReceivedSslError")
                // SSL failures get their own message, and its close button calls exitCanceled
                // instead of the exit used by the generic error.
                showError("Ошибка SSL", closeAction({ exitCanceled() }))
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Timber.d("... webVew/onProgressChanged: $newProgress")
                // The progress panel stays visible until progress reaches exactly 100.
                progressPanel.showIf(newProgress != 100)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Page console output is routed to Timber at a matching level: error, warning, or
                // info for anything else.
                when (consoleMessage.messageLevel()) {
                    ConsoleMessage.MessageLevel.ERROR -> Timber.e(consoleMessage.message())
                    ConsoleMessage.MessageLevel.WARNING -> Timber.w(consoleMessage.message())
                    else -> Timber.i(consoleMessage.message())
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
        webView.setDownloadListener(
            object : DownloadListener {
                override fun onDownloadStart(url: String,
                                             userAgent: String?,
                                             contentDisposition: String?,
                                             mimetype: String?,
                                             contentLength: Long) {
                    createDownloadRequest(url, contentDisposition, mimetype, contentLength)
                }
            }
        )
        // The screen starts with only the progress panel shown; the WebView appears once showData
        // is called.
        hideAll()
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hasResumeError or isExiting is set, so a closing screen never injects or
        // resumes the presenter.
        if (!hasResumeError && !isExiting) {
            val userComponent = brsApplication.bankUserComponent
            // Without a logged-in user component the investment component cannot be built, so the
            // screen closes.
            if (userComponent == null) {
                exit()
                return
            }
            // Injection and onViewCreate happen only on the first resume; later resumes reuse the
            // presenter and only forward onResume.
            if (!::presenter.isInitialized) {
                brsApplication.installmentComponent
                brsApplication.getInvestmentComponent(userComponent).inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    override fun onDestroy() {
        // Loading is stopped and both clients are detached before teardown, so late WebView
        // callbacks no longer reach this activity's views.
        webView?.stopLoading()
        webView?.webViewClient = null
        webView?.webChromeClient = null
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        // The investment component is cleared with the screen, so the next launch builds a new
        // one.
        brsApplication.clearInvestmentComponent()
        super.onDestroy()
    }

    /**
     * Gets a file name and a destination inside the app's external downloads folder, queues the
     * download, and reports the queued name and size in a toast. Any failure is logged and the
     * user sees only the generic download error toast.
     */
    private fun createDownloadRequest(url: String, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        try {
            val uri = Uri.parse(url)
            // A missing Content-Disposition header is treated as an error, with no guess from the
            // URL.
            if (contentDisposition != null) {
                // replaceBefore drops everything before the first "filename="; if the marker is
                // absent, the header comes back unchanged and fails the startsWith check below.
                val filenamePart = contentDisposition.replaceBefore("filename=", "")
                val fileName = if (filenamePart.startsWith("filename=")) {
                    // Takes the value up to the next ";" and strips spaces and quotes. For
                    // example, attachment; filename="report.pdf"; size=1 gives report.pdf.
                    filenamePart.replaceFirst("filename=", "").substringBefore(";").trim().trim('"')
                } else {
                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                }
                val downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val destinationFile = File(downloadDir, fileName)
                val baseDir = (downloadDir ?: File("")).canonicalFile
                // The canonical destination must lie inside the downloads folder, so a name like
                // "../x" that resolves outside it is rejected.
                if (!destinationFile.canonicalFile.path.startsWith(baseDir.path + File.separator)) {
                    throw IllegalArgumentException("Invalid filename! " +
                        "contentDisposition: $contentDisposition")
                }
                val destinationUri = Uri.fromFile(destinationFile)

                val request = DownloadManager.Request(uri)
                request.setTitle(fileName)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationUri(destinationUri)
                downloadManager.enqueue(request)

                // The size comes from the WebView's reported contentLength, not from the
                // downloaded file.
                toast("Файл добавлен в очередь загрузки ($fileName, ${getFileSizeFormatted(contentLength)})")
            } else {
                throw IllegalArgumentException("Missing filename! " +
                    "contentDisposition: $contentDisposition")
            }
        } catch (e: Exception) {
            Timber.e(e)
            toast("Ошибка загрузки файла")
        }
    }

    /**
     * Converts bytes to KB and switches to MB above 1000 KB. For example, 1572864 bytes is 1536
     * KB, which becomes "1.5 МБ", while 512000 bytes gives "500 КБ".
     */
    private fun getFileSizeFormatted(sizeBytes: Long): String {
        var valueInKb = sizeBytes / 1024.toDouble()
        val unit: String;
        if (valueInKb > 1000) {
            valueInKb /= 1024.0
            unit = " МБ"
        } else {
            unit = " КБ"
        }
        return fileSizeFormat.format(valueInKb) + unit
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's own history and hands control to the presenter
        // only when there is nothing left to go back to.
        if (webView.isVisible && webView.canGoBack()) {
            webView.goBack()
        } else {
            onBack()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun clearErrors() {
    }

    /**
     * Hides every top-level state, including the confirmation view; each show method calls this
     * first.
     */
    fun hideAll() {
        webView.gone()
        agreementView.gone()
        dataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        operationConfirmationView.gone()
    }

    /**
     * The generic error's close button calls exit.
     */
    private fun showError() {
        showError("В настоящий момент операция невозможна.\nПожалуйста, " +
            "повторите попытку позднее.\n\nПриносим извинения за неудобства.", closeAction { exit() })
    }

    override fun showError(message: String,
                           primaryButtonAction: Action?,
                           detailsButtonAction: Action?,
                           specialActions: List<Action>) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message,
            primaryButtonAction, detailsButtonAction, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showRequestConfirmationCodeError() {
        operationConfirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        // A missing OTP is passed on as an empty string; EventBus delivers the event on the main
        // thread.
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    override fun confirmAgreement(result: BankOperationResult,
                                  params: ConfirmOperationParams,
                                  confirmationListener: ConfirmOperationResultListener,
                                  confirmCodeRequestListener: ConfirmCodeRequestListener) {
        hideAll()
        operationConfirmationView.showData(result, params, confirmationListener,
            confirmCodeRequestListener)
    }

    override fun showSuccess(dataList: List<DetailItem>) {
    }

    /**
     * A blank agreement closes the screen; otherwise the agreement fragment replaces the contents
     * of agreementView.
     */
    override fun showAgreement(agreement: String?) {
        if (agreement.isNullOrBlank()) {
            exit()
        } else {
            showDataPanel()
            agreementView.show()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.agreementView, WebViewAgreementFragment.create(agreement))
                .commitAllowingStateLoss()
        }
    }

    override fun showData(result: InvestLinkResult?) {
        if (result == null) {
            exit()
            return
        }
        supportActionBar?.title = "Брокерский счёт"
        // Stored before the page loads, so links on the first page can already be intercepted.
        this.brokerTransferUrl = result.brokerTransferUrl
        showDataPanel()
        webView.show()
        result.frameUrl?.let { link ->
            val url = if (link.startsWith("http")) link else "https://$link"
            // Any method other than exactly "POST", including null, loads the URL with the
            // parameters sent as extra HTTP headers rather than as a query string.
            if (result.method != "POST") {
                val params = HashMap<String, String?>()
                result.parameters?.forEach { kvp ->
                    params[kvp.key] = kvp.value
                }
                Timber.d("loading url $url with parameters: ${params.keys.map { "${it}\n${params[it]}\n" }}")
                webView.loadUrl(url, params)
            } else {
                var paramsStringBuilder = ""
                // Builds a form body in which values are URL-encoded and keys are not. For
                // example, a="1 2" and b="x" give "a=1+2&b=x" once the trailing "&" is dropped.
                result.parameters?.forEach { kvp ->
                    paramsStringBuilder += (kvp.key + "=" + URLEncoder.encode(kvp.value, "UTF-8") + "&")
                }
                if (paramsStringBuilder.isNotEmpty()) {
                    paramsStringBuilder = paramsStringBuilder.dropLast(1)
                }
                Timber.d("loading url $url with post data: $paramsStringBuilder")
                webView.postUrl(url, paramsStringBuilder.toByteArray())
            }
        }
    }

    /**
     * Each value is read first from the clicked link's query and then from brokerTransferUrl.
     * Currency is read as "cur" on the link but as "currency" on the stored URL.
     */
    private fun showBrokerTransfer(urlClicked: Uri) {
        val uri = Uri.parse(urlClicked.toString())
        val brokerUri = Uri.parse(brokerTransferUrl)
        val agreement = uri.getQueryParameter("agreement") ?: brokerUri.getQueryParameter("agreement")
        // Without an agreement number nothing opens; because shouldOverrideUrlLoading has already
        // returned true, the click simply does nothing.
        if (agreement.isNullOrBlank()) {
            Timber.d("brokerTransferUrl $brokerTransferUrl has no agreement number!")
            Timber.d("url clicked: $urlClicked")
            return
        }
        var currency = uri.getQueryParameter("cur") ?: brokerUri.getQueryParameter("currency")
        // "RUB" in any letter case is mapped to "RUR"; a null currency stays null and is passed on
        // as null.
        if (currency.equals("RUB", true)) {
            currency = "RUR"
        }
        val label = uri.getQueryParameter("label") ?: brokerUri.getQueryParameter("label")
        val accType = uri.getQueryParameter("accType") ?: brokerUri.getQueryParameter("accType")
        val balance = uri.getQueryParameter("balance") ?: brokerUri.getQueryParameter("balance") ?: "0"
        val minAmount = uri.getQueryParameter("minAmount") ?: brokerUri.getQueryParameter("minAmount") ?: ""
        val maxAmount = uri.getQueryParameter("maxAmount") ?: brokerUri.getQueryParameter("maxAmount") ?: ""
        // Commas are read as decimal points, and amounts are floored to cents. For example,
        // "12,345" becomes 1234, while missing or unparsable values become 0.
        val balanceCents = ((balance.replace(",", ".").toDoubleOrNull() ?: 0.0) * 100.0).floor().toLong()
        val minAmountCents = ((minAmount.replace(",", ".").toDoubleOrNull() ?: 0.0) * 100.0).floor().toLong()
        val maxAmountCents = ((maxAmount.replace(",", ".").toDoubleOrNull() ?: 0.0) * 100.0).floor().toLong()

        val intent = Intent(this, BrokerTransferActivity::class.java)
        intent.putExtra("agreement", agreement)
        intent.putExtra("label", label)
        intent.putExtra("balance", balanceCents)
        intent.putExtra("currency", currency)
        intent.putExtra("minAmount", minAmountCents)
        intent.putExtra("maxAmount", maxAmountCents)
        // Request code 101 is matched in onActivityResult.
        startActivityForResult(intent, 101)
    }

    /**
     * Lets the cent conversions chain floor after the multiplication.
     */
    private fun Double.floor(): Double = floor(this)

    override fun onAccepted() {
        // The agreement fragment can report acceptance before the presenter is injected; in that
        // case the call is silently dropped.
        try {
            presenter.onAgreementAccepted()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    override fun onRejected() {
        exitCanceled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                // Only RESULT_OK from the transfer closes this screen; a cancel leaves the broker
                // page open.
                if (resultCode == Activity.RESULT_OK) {
                    exit(Activity.RESULT_OK)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object

}
