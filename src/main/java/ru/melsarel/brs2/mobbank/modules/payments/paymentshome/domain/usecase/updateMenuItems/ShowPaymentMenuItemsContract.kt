package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems

import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

/**
 * Отображение и обновление данных об элементах меню
 *
 * В зависимости от состояния загрузки вызываются функции showMenuItems или showError.
 */
interface ShowPaymentMenuItemsContract {
    /**
     * Calls are scoped by category, so one use case can serve several menu categories at once.
     */
    interface Input : BaseUseCaseInput<Output> {

        // Обновление состояния загруженных данных. Может быть вызвано, как после загрузки, так и после сброса данных.
        fun update(category: MenuDataCategory, dataStateId: String?)

        // Первоначальная инициализация
        fun initCategory(category: MenuDataCategory)

        // Ручная перезагрузка всех данных
        fun reload(category: MenuDataCategory)

        // Задание формируемого результата обстояния загруженных данных
        fun setResultBuilder(resultBuilder: MenuItemsResultBuilder)

        // Внутренние действия по нажатию на заголовок/данные
        fun onAction(callerCategory: MenuDataCategory, actionCode: ShowPaymentMenuItems.ShowMenuItemsActionCode)

        // Отсоединение поставщика данных
        fun onCleared(category: MenuDataCategory)
    }

    /**
     * Every callback names its category, so a single output can route results for several blocks.
     */
    interface Output : BaseUseCaseOutput {
        // Показывается в случае, когда нет загруженных данных
        fun showFullLoadProgress(category: MenuDataCategory)

        // Показывается в случае, когда есть загруженные данные и идет их обновление.
        fun showSyncProgress(category: MenuDataCategory)

        /**
         * The items may be shown together with non-fatal error sources, or with fatalError set, so
         * a partial list can be displayed.
         */
        fun showMenuItems(
            category: MenuDataCategory,
            dataStateId: String,
            items: List<BaseMenuItemInfo>,
            nonFatalErrorSources: List<String>,
            fatalError: Boolean
        )

        /**
         * Both action buttons are optional and default to null, so an error can be shown with
         * zero, one or two actions.
         */
        fun showError(
            category: MenuDataCategory,
            dataStateId: String,
            firstActionButton: ActionData? = null,
            secondActionButton: ActionData? = null
        )

        // В случае, когда не пришло уведомление о реальном изменении dataState
        fun stateNotChanged(category: MenuDataCategory, dataStateId: String)

        // Нет необходимых разрешений
        fun showPermissionsNotGranted(menuDataCategory: MenuDataCategory)

    }
}
