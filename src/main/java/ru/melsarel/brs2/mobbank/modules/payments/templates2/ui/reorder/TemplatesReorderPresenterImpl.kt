/*
 * Loads the user's payment templates for reordering and, on confirmation, stores each template's
 * position by id in the current user's parameters. Loading starts from the resume handler set in
 * onViewCreate, which loadData clears so it runs only once per view. Results arrive on the main
 * thread and switch the view between progress, data, empty and error states. One subscription is
 * kept; it is cancelled before each reload and when the view is destroyed. onConfirmed saves the
 * order and closes the view with an OK result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder

import android.app.Activity

import java.util.HashMap

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class TemplatesReorderPresenterImpl(
        val appProperties: AppProperties,
        private val loadTemplatesUseCase: LoadTemplates,
        private val currentUserParamsStorage: CurrentUserParamsStorage
) : BasePresenter<TemplatesReorderView>(), TemplatesReorderPresenter {

    /**
     * Shared close action offered with every load error; it only exits the view.
     */
    val closeAction = Action(
            name = "Закрыть",
            action = this::exitView
    )

    private var subscription: Subscription? = null

    override fun onViewCreate(view: TemplatesReorderView) {
        super.onViewCreate(view)
        setOnResumeHandler(this::loadData)
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    fun loadData() {
        // Clearing the handler means later resumes do not reload; only the retry action calls this
        // again.
        setOnResumeHandler(null)
        getView()?.showProgress()
        // Cancels any load still running, so a retry cannot deliver two results.
        subscription?.unsubscribe()
        subscription = loadTemplatesUseCase(LoadTemplatesParams.LOAD_NORMAL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result ->
                    if (result is ListRequestResult.Success) {
                        if (result.data.isEmpty()) {
                            getView()?.showEmptyMessage()
                        } else {
                            val data = result.data
                            getView()?.showData(data)
                        }
                    } else if (result is ListRequestResult.Failure) {
                        val messageText = ErrorsHelper.buildErrorDescription(result.error, appProperties.IS_DEBUG)
                        val loadAgain = Action(
                                name = "Повторить",
                                action = this::loadData
                        )
                        getView()?.showError(messageText, closeAction, loadAgain)
                    }
                }, { error ->
                    Timber.e(error)
                    // An error thrown by the stream, unlike a Failure result, is only logged and
                    // closes the screen with no retry.
                    exitView()
                })
    }

    override fun onConfirmed(templates: MutableList<TemplateThrough>) {
        val userParams = currentUserParamsStorage.userParams
        val orderMap = HashMap<String, Int>()
        for ((position, template) in templates.withIndex()) {
            // Position is the list index, so the first template maps to 0; a repeated id keeps the
            // later index.
            orderMap[template.id] = position
        }
        userParams.templatesOrder = orderMap
        currentUserParamsStorage.save()
        getView()?.exit(Activity.RESULT_OK)
    }

}
