/*
 * Runs the configuration screen of an app widget, where the user picks bank products and sets
 * their order. On view creation it steps through view states: load the products on a background
 * scheduler, merge them with the order already saved for this login and widget id, then show the
 * selection list. The chosen ids live in one shared list that the selection list, the button label
 * and the reorder step all read. viewMode decides what back and OK do. Saving clears the stored
 * settings and rewrites each position from 0.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui

import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetConstants
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BankProductsWidgetConfigurePresenter(
    private val userSessionUseCase: UserSessionUseCase,
    private val bankProductsDataManager: BankProductsDataManager,
    private val widgetSettingsStorage: BankProductsWidgetSettingsStorage
) :
    BasePresenter<BankProductsWidgetConfigureView>(),
    IBankProductsWidgetConfigurePresenter {

    /**
     * Leaves without saving, as back does in SELECT mode.
     */
    override fun exitView() {
        getView()?.cancelAndExit()
    }

    /**
     * Replaced by a sorted list in State_02_PrepareData, which also rewrites each item's itemOrder
     * in place.
     */
    private var bankProducts = listOf<BankProductInfo>()

    enum class ViewMode {
        SELECT,
        REORDER
    }

    /**
     * Filled from saved settings on load and then changed by onSelectionChanged; its size picks
     * the OK behaviour and the button label.
     */
    private val selectedBankProductsIds = ArrayList<String>()
    /**
     * Set to REORDER only by showReorderView and back to SELECT by showSelectProductsView.
     */
    private var viewMode: ViewMode = ViewMode.SELECT

    /**
     * Загрузить список карт
     */
    inner class State_01_LoadData : ViewState() {
        /**
         * Shows progress, then loads the filtered products on the io scheduler and delivers them
         * on the main thread.
         */
        override fun enter() {
            getView()?.showProgress()
            bankProductsDataManager
                .getBankProductsInfo(BankProductsWidgetConstants.BANK_PRODUCTS_FILTER)
                .map { it.bankProducts }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        bankProducts = it
                        goNext()
                    },
                    {
                        // The retry action enters a new State_01_LoadData, which starts the whole
                        // load again.
                        getView()?.showError(it, Action("Перезагрузить", action = {
                            setCurrentState(State_01_LoadData())
                        })
                        )
                    }
                )
        }

        override fun onGoNext() {
            setCurrentState(State_02_PrepareData())
        }
    }

    /**
     * Подготовить данные для виджета
     */
    inner class State_02_PrepareData : ViewState() {
        override fun enter() {
            // With no session an empty login is used, so settings are looked up under that key.
            val userLogin = userSessionUseCase.session?.login ?: ""
            val settings = widgetSettingsStorage.getSettingsFor(
                userLogin,
                getView()!!.appWidgetId
            )

            // перебираем все счета
            for (account in bankProducts) {
                // Присваиваем начальный отступ сортировки, чтобы новые карты вставали в конец списка
                account.itemOrder += 1000

                // Если эта карта есть в настройках, инициализируем её номер сортировки из настроек
                // и добавляем в ранее выбранные ID счетов
                val accountId = account.idBlank ?: ""
                // getOrder returns -1 when the id is not saved. Example: loaded A(0), B(1), C(2)
                // with saved C=0 and A=1 gives A=1, B=1001, C=0. That sorts to C, A, B, so
                // products with no saved order follow the saved ones in their loaded order.
                val order = settings.getOrder(accountId)
                if (order != -1) {
                    account.itemOrder = order
                    val accNo = account.idBlank ?: ""
                    selectedBankProductsIds.add(accNo)
                }
            }

            bankProducts = bankProducts.sortedBy { it.itemOrder }

            // Renumbers to contiguous positions 0..n-1 after the sort.
            bankProducts.forEachIndexed { index, accountExt ->
                accountExt.itemOrder = index
            }

            goNext()
        }

        override fun onGoNext() {
            setCurrentState(State_05_ShowData())
        }
    }

    /**
     * Отобразить данные
     */
    private inner class State_05_ShowData : ViewState() {
        override fun enter() {
            showSelectProductsView()
        }

        /**
         * Returns true in both modes. In REORDER, back goes to the selection list and keeps the
         * chosen ids.
         */
        override fun goBack(): Boolean {

            when (viewMode) {
                ViewMode.SELECT -> {
                    getView()?.cancelAndExit()
                }
                ViewMode.REORDER -> {
                    showSelectProductsView()
                }
            }

            return true
        }

        override fun onGoNext() {}
    }

    override fun onViewCreate(view: BankProductsWidgetConfigureView) {
        super.onViewCreate(view)

        viewMode = ViewMode.SELECT
        // The mode is reset before loading, so a recreated view always starts in selection.
        setCurrentState(State_01_LoadData())
    }

    /**
     * Assumes the product has a non-null idBlank. Adding checks for duplicates first, and remove
     * drops one occurrence.
     */
    override fun onSelectionChanged(bankProductInfo: BankProductInfo, selected: Boolean) {
        if (selected) {
            if (!selectedBankProductsIds.contains(bankProductInfo.idBlank))
                selectedBankProductsIds.add(bankProductInfo.idBlank!!)
        } else {
            selectedBankProductsIds.remove(bankProductInfo.idBlank!!)
        }

        updateButtonText()
    }

    override fun onOkButtonPressed() {
        when (viewMode) {
            ViewMode.SELECT -> {
                // With 0 chosen it exits without saving. With 1 it saves that product and skips
                // reordering. With 2 or more it opens the reorder step.
                when (selectedBankProductsIds.size) {
                    0 -> {
                        getView()?.cancelAndExit()
                    }
                    1 -> {
                        val selectedBankProducts = bankProducts.filter {
                            it.idBlank == selectedBankProductsIds[0]
                        }
                        saveParams(selectedBankProducts)
                        getView()?.saveAndExit(selectedBankProducts)
                    }
                    else -> showReorderView()
                }
            }
            ViewMode.REORDER -> {
                // The order comes from the view, so whatever the user arranged is what gets saved.
                val items = getView()!!.getOrderedItemsInView()
                saveParams(items)
                getView()?.saveAndExit(items)
            }
        }
    }

    /**
     * Clearing first drops products that are no longer chosen. Example: [X, Y] stores X=0 and Y=1,
     * which State_02_PrepareData later reads back through getOrder.
     */
    private fun saveParams(cards: List<BankProductInfo>) {
        val login = userSessionUseCase.session?.login ?: ""
        val widgetId = getView()!!.appWidgetId

        val settings = widgetSettingsStorage.getSettingsFor(login, widgetId)
        settings.clear()
        cards.forEachIndexed { i, accountExt ->
            settings.setOrder(accountExt.idBlank!!, i)
        }
        widgetSettingsStorage.saveSettings(login, widgetId, settings)
    }


    private fun updateButtonText() {
        // In SELECT the label is "Закрыть" for 0, "Готово" for 1 and "Продолжить" for more.
        // REORDER always shows "Готово".
        var newText = "Готово"
        when (viewMode) {
            ViewMode.SELECT -> {
                when (selectedBankProductsIds.size) {
                    0 -> newText = "Закрыть"
                    1 -> {}
                    else -> newText = "Продолжить"
                }
                getView()?.showButtonText(newText)

                // Если карты не выбраны, показать предупреждение
                if (selectedBankProductsIds.isEmpty()) {
                    getView()?.showNoSelectedCardsWarning()
                } else {
                    getView()?.hideNoSelectedCardsWarning()
                }
            }
            ViewMode.REORDER -> {
                getView()?.showButtonText(newText)
            }
        }
    }

    private fun showSelectProductsView() {
        viewMode = ViewMode.SELECT

        when {
            // With no products a message and a close action replace the list.
            bankProducts.isEmpty() -> {
                getView()?.showMessage(
                    "Отсутствуют карты для отображения", Action("Закрыть", action = {
                        getView()?.cancelAndExit()
                    })
                )
            }
            else -> getView()?.showSelectView(bankProducts, selectedBankProductsIds)
        }

        updateButtonText()
        // This hides any warning that updateButtonText just showed, so the warning appears only
        // after the user changes the selection.
        getView()?.hideNoSelectedCardsWarning()
    }


    private fun showReorderView() {
        // The mode is set before updateButtonText so the label becomes "Готово".
        viewMode = ViewMode.REORDER
        updateButtonText()
        // Items keep the sorted order of bankProducts, not the order in which they were chosen.
        val items = bankProducts.filter { selectedBankProductsIds.contains(it.idBlank) }
        getView()?.showReorderView(items)
    }
}
