/*
 * Routes the user to payment, starting from either a ready template or a template id, loading data
 * in the background and handing the result to the view. onViewCreate picks the path: a supplied
 * template goes straight to loadOperationDocument, while an id first goes through loadTemplate,
 * which on success passes the loaded template to loadOperationDocument. Both loaders reset the
 * resume, back and up handlers, cancel the previous load held in the single subscription field,
 * show progress, run the use case on the io scheduler and deliver results on the main thread.
 * onError cancels the running load and reroutes back navigation, and onViewDestroy cancels any
 * pending load.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router

import dagger.Lazy

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Реализация презентера [PayByTemplateIdRouterPresenter]
 */
class PayByTemplateIdRouterPresenterImpl(
    private val appProperties: AppProperties,
    private val loadTemplateUseCaseLazy: Lazy<LoadTemplate>,
    private val loadOperationDocumentUseCaseLazy: Lazy<LoadOperationDocumentForTemplateUseCase>
) : BasePresenter<PayByTemplateIdRouterView>(), PayByTemplateIdRouterPresenter {

    /**
     * Текущая подписка на загрузку шаблона или операционного документа
     */
    private var subscription: Subscription? = null

    /**
     * Shared close button for error screens; it calls exit through the nullable view, so nothing
     * happens if the view is already detached.
     */
    private val closeAction =
        Action("Закрыть") {
            view?.exit()
        }

    override fun onViewCreate(view: PayByTemplateIdRouterView) {
        super.onViewCreate(view)
        val templateId = view.getTemplateId()
        val template = view.getTemplate()

        // With neither input there is nothing to load, so the screen closes immediately.
        if (templateId == null && template == null) {
            Timber.d("templateId & template are null, exit")
            exitView()
            return
        }

        when {
            // A ready template takes precedence: when both an id and a template are supplied, the
            // id is ignored and no template request is made.
            template != null -> {
                loadOperationDocument(template)
            }
            templateId != null -> {
                loadTemplate(templateId)
            }
        }
    }

    /**
     * Закрывает вью [PayByTemplateIdRouterView]
     */
    override fun exitView() {
        view?.exit()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelled before super so that a late result cannot reach a view that is being torn
        // down.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * Показывает ошибку с описанием, построенным по исключению
     */
    fun onError(throwable: Throwable, primaryAction: Action, action: Action?) {
        // Builds the message from the exception, passing the debug flag from AppProperties, then
        // delegates to the string overload.
        onError(ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG), primaryAction, action)
    }

    /**
     * Отменяет текущую загрузку и показывает ошибку.
     * Кнопка "вверх" закрывает вьюху, "назад" выполняет действие [action] либо закрывает вьюху
     */
    fun onError(
        message: String,
        primaryAction: Action,
        action: Action? = null

    ) {
        // Stops the running load so a later emission cannot replace the error; back then runs the
        // secondary action, such as the retry from loadTemplate, or exits when that action is
        // null.
        subscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnUpHandler { exitView() }
        setOnGoBackHandler(action?.action ?: { exitView() })
        view?.showError(message, primaryAction, action)
    }

    /**
     * Подгружает шаблон по ид
     *
     * @param templateSid - ид шаблона
     */
    private fun loadTemplate(templateSid: String) {
        // While the template loads, back and up both close the screen, and any earlier load is
        // cancelled before the new one starts.
        setOnResumeHandler(null)
        setOnGoBackHandler {
            exitView()
        }
        setOnUpHandler {
            exitView()
        }
        subscription?.unsubscribe()
        view?.showProgress()
        // Lazy.get creates or fetches the use case only when a load is actually started.
        subscription = loadTemplateUseCaseLazy.get()
            .invoke(templateSid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is RequestResult.Success -> {
                            val template = it.data
                            // A successful response with no data means the template does not
                            // exist, so only closing is offered.
                            if (template == null) {
                                onError(
                                    "Указанный шаблон не найден",
                                    closeAction,
                                    null
                                )
                            } else {
                                loadOperationDocument(template)
                            }
                        }
                        is RequestResult.Failure -> {
                            // Retry calls this method again with the same id, which resets the
                            // handlers and replaces the subscription.
                            val action = Action("Повторить") { loadTemplate(templateSid) }
                            onError(
                                it.error,
                                closeAction,
                                action
                            )
                        }
                    }
                },
                {
                    // Unexpected stream errors, unlike RequestResult.Failure, close the screen
                    // without showing any message.
                    Timber.e(it)
                    exitView()
                }
            )
    }

    /**
     * Загружает операционный документ для шаблона и переходит к повтору операции или оплате по шаблону
     */
    private fun loadOperationDocument(through: TemplateThrough) {
        setOnResumeHandler(null)
        setOnGoBackHandler {
            exitView()
        }
        setOnUpHandler {
            exitView()
        }
        subscription?.unsubscribe()
        view?.showProgress()
        subscription = loadOperationDocumentUseCaseLazy.get()
            .execute(LoadOperationDocumentForTemplateParams(through))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // UseSimplePayment pays with the template carried in the result rather than
                    // through, and Error shows only a close button without rerouting back handlers
                    // the way onError does.
                    when (it) {
                        is TemplateLoadResult.Success<*> -> {
                            // A document that supports repeating is repeated with the loaded
                            // payment data; otherwise payment uses the original template.
                            if (it.operationDocument.isRepeatFromTemplateSupported()) {
                                view?.repeatOperation(it.paymentDataResult)
                            } else {
                                view?.payByTemplate(through)
                            }
                        }
                        is TemplateLoadResult.UseSimplePayment -> view?.payByTemplate(it.template)
                        is TemplateLoadResult.Error -> view?.showError(
                            it.errorMessage,
                            Action.closeAction { view?.exit() }
                        )
                    }

                },
                {
                    // Stream errors here show a message with a close button, unlike loadTemplate,
                    // which exits silently.
                    Timber.e(it)
                    view?.showError(
                        ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                        Action.closeAction { view?.exit() }
                    )
                }
            )
    }
}
