package ru.melsarel.brs2.feature_gosuslugi.impl.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiStarter
import ru.melsarel.brs2.feature_gosuslugi.impl.navigation.Screen
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType

/**
 * Stateless adapter exposing the feature's screen through the api module, so callers never depend
 * on the impl navigation classes.
 */
class GosuslugiStarterImpl @Inject constructor() : GosuslugiStarter {
    /**
     * Only pass-through: every argument lands unchanged in Screen.GosuslugiScreen, with null
     * keeping the meanings noted per parameter (for example a null sum means the request is not a
     * loan).
     */
    override fun GosuslugiScreen(
        type: EsiaProductType,
        suggestionId: Int?, //с какого портфеля
        sum: Int?, //сумма займа, если nul то не заем
        term: Int?, //срок
        receiveNotifications: Boolean?, //следить за заявкой
        borrowerProtection: Boolean?, //страхование
        displayId: Int?, //номер заявки
        paymentSystem: String?,
        income: Int?, // какой доход посчитали
        phoneNumber: String?, //телефон
        deliveryOffice: Int?, //куда доставить кредит
        courierAddressIndex: Int?, //в какой адрес доставить кредит
        codeEsia: String?, //код подтверждения(регистрационный токен acs)
        isClientIncomeConfirm: Boolean?, //клиент подтвердил доход в esia
        clientConfirmIncomeSum: Int?, //какой доход подтвердили
        inn: String?,  //ввинн
        email: String?, //почта
        addressMatch: Int?, //как с адресом(0-все совпало, 1-регистрация не по прописке, 2-адрес фла не указан, 3-адрес фла не указан но есть актуальный адрес проживания
        isOffical: Boolean?, //нужно - оформить паспорт на гражданина
        isPawnRealtyOwner: Boolean?, //залог принадлежит заемщику
        egrnFileList: List<File>?, //файлы егрн для обработки
        disclaimerConditions: Map<String, Boolean>?, //"Согласия с условиями", представленные в виде "ключ": "состояние флага"
        contractAgree: Boolean?, //подписание кп через госуслуги
        insurance: String?, //полис страхования
        bkiAgree: Boolean?, //согласие получить кредитный отчет true - получить, false - получить только код, null ничего не делать, кредитный отчет не проверять
        withoutUi: Boolean
    ): FragmentScreen {
        // Arguments go by name because many share a type (Int?, Boolean?), so a positional swap
        // would compile silently.
        return Screen.GosuslugiScreen(
            type = type,
            suggestionId = suggestionId,
            sum = sum,
            term = term,
            receiveNotifications = receiveNotifications,
            borrowerProtection = borrowerProtection,
            displayId = displayId,
            paymentSystem = paymentSystem,
            income = income,
            phoneNumber = phoneNumber,
            deliveryOffice = deliveryOffice,
            courierAddressIndex = courierAddressIndex,
            codeEsia = codeEsia,
            isClientIncomeConfirm = isClientIncomeConfirm,
            clientConfirmIncomeSum = clientConfirmIncomeSum,
            inn = inn,
            email = email,
            addressMatch = addressMatch,
            isOffical = isOffical,
            isPawnRealtyOwner = isPawnRealtyOwner,
            egrnFileList = egrnFileList,
            disclaimerConditions = disclaimerConditions,
            contractAgree = contractAgree,
            insurance = insurance,
            bkiAgree = bkiAgree,
            withoutUi = withoutUi
        )
    }
}
