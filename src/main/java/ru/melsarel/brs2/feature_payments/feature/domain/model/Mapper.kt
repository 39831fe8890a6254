/*
 * Converts payment data between three forms: REST DTOs from the server, database objects (the DBO
 * types) and the domain models the feature's screens consume. Server data takes two paths, either
 * straight to a domain model through toData, or first into storage through toDBO and later out of
 * the cache through the matching DBO toData. The functions hold no state of their own. Missing
 * server values are replaced here with fixed fallbacks, such as -1 ids, 0.0 commission, false
 * flags, empty strings for enum lookups and a logo drawable for missing images.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import kotlin.ReplaceWith

import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO
import ru.melsarel.brs2.core_db.model.payments.RegionRefDBO
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO
import ru.melsarel.brs2.core_db.model.payments.TransferDBO
import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfo
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentReceiverDTO
import ru.melsarel.brs2.rest_api.model.payments.RegionRefDTO
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferTaskDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormMobileInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionDocumentDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

// The file-private mappers below are copies of those in feature_payments_help (model/payments/PaymentsMapper.kt),
// which the callers import; kept private here so the two sets do not clash.

private fun AutoPayDTO.toData() = Favorite.AutoPay(
    id = id, title = TextData.set(label), image = ImageData.set(image.toData()),
    defaultImage = image.default, backgroundColor = image.backgroundColor,
    description = receiverName.toTextData(),
    payAmount = payAmount.toDataNew(),
    limitAmount = limitAmount.toDataNew()
)

/**
 * A regular payment has no label or amount fields of its own. The description is taken from
 * bankAdditionalInfo.periodText and the pay amount from bankAdditionalInfo.accountFunds, while
 * actionType passes through unchanged.
 */
private fun TransferTaskDTO.toData() = Favorite.RegularPay(
    id = id,
    title = TextData.set(label),
    image = ImageData.set(image.toData()),
    defaultImage = image.default,
    backgroundColor = image.backgroundColor,
    description = bankAdditionalInfo.periodText.toTextData(),
    payAmount = bankAdditionalInfo.accountFunds.toDataNew(),
    actionType = actionType
)

/**
 * A null categoryId or recieverId becomes -1, so the domain template always carries an Int id. The
 * actionType string is resolved with TransferTypeEnum.getByName, and a null targetType is looked
 * up as an empty string instead of being passed as null.
 */
private fun TemplateDTO.toData() = Favorite.Template(
    id = id,
    categoryId = categoryId?:-1,
    receiverId = recieverId?:-1,
    title = TextData.set(name),
    image = ImageData.set(image.toData()),
    defaultImage = image.default,
    backgroundColor = image.backgroundColor,
    dynamic = dynamic,
    actionType = TransferTypeEnum.getByName(actionType),
    targetType = TargetType.nameOf(targetType ?: "")
)

/**
 * Most fields are copied as they are. Only comission and availableRegularPayment get defaults: a
 * null comission becomes 0.0 and a null availableRegularPayment becomes false. The image goes
 * through its own toData conversion.
 */
fun PaymentReceiverDTO.toData(): PaymentReceiverModel =
    PaymentReceiverModel(
        id = id,
        name = name,
        image = image.toData(),
        colorCode = colorCode,
        order = order,
        autoPay = autoPay,
        subscriptionEnable = subscriptionEnable,
        subscriptionDocumentEnable = subscriptionDocumentEnable,
        comission = comission ?: 0.0,
        regions = regions,
        supportDynamicRequest = supportDynamicRequest,
        isNewPayee = isNewPayee,
        isPopularPayee = isPopularPayee,
        isSpecialPayee = isSpecialPayee,
        isLastPayee = isLastPayee,
        inn = inn,
        availableRegularPayment = availableRegularPayment ?: false,
        paymentAccount = paymentAccount
    )

/**
 * Reads a cached template with the same fallbacks as TemplateDTO.toData, so a template looks alike
 * whether it came from the network or from storage. The stored type names its default image
 * defaultSrc and its receiver field receiverId.
 */
