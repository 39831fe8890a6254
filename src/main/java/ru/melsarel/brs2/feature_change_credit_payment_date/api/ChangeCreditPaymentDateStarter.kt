package ru.melsarel.brs2.feature_change_credit_payment_date.api

import com.github.terrakok.cicerone.Screen

/**
 * Builds navigation screens for changing a credit's payment date.
 */
interface ChangeCreditPaymentDateStarter {
    /**
     * Запуск модуля для изменения даты погашения кредита [id] - идентификатор заявки
     * */
    fun ChangeCreditPaymentDateScreen(id: Int): Screen
}
