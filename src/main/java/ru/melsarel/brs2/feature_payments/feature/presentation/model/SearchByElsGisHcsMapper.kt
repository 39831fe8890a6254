/*
 * Turns favorite accruals found by a search into the list the favorites screen shows: a header
 * with the found count, then one accruals item per accrual. The PaymentsAccrualsType passed in
 * decides the title, image, image hiding and accrual type enum, while all other fields are copied
 * or wrapped as TextData.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Index 0 always holds the header, so the result has size + 1 entries, and an empty input still
 * yields a header formatted with 0.
 */
fun List<Favorite.Accrual>.initialFavoritesUiListSearchGisHcs(type: PaymentsAccrualsType) =
    arrayListOf<FavoriteUiModel>(
        FavoriteUiModel.Header(TextData.set(R.string.search_for_accruals_found, this.size))
    ).apply {
        // The qualified this is the source list, not the ArrayList built by apply, and items keep
        // the input order.
        addAll(this@initialFavoritesUiListSearchGisHcs.map {
            it.toFavoriteUiModelSearchGisHcs(type)
        })
    }

/**
 * Gosuslugi keeps the accrual's own title and the type's image, while ByGisHcs and Default get the
 * fixed gis_hcs title and green lamp image and never hide it.
 */
private fun Favorite.Accrual.toFavoriteUiModelSearchGisHcs(type: PaymentsAccrualsType): FavoriteUiModel.Item.Accruals {
    // For Gosuslugi, hideImage is true only when the type's nested image and defaultImage are both
    // null. The type when has no else, so a new PaymentsAccrualsType subtype must be mapped there
    // before this compiles. An unformattable create date fills limit_from with an empty string.
    return FavoriteUiModel.Item.Accruals(
        categoryId = this.categoryId,
        uin = this.uin,
        payeeId = this.payeeId,
        internalId = this.internalId,
        subscriptionId = this.subscriptionId,
        title = when (type) {
            is PaymentsAccrualsType.Gosuslugi -> this.title
            else -> R.string.gis_hcs.toTextData()
        },

        createDate = TextData.set(ru.melsarel.brs2.utils.R.string.limit_from,
            this.createDate.toCalendar().toUIFormatWithDots() ?: ""),

        payeeName = this.payeeName,
        image = when (type) {
            is PaymentsAccrualsType.Gosuslugi -> type.image
            else -> ImageData.set(R.drawable.ic_lamp_green)
        },
        defaultImage = this.defaultImage,
        backgroundColor = this.backgroundColor,
        hideImage = when (type) {
            is PaymentsAccrualsType.Gosuslugi -> type.image.isImageModelOrNull?.image?.image.isNull() && this.defaultImage.isNull()
            else -> false
        },
        amount = this.amount,
        discountInfo = this.discountInfo,
        status = this.status,
        paymentTypeEnum = this.paymentTypeEnum,
        type = when (type) {
            is PaymentsAccrualsType.ByGisHcs -> AccrualTypeEnum.GIS_ZKH
            is PaymentsAccrualsType.Default -> AccrualTypeEnum.GIS_ZKH
            is PaymentsAccrualsType.Gosuslugi -> AccrualTypeEnum.GIS_GMP
        },
        descriptionMB = this.descriptionMB,
        receiverName = this.receiverName.toTextDataFromNull(),
        receiverAccountNumber = this.receiverAccountNumber.toTextDataFromNull(),
        receiverInn = this.receiverInn.toTextDataFromNull(),
        receiverKpp = this.receiverKpp.toTextDataFromNull(),
        receiverBankName = this.receiverBankName.toTextDataFromNull(),
        receiverBankBik = this.receiverBankBik.toTextDataFromNull(),
        receiverBankCorrespondentAccount = this.receiverBankCorrespondentAccount.toTextDataFromNull(),
        kbk = this.kbk,
        oktmo = this.oktmo,
        paymentReason = this.paymentReasonCodeValue?.toString(),
        taxPeriod = this.taxPeriod,
        paymentPurpose = this.purpose,
        documentTypeCode = this.documentTypeCode,
        documentNumber = this.documentNumber,
        documentDate = this.documentDate,
        actualPayerInn = this.actualPayerInn
    )
}
