package ru.melsarel.brs2.feature_accruals.api

import com.github.terrakok.cicerone.Screen

/**
 * Стартер для открытий экранов фичи Accruals
 */
interface AccrualsStarter {

    /**
     * Экран списка услуг ЖКХ
     */
    fun HousingServicesListScreen(): Screen

    /**
     * Экран выставленных на оплату квитанций для ЖКХ
     */
    fun InvoicesForPaymentScreen(): Screen
}
