/*
 * Converts payment data between three forms through extension functions: server DTOs, database
 * DBOs, and the domain models the feature displays. DTOs can become domain models directly, or
 * become DBOs that are later read back with the matching DBO.toData. Each function builds a new
 * object from the receiver's fields. Images go through image.toData(), then toDBO() when stored.
 * The default image is read from `default` on DTO images and from `defaultSrc` on DBO images. DTO
 * amounts convert with toDataNew() and stored amounts with toData(), so both routes produce the
 * same model types.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO
import ru.melsarel.brs2.core_db.model.payments.RegularPayDBO
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO
import ru.melsarel.brs2.core_db.model.payments.TransferDBO
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentReceiverDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentTransferDTO
import ru.melsarel.brs2.rest_api.model.payments.ScreenFavoriteDTO
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferTaskDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * A null commission becomes 0.0, so the model always holds a number.
 */
fun PaymentReceiverDTO.toDataFull() = PaymentReceiverModel(
    id,
    name,
    image.toData(),
    colorCode,
    order,
    autoPay,
    subscriptionEnable,
    subscriptionDocumentEnable,
    comission?.toDouble() ?: 0.0,
    regions,
    supportDynamicRequest,
    isNewPayee,
    isPopularPayee,
    isSpecialPayee,
    isLastPayee,
    inn,
    paymentAccount
)

/**
 * The label and image are wrapped as TextData and ImageData, and the receiver name becomes the
 * description text.
 */
fun AutoPayDTO.toData() = Favorite.AutoPay(
    id,
    TextData.set(label),
    ImageData.set(image.toData()),
    image.default,
    backgroundColor = image.backgroundColor,
    description = receiverName.toTextData(),
    payAmount = payAmount.toDataNew(),
    limitAmount = limitAmount.toDataNew()
)

/**
 * Label and receiver name are stored as plain strings. The image and both amounts are converted to
 * domain form first and then to DBO form, which AutoPayDBO.toData reverses.
 */
fun AutoPayDTO.toDBO() = AutoPayDBO(
    id,
    label,
    image.toData().toDBO(),
    payAmount.toDataNew().toDBO(),
    limitAmount.toDataNew().toDBO(),
    receiverName
)

fun AutoPayDBO.toData() = Favorite.AutoPay(
    id,
    TextData.set(label),
    ImageData.set(image.toData()),
    image.defaultSrc,
    backgroundColor = image.backgroundColor,
    description = receiverName.toTextData(),
    payAmount = payAmount.toData(),
    limitAmount = limitAmount.toData()
)

/**
 * Both the description and the amount come from bankAdditionalInfo: the period text is shown as
 * the description and accountFunds as the amount.
 */
fun TransferTaskDTO.toData() = Favorite.RegularPay(
    id,
    TextData.set(label),
    ImageData.set(image.toData()),
    image.default,
    backgroundColor = image.backgroundColor,
    description = bankAdditionalInfo.periodText.toTextData(),
    payAmount = bankAdditionalInfo.accountFunds.toDataNew(),
    actionType = actionType
)

fun RegularPayDBO.toData() = Favorite.RegularPay(
    id,
    TextData.set(label),
    ImageData.set(image.toData()),
    image.defaultSrc,
    backgroundColor = image.backgroundColor,
    description = description.toTextData(),
    payAmount = payAmount.toData(),
    actionType = actionType
)

/**
 * The period text is stored as a plain string next to the converted funds amount, so the cached
 * regular payment keeps what TransferTaskDTO.toData shows.
 */
fun TransferTaskDTO.toDBO() = RegularPayDBO(
    id,
    label,
    image.toData().toDBO(),
    bankAdditionalInfo.accountFunds.toDataNew().toDBO(),
    bankAdditionalInfo.periodText,
    actionType

)

/**
 * A missing categoryId or recieverId becomes -1, and a missing targetType is passed to
 * TargetType.nameOf as an empty string. For example, categoryId null gives categoryId -1.
 */
fun TemplateDTO.toData() = Favorite.Template(
    id = id,
    title = TextData.set(name),
    image = ImageData.set(image.toData()),
    defaultImage = image.default,
    backgroundColor = image.backgroundColor,
    dynamic = dynamic,
    actionType = TransferTypeEnum.getByName(actionType),
    categoryId = categoryId ?: -1,
    receiverId = recieverId ?: -1,
    targetType = TargetType.nameOf(targetType ?: "")
)

/**
 * actionType and targetType stay raw strings and the ids stay nullable here. Name lookup and the
 * -1 defaults happen only when TemplateDBO.toData reads the row back.
 */
