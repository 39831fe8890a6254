package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

/**
 * Экран предварительного расчёта рассрочки и подтверждения создания заявки
 */
interface AddInstallmentView : BaseOperationView {

    /**
     * Идентификатор бланка
     */
    fun getIdBlank(): String?

    /**
     * Идентификатор транзакции
     */
    fun getIdTransaction(): String?

    /**
     * Отобразить детали
     *
     * @param details
     * @param installmentDetail
     */
    fun showInstallment(details: List<DetailItem>, installmentDetail: Installment)

    /**
     * Отобразить соглашения
     *
     * @param agreementTexts
     */
    fun showAgreements(agreementTexts: List<TextWithLink>)

    /**
     * Отобразить возможные варианты расрочки
     *
     * @param installment
     */
    fun showInstallmentPeriodOptions(installment: Installment?)
}
