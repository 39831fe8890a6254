/*
 * Screen that shows a card agreement PDF for a blank id, downloading it into a temp file once and
 * reusing that file on later opens. onCreate injects the use case, validates the id, then picks
 * showPdf or loadPdf, and loadPdf hands back to showPdf after the download. Progress, PDF and
 * error panel are shown one at a time, each entered through beginTransition then hideAll. The save
 * menu item stays hidden until the PDF view reports a successful load.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources
import androidx.transition.TransitionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.io.File
import javax.inject.Inject

import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.LoadPdfActivityBinding
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.domain.LoadCardAgreementPdf
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils

import timber.log.Timber

class CardAgreementPdfActivity(private val loginRequired: Boolean = true) : BaseActivity() {

    /**
     * When every constructor parameter has a default, Kotlin generates a no-arg constructor, so
     * system launches get loginRequired = true.
     */
    override fun isLoginRequired(): Boolean = loginRequired

    companion object {

        /**
         * The id goes into the "id" extra, which onCreate needs to be non-empty.
         */
        fun start(intentStarter: IntentStarter, bundle: Bundle?, id: String) {
            val intent = intentStarter.createIntent(CardAgreementPdfActivity::class.java)
            intent.putExtra("id", id)
            intentStarter.start(intent, -1, bundle)
        }
    }

    private lateinit var binding: LoadPdfActivityBinding
    /**
     * Holds the in-flight download so that onDestroy can dispose it.
     */
    private var disposable = Disposables.empty()
    var shareFileMenuItem: MenuItem? = null

    @Inject
    lateinit var loadAgreementPdf: LoadCardAgreementPdf

    /**
     * Injection runs before super.onCreate. Without a user component, super.onCreate must still be
     * called before exiting, because Android requires an Activity to call through to super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bankComponent = brsApplication.bankUserComponent
        val loadCardAgreementComponent = bankComponent?.getLoadCardAgreementComponent()
        if (loadCardAgreementComponent != null) {
            loadCardAgreementComponent.inject(this)
        } else {
            super.onCreate(savedInstanceState)
            exitCanceled()
            return
        }
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("id")
        if (id.isNullOrEmpty()) {
            Timber.w("id is null, exit")
            exitCanceled()
            return
        }
        binding = LoadPdfActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.run {
            title = "Договор"
            setDisplayHomeAsUpEnabled(true)
        }

        // For id "42", the file is tempDataDir/cardAgreement-42.pdf, and an existing file skips
        // the network entirely.
        val fileName = "cardAgreement-$id.pdf"
        val file = File(brsApplication.tempDataDir, fileName)
        if (file.exists()) {
            showPdf(id, file)
        } else {
            loadPdf(id, file)
        }
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Starts hidden; showPdf's onLoad makes it visible and binds it to sharing the current
        // file.
        shareFileMenuItem = menu?.add("Сохранить")?.apply {
            isVisible = false
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = AppCompatResources.getDrawable(
                    this@CardAgreementPdfActivity, R.drawable.ic_baseline_save_alt_24)
        }
        return true
    }

    private fun showPdf(id: String, file: File) {
        beginTransition()
        hideAll()

        try {
            with(binding.pdfView) {
                show()
                fromFile(file)
                        .onError {
                            Timber.e(it)
                            showFileError("Ошибка отображения документа", id, file)
                        }
                        .onLoad {
                            shareFileMenuItem?.run {
                                setOnMenuItemClickListener {
                                    shareDocument(file)
                                    true
                                }
                                isVisible = true
                            }
                        }
                        .load()
            }
        } catch (e: Exception) {
            Timber.e(e)
            showFileError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), id, file)
        }
    }

    /**
     * Deleting first means that neither a retry nor a later onCreate can pick up a corrupt cache.
     */
    private fun showFileError(message: String, id: String, file: File) {
        file.delete()
        showError(message, id, file)
    }

    private fun loadPdf(id: String, file: File) {
        beginTransition()
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
        // Downloads on io and switches to the main thread for the UI. The TheResult value is not
        // inspected, so showPdf runs for every emitted item and reports problems through its own
        // error paths.
        disposable = loadAgreementPdf(id, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showPdf(id, file)
                }, { error ->
                    Timber.e(error)
                    ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                })
    }

    private fun showError(message: String, id: String, file: File) {
        // Retry goes straight to loadPdf, so the document is downloaded again instead of being
        // read from the deleted cache.
        val retryAction = Action.retryAction {
            loadPdf(id, file)
        }
        val closeAction = Action.closeAction {
            exitCanceled()
        }
        beginTransition()
        hideAll()
        ErrorsHelper.showErrorPanel(binding.errorPanelFrame.errorPanel,
                message, closeAction, retryAction)
    }

    /**
     * Animates the visibility changes made right after it on rootFrame.
     */
    private fun beginTransition() {
        TransitionManager.beginDelayedTransition(binding.rootFrame)
    }

    /**
     * Resets the screen to blank and hides the save item, so each state method can show exactly
     * one panel.
     */
    private fun hideAll() {
        with(binding) {
            progressPanelFrame.progressPanel.gone()
            errorPanelFrame.errorPanel.gone()
            pdfView.gone()
            shareFileMenuItem?.isVisible = false
        }
    }

    /**
     * Sends the PDF with ACTION_SEND through a FileProvider content URI; if canBeHandled reports
     * no receiver, a toast is shown instead.
     */
    fun shareDocument(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_SUBJECT, file.name)
        intent.putExtra(Intent.EXTRA_STREAM, FileProviderUtils.getFileUri(this, file))
        if (canBeHandled(intent)) {
            startActivity(Intent.createChooser(intent, "Отправить..."))
        } else {
            toast("Не поддерживается")
        }
    }
}
