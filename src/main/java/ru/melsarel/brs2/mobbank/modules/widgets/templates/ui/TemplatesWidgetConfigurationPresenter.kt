/*
 * Drives the configuration screen for a home-screen widget that shows payment templates. It loads
 * the user's templates, lets the user tick which ones to show, optionally lets them reorder the
 * ticked ones, and stores the chosen order per login and widget id. The work runs as a chain of
 * view states: loading fetches templates off the main thread, preparation merges them with
 * previously saved settings, and showing switches between a selection view and a reorder view. The
 * template list, the set of selected ids and the view mode are shared between the states and the
 * button handlers.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui

import android.annotation.SuppressLint
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.templatesThroughToWidgetViewModelList
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage
import timber.log.Timber

class TemplatesWidgetConfigurationPresenter(
        private val app: BaseApplication,
        private val sessionManager: SessionManager,
        private val templatesSettingsStorage: TemplatessWidgetSettingsStorage,
        private val loadTemplates: LoadTemplates
) : BasePresenter<TemplatesWidgetConfigurationView>(), ITemplatesWidgetConfigurationPresenter {

    /**
     * Filled by the load state, then sorted and renumbered in preparation, which overwrites
     * serverOrder on each item.
     */
    internal var templates: List<TemplateWidgetViewModel> = emptyList()

    /**
     * Ids the user has ticked. Preparation seeds it from saved settings, so a widget that is
     * configured again starts with its earlier choice.
     */
    private var selectedTemplatesIds = hashSetOf<String>()

    enum class ViewMode {
        SELECT,
        REORDER
    }

    /**
     * SELECT shows the full checklist; REORDER shows only the selected templates for ordering. The
     * OK button, back, goNext and the button label all branch on this value.
     */
    private var viewMode: ViewMode = ViewMode.SELECT

    //region view callback
    override fun onViewCreate(view: TemplatesWidgetConfigurationView) {
        super.onViewCreate(view)

        viewMode = ViewMode.SELECT

        setCurrentState(State_01_LoadData())
    }
    //endregion

    //region mvp
    override fun exitView() {
        view?.cancelAndExit()
    }

    override fun onSelectionChanged(template: TemplateWidgetViewModel, selected: Boolean) {
        if (selected) {
            if (!selectedTemplatesIds.contains(template.templateId)) {
                selectedTemplatesIds.add(template.templateId)
            }
        } else {
            selectedTemplatesIds.remove(template.templateId)
        }

        // Keeps the label and warning in step with the count; for example, going from one to two
        // selected changes the label from the single-choice text to the continue text.
        updateButtonText()
    }

    override fun onOkButtonPressed() {
        when (viewMode) {
            ViewMode.SELECT -> {
                // Zero selected closes without saving. Exactly one is saved and the screen exits
                // at once, since there is nothing to order. Two or more open the reorder step
                // first.
                when (selectedTemplatesIds.size) {
                    0 -> {
                        view?.cancelAndExit()
                    }
                    1 -> {
                        val oneTemplate = templates.filter { it.templateId == selectedTemplatesIds.first() }
                        saveParams(oneTemplate)
                        view?.saveAndExit(oneTemplate)

                    }
                    else -> {
                        showReorderView()
                    }
                }
            }
            ViewMode.REORDER -> {
                // In reorder mode the saved order comes from the view as the user arranged it, not
                // from templates.
                val templates = view!!.getOrderedItemsInView()
                saveParams(templates)
                view?.saveAndExit(templates)

            }
        }
    }
    //endregion

    //region states

    private inner class State_01_LoadData : ViewState() {
        @SuppressLint("CheckResult")
        override fun enter() {
            view?.showProgress()

            // Loading requires a logged-in bank user component; without it, enter throws before
            // any request is made.
            if ((app as BrsMobileApp).bankUserComponent == null) {
                throw RuntimeException("Необходимо войти в приложение")
            }

            // A Failure result is turned into an exception inside map, so both it and stream
            // errors reach the error callback, which offers a retry that re-enters this state.
            loadTemplates(LoadTemplatesParams.LOAD_NORMAL)
                    .map { r ->
                        when (r) {
                            is ListRequestResult.Success -> r.data.templatesThroughToWidgetViewModelList()
                            is ListRequestResult.Failure ->
                                throw RuntimeException("Ошибка загрузки данных")
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        templates = result
                        // Moves on to preparation only after templates has been set on the main
                        // thread.
                        goNext()
                    }, { error ->
                        Timber.e(error)
                        view?.showError(error, Action("Перезагрузить") { setCurrentState(State_01_LoadData()) })
                    })

        }

        override fun onGoNext() {
            setCurrentState(State_02_PrepareData())
        }
    }

    inner class State_02_PrepareData() : ViewState() {
        override fun enter() {
            // Get existing widget params
            val login = sessionManager.session!!.login
            val appWidgetId = view!!.getAppWidgetId()
            val settings = templatesSettingsStorage.getSettingsFor(login, appWidgetId)

            // set current template indexes
            // new items can be recently added in BRS, set new to end
            templates.forEach { t ->
                t.serverOrder = t.serverOrder + 1000
                // A result other than -1 is treated as a saved position. Example: server orders 0,
                // 1 and 2, with only the third saved at position 0. The first two become 1000 and
                // 1001, and the third becomes 0. Sorting then puts the saved template first and
                // the unsaved ones after it, in server order.
                val order = settings.getOrder(t.templateId)
                if (order != -1) {
                    t.serverOrder = order
                    selectedTemplatesIds.add(t.templateId)
                }
            }

            // set final order
            templates = templates.sortedBy { it.serverOrder }
            // Renumbering to 0 through n-1 after sorting replaces the temporary offsets with plain
            // positions.
            templates.forEachIndexed { index, t -> t.serverOrder = index}

            goNext()
        }

        override fun onGoNext() {
            setCurrentState(State_05_ShowData())
        }

    }

    inner class State_05_ShowData : ViewState() {
        override fun enter() {
            showSelectTemplatesView()
        }

        /**
         * In select mode, moving on closes the screen; in reorder mode it returns to the
         * checklist.
         */
        override fun onGoNext() {
            when (viewMode) {
                ViewMode.SELECT -> {
                    view?.cancelAndExit()
                }
                ViewMode.REORDER -> {
                    showSelectTemplatesView()
                }
            }
        }

        override fun goBack(): Boolean {
            when (viewMode) {
                ViewMode.SELECT -> {
                    view?.cancelAndExit()
                }
                ViewMode.REORDER -> {
                    showSelectTemplatesView()
                }
            }
            // Back is always consumed here, so from the reorder step it returns to the checklist
            // instead of leaving the screen.
            return true
        }
    }

    //endregion


    //region private med
    private fun showSelectTemplatesView() {
        viewMode = ViewMode.SELECT

        // With no templates, a message with a close action is shown instead of the list.
        if (templates.isEmpty())
            view?.showMessage("Отсутствуют шаблоны для отображения",
                    Action("Закрыть") { view?.cancelAndExit() })
        else
            view?.showSelectView(templates, selectedTemplatesIds)

        updateButtonText()
        view?.hideNoSelectedTemplatesWarning()
    }


    private fun showReorderView() {
        viewMode = ViewMode.REORDER
        updateButtonText()

        // Filtering templates keeps the prepared order as the starting order for the selected
        // items.
        val shownOrderItems = templates.filter { t ->  selectedTemplatesIds.contains(t.templateId)}
        view?.showReorderView(shownOrderItems)
    }


    private fun saveParams(templates: List<TemplateWidgetViewModel>) {
        val login = sessionManager.session!!.login
        val appWidgetId = view!!.getAppWidgetId()

        // get settings
        val s = templatesSettingsStorage.getSettingsFor(login, appWidgetId)
        // Clearing first drops ids that are no longer selected. Each kept template then gets its
        // index in the given list as its position.
        s.clear()

        // save new order
        templates.forEachIndexed { index, t -> s.setOrder(t.templateId, index) }

        // push settings
        templatesSettingsStorage.saveSettings(login, appWidgetId, s)
    }

    private fun updateButtonText() {
        when (viewMode) {
            ViewMode.SELECT -> {

                // The label tells the user what OK will do in onOkButtonPressed for the same
                // count: close, finish, or continue to reordering.
                val label = when (selectedTemplatesIds.size) {
                    0 -> "Закрыть"
                    1 -> "Готово"
                    else -> "Продолжить"
                }
                view?.showButtonText(label)

                // The warning shows only while nothing is selected, matching the case in which OK
                // closes without saving.
                if (selectedTemplatesIds.isEmpty()) {
                    view?.showNoSelectedTemplatesWarning()
                } else {
                    view?.hideNoSelectedTemplatesWarning()
                }
            }
            ViewMode.REORDER -> {
                view?.showButtonText("Готово")
            }
        }
    }


}