private fun TemplateDBO.toData() = Favorite.Template(
    id = id,
    categoryId = categoryId ?: -1,
    receiverId = receiverId ?: -1,
    title = TextData.set(name),
    image = ImageData.set(image.toData()),
    defaultImage = image.defaultSrc,
    backgroundColor = image.backgroundColor,
    dynamic = dynamic,
    actionType = TransferTypeEnum.getByName(actionType),
    targetType = TargetType.nameOf(targetType ?: "")
)

/**
 * The RegionRefModel arguments are positional, so their order (id, name, kladr) must match that
 * constructor. Only the name is wrapped as text data.
 */
fun RegionRefDBO.toData() = RegionRefModel(
    id, name.toTextData(), kladr
)

/**
 * Builds a requisites transfer from an accrual. The bank id is the requisites id narrowed with
 * toInt(), so values past the Int range wrap instead of failing. A missing BIK or correspondent account
 * becomes an empty string. The unset positional arguments stay null, and the order of the
 * arguments has to match the constructor.
 */
fun AccrualModel.toTransferByRequisitesReiterationModel() = TransferByRequisitesReiterationModel(
    BankModel(
        accrualRequisites.receiverBankName ?: "",
        accrualRequisites.receiverBankBik ?: "",
        accrualRequisites.id.toInt(),
        accrualRequisites.receiverBankCorrespondentAccount ?: ""
    ),
    accrualRequisites.receiverName,
    accrualRequisites.receiverInn,
    accrualRequisites.receiverAccountNumber,
    accrualRequisites.receiverKpp,
    null,
    accrualShortData.description,
    accrualShortData.amount,
    null,
    null,
    accrualShortData.uin
)

/**
 * If the converted image holds no image, the transfer falls back to R.drawable.ic_rs_logo_circle.
 * A null images list becomes an empty list, and each entry is converted and then turned into
 * ImageData. The type string is resolved with TransferType.typeByName.
 */
private fun TransferDTO.toData() = Transfer(
    type = TransferType.typeByName(type),
    title = TextData.set(name),
    order = order,
    image = image.toData().image?.let { ImageData.set(it) }
        ?: ImageData.set(R.drawable.ic_rs_logo_circle),
    images = images?.map { it.toData().toImageData() } ?: emptyList()
)

/**
 * Only the payment type is carried over. A null paymentTypeEnum is looked up as an empty string.
 */
fun ResponseGisAccrual.toData() = GisAccrualModel(
    paymentTypeEnum = PaymentType.getPayment(paymentTypeEnum ?: "")
)

/**
 * The id is the hash of the document name, so two documents with the same name get the same id.
 */
fun SubscriptionDocumentDTO.toData(): AccrualDocument = AccrualDocument(
    id = name.hashCode(),
    code = this.code,
    name = this.name,
    order = this.order,
    maxLength = this.maxLength,
    questionMark = this.questionMark,
    regExp = this.regExp
)

/**
 * When infoMb is null, a PayeeFormMobileInfo built with its default constructor is used, so infoMb
 * on the result is never null.
 */
fun PayeeFormInfoDTO.toData(): PayeeFormInfo = PayeeFormInfo(
    idFieldLabel = this.idFieldLabel,
    customRegExp = this.customRegExp,
    maxLength = this.maxLength,
    infoMb = this.infoMb?.toData()
        ?: PayeeFormMobileInfo()
)

/**
 * Each of the three labels is wrapped with TextData.set.
 */
fun PayeeFormMobileInfoDTO.toData(): PayeeFormMobileInfo = PayeeFormMobileInfo(
    labelField = TextData.set(this.labelField),
    labelHint = TextData.set(this.labelHint),
    questionHint = TextData.set(this.questionHint)
)

/**
 * For storage, the image is converted with toData and then toDBO. Both amounts are converted with
 * toDataNew and then toDBO. receiverName is stored as a raw value rather than as text data.
 */
private fun AutoPayDTO.toDBO() = AutoPayDBO(
    id = id, label = label, image = image.toData().toDBO(), receiverName = receiverName,
    payAmount = payAmount.toDataNew().toDBO(), limitAmount = limitAmount.toDataNew().toDBO()
)

/**
 * The stored amounts are read back with toData, not the toDataNew used on the DTO side. The
 * default image comes from defaultSrc.
 */
