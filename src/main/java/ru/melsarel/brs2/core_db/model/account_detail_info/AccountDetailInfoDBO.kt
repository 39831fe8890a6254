/*
 * Room entity holding one row per accountId in the account_detail_info table. The detail object
 * and both lists cannot be stored as plain columns. The type converters listed on the class turn
 * them into column values when a row is written and rebuild them when it is read.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.melsarel.brs2.core_db.model.deposit_detail_info.ListSignedDocumentModelDBOConverter
import ru.melsarel.brs2.core_db.model.deposit_detail_info.SignedDocumentModelDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ListProductBenefitDBOConverter
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductBenefitDBO

/**
 * The converters must cover every non-primitive property type, or Room rejects the entity.
 */
@Entity("account_detail_info")
@TypeConverters(
    ListSignedDocumentModelDBOConverter::class,
    AccountDetailConverter::class,
    ListProductBenefitDBOConverter::class
)
data class AccountDetailInfoDBO(
    @PrimaryKey val accountId: Int,
    val detail: AccountDetailDBO,
    val documents: List<SignedDocumentModelDBO>,
    val benefits: List<ProductBenefitDBO>
)
