/*
 * Defines the Room table deposit_detail_info, with one row for each depositId. The nested detail
 * object and the three lists are stored as columns through the type converters listed on the
 * entity.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.melsarel.brs2.core_db.model.product_detail_info.ListProductBenefitDBOConverter
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductBenefitDBO

@Entity(tableName = "deposit_detail_info")
@TypeConverters(
    DepositDetailConverter::class,
    ListProductForOperationDBOConverter::class,
    ListSignedDocumentModelDBOConverter::class,
    ListProductBenefitDBOConverter::class
)
data class DepositDetailInfoDBO(
    @PrimaryKey
    val depositId: Int,
    val info: DepositDetailDBO,
    val availableAccounts: List<ProductForOperationDBO>?,
    val documents: List<SignedDocumentModelDBO>,
    val benefits: List<ProductBenefitDBO>
)