private fun AutoPayDBO.toData() = Favorite.AutoPay(
    id = id, title = TextData.set(label), image = ImageData.set(image.toData()),
    defaultImage = image.defaultSrc, backgroundColor = image.backgroundColor,
    description = receiverName.toTextData(),
    payAmount = payAmount.toData(),
    limitAmount = limitAmount.toData(),
)

/**
 * The DTO's name is stored as title and its image backgroundColor as paymentsBackgroundColor.
 * order is stored here, but PaymentsModelDBO.toData does not pass it on to Payment.
 */
private fun PaymentDTO.toDBO() = PaymentsModelDBO(
    id = id, title = name, image = image.toData().toDBO(), defaultImage = image.default,
    paymentsBackgroundColor = image.backgroundColor,
    bonusPayEnable = bonusPayEnable, order = order
)

/**
 * Uses the same logo fallback as the transfer mappers when the stored image yields no image. Of
 * the cached fields, order is the only one not handed to the domain model.
 */
private fun PaymentsModelDBO.toData() = Payment(
    id = id, title = title, image = image.toData().image?.let { ImageData.set(it) } ?: ImageData.set(
        R.drawable.ic_rs_logo_circle
    ), defaultImage = defaultImage, backgroundColor = paymentsBackgroundColor,
    bonusPayEnable = bonusPayEnable
)

/**
 * The type is stored as its raw string and resolved only when read back. The DTO's images list is
 * not stored.
 */
private fun TransferDTO.toDBO() = TransferDBO(
    type = type, name = name, order = order, image = image.toData().toDBO()
)

/**
 * Matches TransferDTO.toData except that no images list is passed, since TransferDBO holds none.
 */
private fun TransferDBO.toData() = Transfer(
    type = TransferType.typeByName(type),
    title = TextData.set(name),
    order = order,
    image = image.toData().image?.let { ImageData.set(it) }
        ?: ImageData.set(R.drawable.ic_rs_logo_circle)
)

/**
 * The caller's session string is stamped on each stored region.
 */
fun RegionRefDTO.toDBO(session: String) = RegionRefDBO(
    id = id, name = name, kladr = kladr, session = session
)

/**
 * The arguments are positional and must follow the SubscriptionFastPaymentInfo constructor order.
 * The receiver name and purpose are wrapped as text, and the image's default and backgroundColor
 * are passed separately.
 */
private fun FastPaymentSubscriptionInfoDTO.toData(): Favorite.SubscriptionFastPaymentInfo =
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
 * The arguments are positional, and here the image comes last, unlike in the domain model. The
 * receiver name and purpose are stored as raw values.
 */
private fun FastPaymentSubscriptionInfoDTO.toDBO(): FastPaymentSubscriptionDBO =
    FastPaymentSubscriptionDBO(
        contractId,
        subscriptionToken,
        payloadQrc,
        receiverName,
        subscriptionPurpose,
        image.toData().toDBO()
    )

/**
 * Rebuilds the same domain model as the DTO mapper, with the positions unchanged. The default
 * image is taken from defaultSrc.
 */
private fun FastPaymentSubscriptionDBO.toData(): Favorite.SubscriptionFastPaymentInfo =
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

/**
 * Uses only the first phone in the list. With no phones the number is null and isBRSClient is
 * false.
 */
@Deprecated("Перенесено contacts-feature. Как и экран контактов", ReplaceWith("AddressBookContactInfo.toData(transferFrequency: Long = 0, mobilePaymentCount: Long = 0)"))
fun AddressBookContactInfo.toData(transferFrequency: Long = 0) = ContactsModel.Contact(
    id = baseContactInfo.contactId,
    phoneNumber = phoneList.firstOrNull()?.serverValue,
    name = baseContactInfo.displayName,
    image = baseContactInfo.imageUri,
    isBRSClient = phoneList.firstOrNull()?.isBankClient ?: false,
    transferFrequency = transferFrequency
)

/**
 * categoryId and recieverId are stored as they are, nulls included. The -1 fallback is applied
 * only when TemplateDBO.toData reads them back.
 */
private fun TemplateDTO.toDBO() = TemplateDBO(
    id = id,
    categoryId = categoryId,
    name = name,
    image = image.toData().toDBO(),
    actionType = actionType,
    dynamic = dynamic,
    receiverId = recieverId,
    targetType = targetType
)
