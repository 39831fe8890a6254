/*
 * Extension functions turn nullable card block DTOs into feature models, replacing missing values
 * with empty strings, 0, false or -1 so most model fields are non-null.
 */
package ru.melsarel.brs2.feature_card_block.model

import ru.melsarel.brs2.feature_card_block.model.confirm.CardBlockConfirm
import ru.melsarel.brs2.feature_card_block.model.confirm.CardUnlockConfirm
import ru.melsarel.brs2.feature_card_block.model.create.CardBlockCreate
import ru.melsarel.brs2.feature_card_block.model.init_form.CardBlockInitForm
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockCreateDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockInitFormDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardUnlockConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CreditCardDetailDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.StatusProduct

/**
 * Only productId and image stay nullable; when present they go through their own toData mappers,
 * while a missing sex becomes 0 and reissueAvailable false.
 */
fun CardBlockInitFormDTO.toData() = CardBlockInitForm(
    this.productId?.toData(),
    this.caption.orEmpty(),
    this.productName.orEmpty(),
    this.fio.orEmpty(),
    this.sex ?: 0,
    this.cardNumber.orEmpty(),
    this.contractNumber.orEmpty(),
    this.commission.orEmpty(),
    this.image?.toData(),
    this.paymentSystem.orEmpty(),
    this.termsLink.orEmpty(),
    this.tariffsLink.orEmpty(),
    this.blockReason.orEmpty(),
    this.reissueAvailable ?: false
)

fun CardBlockConfirmDTO.toData() = CardBlockConfirm(
    this.attention.orEmpty()
)

fun CardUnlockConfirmDTO.toData() = CardUnlockConfirm(
    this.resultText.orEmpty()
)

/**
 * A missing otpId becomes -1, so callers test for -1 rather than null.
 */
fun CardBlockCreateDTO.toData() = CardBlockCreate(
    this.otpId ?: -1,
    this.cardHolder.orEmpty()
)

/**
 * Unlike the other mappers, productId, isTechnical and isAvailableLock get no defaults; status
 * goes through StatusProduct.statusOf.
 */
fun CreditCardDetailDTO.toData() = CardDetailModel(
    productId.toData(),
    StatusProduct.statusOf(status),
    isTechnical,
    expiryDate.orEmpty(),
    isAvailableLock
)