fun TemplateDTO.toDBO() = TemplateDBO(
    id = id,
    name = name,
    image = image.toData().toDBO(),
    actionType = actionType,
    targetType = targetType,
    dynamic = dynamic,
    receiverId = recieverId,
    categoryId = categoryId,
)

/**
 * The stored ids are narrowed with toInt() before the -1 default applies, matching the DTO
 * mapping.
 */
fun TemplateDBO.toData() = Favorite.Template(
    id = id,
    title = TextData.set(name),
    image = ImageData.set(image.toData()),
    defaultImage = image.defaultSrc,
    backgroundColor = image.backgroundColor,
    dynamic = dynamic,
    actionType = TransferTypeEnum.getByName(actionType),
    categoryId = categoryId?.toInt() ?: -1,
    receiverId = receiverId?.toInt() ?: -1,
    targetType = TargetType.nameOf(targetType ?: "")
)

fun TransferDTO.toDBO() = TransferDBO(
    type = type,
    name = name,
    order = order,
    image = image.toData().toDBO()
)

/**
 * When the converted image carries no image, the card shows R.drawable.ic_rs_logo_circle instead.
 */
fun TransferDBO.toData() = Transfer(
    type = TransferType.typeByName(type),
    title = TextData.set(name),
    order = order,
    image = image.toData().image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_rs_logo_circle),
)

/**
 * Same mapping as TransferDBO.toData, plus a list of extra images that only one transfer type
 * keeps.
 */
fun TransferDTO.toData() = Transfer(
    type = TransferType.typeByName(type),
    title = TextData.set(name),
    order = order,
    image =  image.toData().image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_rs_logo_circle),
    images = this.let {
        // Only type ME_2_ME_PULL keeps its extra images. A null images list there falls to the
        // outer elvis and becomes an empty list.
        if (it.type == "ME_2_ME_PULL") {
            it.images?.map { image -> image.toData().toImageData() }
        } else {
            // Every other type gets an empty list, whatever images the DTO holds.
            emptyList()
        }
    } ?: emptyList()
)

/**
 * name and type may be null and stay null, while code is always resolved through
 * ScreenFavoriteCode.typeBy.
 */
fun ScreenFavoriteDTO.toData() = ScreenFavorite(
    code = ScreenFavoriteCode.typeBy(code),
    name = name?.toTextData(),
    orderScreen = orderScreen,
    orderChapter = orderChapter,
    image = image.toData(),
    deeplink = deeplink,
    type = type?.let { ScreenFavoriteType.typeBy(it) }
)

/**
 * The default image and background color are stored in their own fields next to the converted
 * image. PaymentsModelDBO.toData reads them back from those fields, not from the image.
 */
fun PaymentDTO.toDBO() = PaymentsModelDBO(
    id,
    order,
    name,
    image.toData().toDBO(),
    image.default,
    image.backgroundColor,
    bonusPayEnable
)
fun PaymentsModelDBO.toData() = Payment(
    id,
    title,
    ImageData.set(image.toData()),
    defaultImage = defaultImage,
    backgroundColor = paymentsBackgroundColor,
    bonusPayEnable = bonusPayEnable
)

/**
 * PaymentsTransferCode.typeBy throws on an unknown code, whereas PaymentsTransferType.typeBy falls
 * back to DEFAULT. An unknown code therefore fails the whole mapping, but an unknown type does
 * not.
 */
fun PaymentTransferDTO.toData() = PaymentTransfer(
    code = PaymentsTransferCode.typeBy(code),
    name = name?.toTextData(),
    displayButton = displayButton,
    type = PaymentsTransferType.typeBy(type)
)

/**
 * Builds the same model as FastPaymentSubscriptionInfoDTO.toData, reading the default image from
 * defaultSrc.
 */
fun FastPaymentSubscriptionDBO.toData() =
    Favorite.SubscriptionFastPaymentInfo(
        contractId,
        subscriptionToken,
        payloadQrc,
        receiverName.toTextData(),
        ImageData.set(image.toData()),
        image.defaultSrc,
        image.backgroundColor,
        subscriptionPurpose.toTextData()
    )

fun FastPaymentSubscriptionInfoDTO.toData() =
    Favorite.SubscriptionFastPaymentInfo(
        contractId,
        subscriptionToken,
        payloadQrc,
        receiverName.toTextData(),
        ImageData.set(image.toData()),
        image.default,
        image.backgroundColor,
        subscriptionPurpose.toTextData()
    )

/**
 * Text fields are stored raw and become TextData only when FastPaymentSubscriptionDBO.toData reads
 * them.
 */
fun FastPaymentSubscriptionInfoDTO.toDBO() = FastPaymentSubscriptionDBO(
    contractId,
    subscriptionToken,
    payloadQrc,
    receiverName,
    subscriptionPurpose,
    image.toData().toDBO()
)
