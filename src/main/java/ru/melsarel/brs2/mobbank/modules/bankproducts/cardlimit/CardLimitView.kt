package ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimitIncrease
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

/**
 * Інтерфейс View зміни доступного ліміту картки
 */
interface CardLimitView : BaseView {
    /**
     * Повертає початкові дані для зміни доступного ліміту
     */
    fun getInitialData(): CardAvailLimit

    /**
     * Повертає бажану суму зміни доступного ліміту
     */
    fun getDesiredAmount(): Long

    /**
     * Повертає продукт банку, для якого змінюється доступний ліміт
     */
    fun getBankProductData(): BankProductInfo

    /**
     * Відображення фрагменту введення даних для зміни ліміту
     */
    fun showSourceAndDataInput()

    /**
     * Відображення фрагменту підтвердження операції
     */
    fun showOperationConfirmSettings()

    /**
     * Показати сповіщення що помилка при введенні даних
     */
    fun showErrorField(message: String)

    /**
     * Відображення сповіщення що операція виконується
     */
    fun showProgress()

    /**
     * Відображення сповіщення Toast з текстом
     */
    fun showToast(message: String)

    /**
     * Відображення підтвердження операції
     */
    fun showConfirmation(limitIncrease: CardLimitIncrease)

    /**
     * Відображення повідомлення про успіх з детальною інформацією
     */
    fun showSuccess(details: List<DetailItem>)

    /**
     * Відображення повідомлення про помилку
     */
    fun showError(
        message: String,
        positiveAction: Action?,
        negativeAction: Action?,
        actions: List<Action>
    )
}
