/*
 * Presenter for the payment templates list: it loads templates on the IO scheduler and hands
 * results to the view on the main thread, deletes a template, turns a selected template into a
 * repeat or a simple payment, and checks whether the cached templates have expired. Resume
 * handlers chain the steps: the first resume does a normal load, and after each successful load
 * every later resume runs the expiry check, which can force a reload. Each of the four
 * subscription fields is cancelled before it is replaced, and all four are cancelled on reload and
 * on view destroy.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.templates

import dagger.Lazy

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.CheckIsExpiredUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class TemplatesPresenter(
    private val loadTemplates: LoadTemplates,
    private val checkIsExpiredUseCase: CheckIsExpiredUseCase,
    private val deleteTemplateLazy: Lazy<DeleteTemplateUseCase>,
    private val loadOperationDocumentForTemplateUseCaseLazy: Lazy<LoadOperationDocumentForTemplateUseCase>
) : BasePresenter<TemplatesListViewContract>() {
    private var loadTemplates2Subscription: Subscription? = null
    private var deleteTemplateSubscription: Subscription? = null
    private var loadOperationDocumentSubscription: Subscription? = null
    private var isExpiredSubscription: Subscription? = null

    override fun onViewCreate(view: TemplatesListViewContract) {
        super.onViewCreate(view)
        view.showTemplatesProgress()
        // The first load waits for the resume handler rather than starting here, and it uses the
        // normal load mode, not a forced reload.
        setOnResumeHandler {
            loadTemplatesAll(false)
        }
    }

    override fun exitView() {
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * References are not set to null here, so the in-progress checks read only what the doOnEach
     * callbacks clear.
     */
    private fun unsubscribe() {
        loadTemplates2Subscription?.unsubscribe()
        loadOperationDocumentSubscription?.unsubscribe()
        deleteTemplateSubscription?.unsubscribe()
        isExpiredSubscription?.unsubscribe()
    }

    /**
     * This also cancels any document load still in flight, so a delete that finishes abandons a
     * template selection that has not completed.
     */
    fun reload() {
        setOnResumeHandler(null)
        unsubscribe()
        loadTemplatesAll(true)
    }

    private fun loadTemplatesAll(reload: Boolean) {
        setOnResumeHandler(null)
        // Example: reload=true passes RELOAD; the first load from onViewCreate passes false, which
        // gives LOAD_NORMAL.
        loadTemplatesNew(if (reload) LoadTemplatesParams.RELOAD
        else LoadTemplatesParams.LOAD_NORMAL)
    }

    private fun loadTemplatesNew(params: LoadTemplatesParams) {
        setOnResumeHandler(null)
        // This cancels the previous load so that an older response cannot overwrite the list after
        // a newer one.
        loadTemplates2Subscription?.unsubscribe()
        getView()?.showTemplatesProgress()
        loadTemplates2Subscription = loadTemplates.invoke(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is ListRequestResult.Success) {
                    getView()?.showTemplates2(it.data)
                    // Only a successful load arms the expiry check, so after a failure no resume
                    // handler is left set.
                    setOnResumeHandler {
                        checkIsExpired()
                    }
                } else if (it is ListRequestResult.Failure) {
                    getView()?.showTemplatesError(it.error)
                }
            }) {
                getView()?.showTemplatesError(it)
            }
    }

    /**
     * This is true from the start of a delete or document load until its first notification clears
     * the field.
     */
    fun isOperationInProgress() : Boolean {
        return isTemplateDeleteInProgress() || isOperationDocumentLoadInProgress()
    }

    private fun isTemplateDeleteInProgress(): Boolean {
        return deleteTemplateSubscription != null
    }

    private fun isOperationDocumentLoadInProgress(): Boolean {
        return loadOperationDocumentSubscription != null
    }

    fun deleteTemplate(templateId: String) {
        deleteTemplateSubscription?.unsubscribe()
        setOnResumeHandler(null)
        // doOnEach comes after observeOn, so the field is cleared on the main thread before the
        // success or error callback calls reload.
        deleteTemplateSubscription = deleteTemplateLazy.get().invoke(templateId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // the subscription reference doubles as the "in progress" flag
            .doOnEach {
                deleteTemplateSubscription = null
            }
            .subscribe({
                reload()
            }) {
                Timber.e(it)
                getView()?.showToast("Ошибка при удалении")
                // The list is reloaded on error too, so the view shows what the server holds
                // whether or not the delete went through.
                reload()
            }
    }

    fun onTemplateSelected(templateThrough: TemplateThrough) {
        loadOperationDocumentSubscription?.unsubscribe()
        // Unlike the delete chain, doOnEach sits before the scheduler operators here, so the field
        // is cleared on the thread that emits.
        loadOperationDocumentSubscription = loadOperationDocumentForTemplateUseCaseLazy.get()
            .execute(
                LoadOperationDocumentForTemplateParams(templateThrough)
            )
            .doOnEach {
                loadOperationDocumentSubscription = null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Three outcomes: Success replays the stored operation data, UseSimplePayment pays
                // with the template itself, and Error shows its own message.
                if (it is TemplateLoadResult.Success<*>) {
                    getView()?.repeatOperation(it.paymentDataResult)
                } else if (it is TemplateLoadResult.UseSimplePayment) {
                    getView()?.payByTemplate(it.template)
                } else if (it is TemplateLoadResult.Error) {
                    getView()?.showLoadTemplateErrorMessage(it.errorMessage)
                }
            }) {
                Timber.e(it)
                getView()?.showLoadTemplateErrorMessage("Ошибка при загрузке шаблона операции")
            }
    }

    /**
     * The resume handler calls this after each successful load, so the list is checked on every
     * resume.
     */
    internal fun checkIsExpired() {
        isExpiredSubscription?.unsubscribe()
        isExpiredSubscription = checkIsExpiredUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it is RequestResult.Success) {
                        val isExpired = (it.data)
                        Timber.d("... ... $isExpired")
                        // An expiry of true starts a forced reload, and that reload sets this
                        // check again as the resume handler; false, Failure and errors leave the
                        // list unchanged.
                        if (isExpired)
                            loadTemplatesAll(true)
                    } else if (it is RequestResult.Failure) {
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }
}
