/*
 * Shows the details of one past operation and lets the user repeat it, mail an insurance policy,
 * save a template, copy values or share a document. onCreate takes a SimplePaymentDocument out of
 * ObjectStorage, shows its header and a progress panel, and closes the screen if none is there.
 * The presenter is injected and attached on the first onResume, and from then on it drives the
 * screen through the view callbacks: progress, data, error, the share and template panels, and the
 * e-mail panel. The full OperationDocument arrives only through showData, so every method that
 * reads it depends on showData having run first. The lifecycle and navigation handlers allow for a
 * presenter that was never injected.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager.beginDelayedTransition

import com.jakewharton.rxbinding.widget.RxTextView

import java.io.File
import java.util.Date
import java.util.UUID

import kotlinx.android.synthetic.main.activity_operation_history_detail_view.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PayInsurancePolicyDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilderProvider
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and an instance created that way requires login.
 */
class OperationHistoryDetailViewActivity(private val isLoginRequired : Boolean = true) : BaseActivity(), OperationHistoryDetailView {
    /**
     * Set only by the inject call in onResume; until then any access throws
     * UninitializedPropertyAccessException, which onPause and onDestroy catch and onBackPressed
     * and the Up handler check for.
     */
    lateinit var presenter: OperationHistoryDetailPresenter
    /**
     * Makes the inject and onViewCreate calls happen once per activity instance, although onResume
     * runs many times.
     */
    private var isInitialized = false
    /**
     * Assigned only in showData; onConfirmed, operationDocument() and the local share read it and
     * throw if it was never assigned.
     */
    private lateinit var operationDocument : OperationDocument

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    /**
     * Summary of the operation handed over by the opening screen; it feeds the header and
     * overrides the state when sharing locally.
     */
    private var simplePaymentDocument: SimplePaymentDocument? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation_history_detail_view)

        // A shared map is used to pass objects between screens under string keys.
        val params = ObjectStorage.map

        if (params.containsKey(OPERATION_DOCUMENT_KEY)){
            simplePaymentDocument = params[OPERATION_DOCUMENT_KEY] as? SimplePaymentDocument
            // The entry is consumed on first read, so any later onCreate finds no key and exits
            // unless the caller stores the document again.
            params.remove(OPERATION_DOCUMENT_KEY)
        }
        // A missing key and a value of another type both leave the document null; exit closes
        // the screen before any view setup or presenter work.
        if (simplePaymentDocument == null) {
            Timber.d("... simplePaymentDocument is null, exit")
            return exit(Activity.RESULT_CANCELED)
        }

        // The document cannot be null here because of the check above.
        showDocumentHeader(simplePaymentDocument!!)
        // Only the progress panel stays visible until the presenter reports data or an error.
        hideAll()
        progressPanel.show()

        // Typed input is filtered against the platform's e-mail address pattern.
        eMailAddress.filters = arrayOf(PartialRegexInputFilter(Patterns.EMAIL_ADDRESS))

        // Every change to the address text hides a shown e-mail error, so the error clears as soon
        // as the user edits.
        addSubscription(
                RxTextView.textChanges(eMailAddress)
                        .subscribe {
                            hideEMailError()
                        }
        )

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Детали заявки"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        // The share panel stays hidden until the presenter calls showSharePanel.
        hideSharePanel()
    }

    override fun onResume() {
        super.onResume()

        // Nothing is injected or resumed after a failed resume or while the activity is finishing.
        if (hasResumeError || isFinishing) return

        val bankUserComponent = brsApplication.bankUserComponent
        // Without a bank user component the screen closes before injection, which leaves presenter
        // uninitialized.
        if (bankUserComponent == null) {
            finish()
            return
        }

        if (!isInitialized) {
            bankUserComponent.plusBankProductsActivityComponent().inject(this)
            isInitialized = true
            // onViewCreate runs once, before the first presenter.onResume.
            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // если вдруг из-за падения в onResume объект не иницировался - презентер тоже не проинициализирован
            // при этом вызов presenter в onPause вызывет exception
        }
        super.onPause()
    }

    override fun onDestroy() {

        //если свойство не инициализировано, вызов onViewDestroy приведёт к падению
        //простейшим решение - использовать исключение
        try {
            // Passes true when the activity is destroyed without finishing, so the presenter can
            // tell that case from a real close.
            presenter.onViewDestroy(!this.isFinishing)
        } catch (e: UninitializedPropertyAccessException) {}


        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back is routed to the presenter, which decides how to leave; the default back handling
        // is called only when the presenter was never set up.
        if (!::presenter.isInitialized) {
            super.onBackPressed()
            return
        }
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            android.R.id.home -> {
                // Up is handled by the presenter when it exists; otherwise it acts like the
                // default back handling.
                if (::presenter.isInitialized) presenter.onUp() else super.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDocumentHeader(simplePaymentDocument: SimplePaymentDocument) {
        // The icon and state text both come from the operation state; the caption is passed to
        // showIfNotEmpty.
        detailImageView.setImageResource(simplePaymentDocument.operationState.imageId())

        detailTitle.text = simplePaymentDocument.title
        detailText.show(simplePaymentDocument.operationState.title())

        detailCaption.showIfNotEmpty(simplePaymentDocument.stateCaption)
    }

    /**
     * Stays null only in an instance that already called exit from onCreate.
     */
    override fun getSelectedDocument() = simplePaymentDocument

    override fun operationDocument(): OperationDocument = operationDocument

    /**
     * The error, progress and data panels are exclusive: each show method first hides all three
     * and then shows one.
     */
    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        dataPanel.gone()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
    }

    override fun showError(errorData: ErrorData) {
        beginDelayedTransition(root, Fade())
        hideAll()
        // The error is shown from a copy whose default action is set to null, so the passed
        // ErrorData is left unchanged.
        ErrorsHelper.showErrorPanel(errorPanel, errorData.copy(defaultAction = null))
    }


    override fun showExecuteButton() {
        btnOk.show()
        // Each call sets a new click listener, which replaces the previous one.
        btnOk.onClick { onConfirmed() }
    }

    override fun hideExecuteButton() {
        btnOk.gone()
    }

    override fun showData(operationDocument: OperationDocument, bankInfo: BankInfo) {

        beginDelayedTransition(root, Fade())
        hideAll()

        this.operationDocument = operationDocument

        // A builder is picked for the document type and bank info, and every built row is made
        // selectable.
        val detailModel = OperationDetailBuilderProvider.getFor(this, operationDocument, bankInfo).buildDetail()
                .map { it.copy(isValueSelectable = true) }

        // Clearing first keeps repeated showData calls from stacking duplicate rows.
        infoPanel.removeAllViews()

        val helper = ItemViewListHelper(layoutInflater, infoPanel, R.layout.dtl_item)

        detailModel.forEach {
            val view = helper.addView(it)
            // Only rows tagged "copyValue" get the copy icon and click handler.
            if (it.tag == "copyValue")
            {
                val icon = AppCompatResources.getDrawable(this, R.drawable.ic_content_copy_24dp)
                val imgView = view.view.findViewById<ImageView>(R.id.imgViewInfo)
                imgView.setImageDrawable(icon)
                imgView.show()

                // The value is captured now; a null value is copied as the literal text "NULL".
                val textToClip: String = it.value?.toString() ?: "NULL"
                imgView.setOnClickListener {
                    copyTextToClipboard(textToClip)
                    toast("Значение скопировано")
                }
            }

        }
        scrollView.scrollTo(0, 0)  // пролистываем на самый верх
        dataPanel.show()
    }

    private fun copyTextToClipboard(text: String) {
        // The service lookup may return null, and then nothing is put on the clipboard.
        val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clipData = ClipData.newPlainText("Реквизиты счёта", text)
        clipboardManager?.setPrimaryClip(clipData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one passed to repeatOperation; after a successful repeat
        // the user is sent to PrivateHome with CLEAR_TOP, which drops the activities above it if
        // it is already on the back stack.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            val intent = Intent(this, PrivateHome::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * The view interface's exit always closes with RESULT_CANCELED.
     */
    override fun exit() {
        exit(Activity.RESULT_CANCELED)
    }

    private fun onConfirmed() {
        // For an insurance policy document the confirm button mails the policy instead of
        // repeating the operation.
        if (operationDocument is PayInsurancePolicyDocument) {
            presenter.sendPolicyToEMail()
        } else {
            var paymentData : BasePaymentData? = null
            // A failure to build payment data is logged to Timber and to analytics with the
            // document's class, id and title and the session login, and leaves paymentData null
            // for the toast below.
            try {
                paymentData = operationDocument.createPaymentData()
            } catch (e: Exception) {
                Timber.e(e, "Ошибка при повторе операции (createPaymentData)")
                analyticsHelper.logEvent("OperationRepeatError", mapOf(
                    "stage" to "CreatePaymentData",
                    "className" to "${operationDocument.className}",
                    "login" to "${sessionManager.session?.login}",
                    "documentTitle" to "${operationDocument.title}",
                    "documentId" to "${operationDocument.id}"
                ))
            }

            if (paymentData == null) {
                showToast("Не удалось загрузить данные об операции")
            } else {
                // A fresh random key passes paymentData to the repeat screen through
                // ObjectStorage, the same way this screen receives its document.
                val key = UUID.randomUUID().toString()
                ObjectStorage.put(key, paymentData)
                PaymentsFacade.repeatOperation(this,
                    100,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements())
                        .toBundle(),
                    key)
            }
        }
    }

    //--------------------------------------------------
    // PolicyToEMail panel
    //--------------------------------------------------

    override fun showSendPolicyPanel() {
        // Nothing in this view hides the panel again.
        sendPolicyPanel.show()
    }

    override fun showEMailError(message: String?) {
        // A null message still makes the error view visible, with empty text.
        eMailError.text = message
        eMailError.show()
    }

    override fun showEMail(eMail: String?) {
        eMailAddress.setText(eMail)
    }

    fun hideEMailError() {
        eMailError.gone()
    }

    /**
     * Surrounding whitespace is trimmed before the presenter checks the address.
     */
    override fun getEnteredEMail() = eMailAddress.text.toString().trim()

    //--------------------------------------------------
    // Save template
    //--------------------------------------------------

    override fun showSaveTemplatePanel() {
        btnSaveTemplate.show()
        // The click is wrapped in withDelay and then passed to the presenter.
        btnSaveTemplate.onClick {  withDelay { presenter.onSaveTemplate() } }
    }

    override fun hideSaveTemplatePanel() {
        btnSaveTemplate.gone()
    }

    override fun showSaveTemplateDialog(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
            .toBundle()

        Templates2Facade.showSaveTemplateDialog(this,
            -1,
            bundle,
            saveOrUpdateTemplateParams)
    }

    //--------------------------------------------------
    // Caption button
    //--------------------------------------------------

    override fun setConfirmButtonCaption(caption: String?) {
        // Setting a caption also makes the button visible, even after hideExecuteButton.
        btnOk.text = caption
        btnOk.show()
    }

    //--------------------------------------------------
    //  Share panel
    //--------------------------------------------------

    override fun showSharePanel() {
        sharePanel.show()

        // The presenter decides between the server document and the local one; it reports back
        // through shareServerOperationDocument or shareLocalOperationDocument.
        shareButton.onClick {
            withDelay {
                presenter.onShareOperationDocumentRequested()
            }
        }
    }

    override fun hideSharePanel() {
        sharePanel.gone()
    }

    override fun showShareProgress() {
        beginDelayedTransition(sharePanel, Fade())
        // The share button and the spinner swap places under a fade, and showShareButton reverses
        // it.
        shareButton.invisible()
        shareProgress.show()
    }

    override fun showShareButton() {
        beginDelayedTransition(sharePanel, Fade())
        shareButton.show()
        shareProgress.invisible()
    }

    override fun shareServerOperationDocument(file: File) {
        // If the server file is missing, a local document is shared instead.
        if (!file.exists()) {
            shareLocalOperationDocument()
            return
        }

        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/pdf"
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_SUBJECT, file.name)
        share.putExtra(Intent.EXTRA_STREAM, this.getUriForFile(file))

        // The chooser opens only when canBeHandled accepts the intent; otherwise the user sees a
        // toast.
        if (canBeHandled(share) ) {
            startActivity(Intent.createChooser(share, "Поделиться..."))
        } else {
            toast("Не поддерживается")
        }
    }

    override fun shareLocalOperationDocument() {
        doShareLocalOperationDocument()
    }

    private fun doShareLocalOperationDocument() {
        val shareHelper = ShareOperationInfoHelper(this, brsApplication.tempDataDir)
        // The title falls back to an empty string, the date to the current time, and the state
        // prefers the summary's state over the full document's.
        shareHelper.share(ShareOperationResultParams(
                infoList = presenter.buildOperationInfoListForShare(this, operationDocument),
                title = operationDocument.title ?: "",
                date = operationDocument.time ?: Date(),
                state = simplePaymentDocument?.operationState ?: operationDocument.state))
    }

    companion object {
        /**
         * The opening screen stores the document under this key and onCreate reads it back with
         * it.
         */
        const val OPERATION_DOCUMENT_KEY = "key: simplePaymentDocument"
    }

}
