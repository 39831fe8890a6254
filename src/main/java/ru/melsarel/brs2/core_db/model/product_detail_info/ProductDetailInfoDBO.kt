/*
 * Defines the Room table product_detail_info with one row per cardId, where each nested object or
 * list becomes a single column through the listed type converters.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "product_detail_info")
@TypeConverters(
    ProductDetailConverter::class,
    ProductDetailAdditionalConverter::class,
    SmsNotificationStatusConverter::class,
    ListInsuranceProgramDBOConverter::class,
    LimitListConverter::class,
    ContractRateConverter::class,
    ListProductBenefitDBOConverter::class,
    CoolingOffPeriodConverter::class
)
/**
 * Two rows can't share a cardId, and detail, more and insuranceList must always be present, while
 * the other columns may be null.
 */
data class ProductDetailInfoDBO(
    @PrimaryKey
    val cardId: Int,

    val detail: ProductDetailDBO,

    val more: ProductDetailAdditionalDBO,

    val smsStatus: SmsNotificationStatusDBO?,

    val insuranceList: List<InsuranceProgramDBO>,

    val limits: LimitListDBO?,

    val rate: ContractRateDBO?,

    val benefits: List<ProductBenefitDBO>?,

    val coolingOffPeriod: CoolingOffPeriodDBO?
)
