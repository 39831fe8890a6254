package ru.melsarel.brs2.feature_gosuslugi.api

import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType

/**
 * Возможность запустить флоу сбора данных эсиа для выбранной услуги
 */
interface GosuslugiStarter {

    /**
     * Запустить сбор данных эсиа
     * @param disclaimerConditions словарь с признаками подключения дисклеймеров, например "disclaimerSpisanie2": true.
     * @param bkiAgree согласие пользователя на передачу данных в Кредитные Бюро.
     */
    fun GosuslugiScreen(
        type: EsiaProductType,
        suggestionId: Int? = null,
        sum: Int? = null,
        term: Int? = null,
        receiveNotifications: Boolean? = null, // Получать уведомления
        borrowerProtection: Boolean? = null,
        displayId: Int? = null,
        paymentSystem: String? = null,
        income: Int? = null,
        phoneNumber: String? = null,
        deliveryOffice: Int? = null,
        courierAddressIndex: Int? = null,
        codeEsia: String? = null,
        isClientIncomeConfirm: Boolean? = null,
        clientConfirmIncomeSum: Int? = null,
        inn: String? = null,
        email: String? = null,
        addressMatch: Int? = null,
        isOffical: Boolean? = null,
        isPawnRealtyOwner: Boolean? = null,
        egrnFileList: List<File>? = null,
        disclaimerConditions: Map<String, Boolean>? = null,
        contractAgree: Boolean? = null, // Согласие лицензионное соглашение
        insurance: String? = null,
        bkiAgree: Boolean? = null,
        withoutUi: Boolean = false,
    ): Screen
}
