package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

/**
 * Содержит детали карты, дополнительную информацию, SMS-статус, страховки, лимиты,
 * ставки, льготы и данные о cooling-off периоде.
 */
data class CompositeDetailInfoModel(
    val detail: CardDetailModel,
    val more: CardDetailAdditionalModel,
    val smsStatus: SmsNotificationStatus?,
    val insuranceList: List<InsuranceProgramModel>?,
    val limits: LimitListModel?,
    val rate: ContractRateModel?,
    val benefits: List<ProductBenefitModel>?,
    val coolingOffPeriodModel: CoolingOffPeriodModel?
)
