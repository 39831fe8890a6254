/*
 * Converts accrual DTOs from the REST layer into feature models, and converts those models into
 * screen models for lists and detail views. The toData functions wrap images with the shared
 * toData mapper and resolve type strings through AccrualTypeEnum or ServicePayeeType. The toModel
 * and toScreenModel functions wrap plain strings as TextData for display. In document lists,
 * toUiModelList marks the first entry as selected when the list is built, and setSelected moves
 * the selection afterwards.
 */
package ru.melsarel.brs2.feature_accruals.feature.model

import ru.melsarel.brs2.feature_accruals.feature.model.accruals.PayeeFormMobileInfo
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.PayeeFormModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeType
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.Subscription
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionCreatedByCategoryModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionDocumentModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionInfoModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionsCategoryModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.DocumentScreenModel
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseSubscriptionCreatedByCategoryDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseSubscriptionInfoDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ServicePayeeDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.SubscriptionsCategoryDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormMobileInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Returns a new list in which only the given document is selected, and leaves the receiver
 * unchanged. indexOf finds the document, so it must equal a list element on every field, including
 * its current isSelected flag. If no element matches, index is -1 and the assignment throws. If
 * several elements match, only the first one is selected. Example: [A(selected), B] with B gives
 * [A, B(selected)].
 */
fun List<DocumentScreenModel>.setSelected(document: DocumentScreenModel): List<DocumentScreenModel> {
    val index = this.indexOf(document)
    val documents = this.map { it.copy(isSelected = false) }.toMutableList()
    documents[index] = document.copy(isSelected = true)
    return documents.toList()
}

/**
 * Arguments are positional, so their order must match the SubscriptionCreatedByCategoryModel
 * constructor, and each nested subscription is mapped with its own toData.
 */
fun ResponseSubscriptionCreatedByCategoryDTO.toData(): SubscriptionCreatedByCategoryModel =
    SubscriptionCreatedByCategoryModel(
        categoryId, label, order, image.toData(), subscriptions.map { it.toData() }
    )

fun SubscriptionsCategoryModel.toModel(): AccrualsModel.JustHeader {
    return AccrualsModel.JustHeader(
        possibleToAdd = possibleToAdd,
        type = type,
        label = label.toTextData(),
        categoryId =  categoryId,
        image = image
    )
}

fun ServicePayeeModel.toScreenModel(): ServicesModel.ServicePayeeScreenModel {
    return ServicesModel.ServicePayeeScreenModel(
        id = id,
        name = name.toTextData(),
        inn = inn.toTextDataFromNull(),
        image = image,
        type = type
    )
}

/**
 * Only index 0 is created selected, and every other document is unselected. An empty receiver
 * gives an empty list with nothing selected.
 */
fun List<SubscriptionDocumentModel>.toUiModelList(): List<DocumentScreenModel> {
    return this.mapIndexed { i, model ->
        if (i == 0) model.toScreenModel(isSelected = true)
        else model.toScreenModel()
    }
}

/**
 * categoryImage comes from the caller rather than from the info model. A null extSubscriptionAwId
 * is stored as -1.
 */
fun SubscriptionInfoModel.toModel(categoryImage: ImageModel): AccrualsModel.Detail {
    return AccrualsModel.Detail(
        categoryImage = categoryImage,
        subscriptionLabel = label.toTextData(),
        subscriptionImage = image,
        documentNumber = documentNumber.toTextDataFromNull(),
        subscriptionType = type,
        subscriptionId = subscriptionId,
        extSubscriptionAwId = extSubscriptionAwId ?: -1
    )
}

/**
 * isSelected defaults to false, and toUiModelList passes true only for the first item.
 */
fun SubscriptionDocumentModel.toScreenModel(
    isSelected: Boolean = false,
): DocumentScreenModel {
    return DocumentScreenModel(
        id = id,
        documentName = name.toTextData(),
        maxLength = maxLength,
        questionMark = questionMark.toTextData(),
        possibleToAdd = possibleToAdd,
        isSelected = isSelected,
        code = code
    )
}

/**
 * image is nullable here and stays null when absent. The type string is resolved with
 * AccrualTypeEnum.typeByValue.
 */
fun ResponseSubscriptionInfoDTO.toData(): SubscriptionInfoModel =
    SubscriptionInfoModel(
        subscriptionId = subscriptionId,
        externalId = externalId,
        extSubscriptionAwId = extSubscriptionAwId,
        label = label,
        order = order,
        image = image?.toData(),
        type = AccrualTypeEnum.typeByValue(type),
        documentCode = documentCode,
        documentNumber = documentNumber,
        serviceId = serviceId,
        fieldLabel = fieldLabel
    )

fun SubscriptionsCategoryDTO.toData(): SubscriptionsCategoryModel =
    SubscriptionsCategoryModel(
        categoryId, label, order, image.toData(),
        AccrualTypeEnum.typeByValue(type), possibleToAdd
    )

/**
 * Arguments are positional, so their order must match the ServicePayeeModel constructor. The type
 * string is resolved with ServicePayeeType.typeByName.
 */
fun ServicePayeeDTO.toData(): ServicePayeeModel =
    ServicePayeeModel(
        id, name, inn, order, image.toData(), awId, ServicePayeeType.typeByName(type)
    )

/**
 * The document id is the hash code of its name, so documents with the same name get the same id,
 * and the id changes if the name changes.
 */
fun SubscriptionDocumentDTO.toData(): SubscriptionDocumentModel =
    SubscriptionDocumentModel(
        name.hashCode(), code, name, order, maxLength, possibleToAdd, regExp,
        questionMark
    )

fun SubscriptionDTO.toData(): Subscription =
    Subscription(
        documentCode = documentCode,
        documentNumberNotMasked = documentNumberNotMasked,
        documentNumber = documentNumber
    )

/**
 * A null infoMb leaves the mobile info null instead of building an empty one.
 */
fun PayeeFormInfoDTO.toData() = PayeeFormModel(
    idFieldLabel, underLineHint, customRegExp, maxLength, infoMb?.toData()
)

fun PayeeFormMobileInfoDTO.toData() = PayeeFormMobileInfo(
    labelField.toTextData(),
    labelHint.toTextData(),
    questionHint.toTextData()
)
