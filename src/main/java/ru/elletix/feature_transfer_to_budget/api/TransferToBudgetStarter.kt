package ru.elletix.feature_transfer_to_budget.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel

/**
 * Three overloads build the same screen from a budget transfer type, repeated transfer data or a
 * saved template id.
 */
interface TransferToBudgetStarter {

    // Вызов с переданным типом бюджетного перевода
    fun TransferToBudgetScreen(transferToBudgetType: TransferToBudgetType): Screen

    // Вызов с повторяемого шаблона
    fun TransferToBudgetScreen(reiterationData: TransferToBudgetReiterationModel, fromQR: Boolean = false): Screen

    // Вызов с шаблона
    fun TransferToBudgetScreen(templateId: Int): Screen
}
