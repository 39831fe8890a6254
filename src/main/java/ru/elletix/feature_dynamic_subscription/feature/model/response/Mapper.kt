/*
 * Converts dynamic-subscription network responses into feature models, and turns attribute and
 * field models back into DTOs for requests. The step, delete and accrual mappers each build their
 * model and pass nested attributes, fields, images and account details through the smaller toData
 * converters below, so those converters decide each nested value. Nulls are handled per mapper:
 * some become empty strings, false or an empty list, while others stay null.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.response

import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.DynamicSubscriptionAttributeDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.DynamicSubscriptionFieldDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.MainSubscriptionDetailsDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew

//region Attribute
fun DynamicSubscriptionAttributeModel.toDTO(): DynamicSubscriptionAttributeDTO {
    // Copies all four attribute values unchanged, mirroring the attribute toData below, so a round
    // trip keeps code, title, value and visible as they were.
    return DynamicSubscriptionAttributeDTO(
        code = code,
        title = title,
        value = value,
        visible = visible
    )
}

fun ResponseDynamicSubscriptionsStep.toData(): DynamicSubscriptionsStepModel {
    // paymentImage stays null when absent, while a null payeeInn or payeeName becomes an empty
    // string, so the model never holds null for them. Each attribute and field is converted in
    // list order.
    return DynamicSubscriptionsStepModel(
        session = session,
        step = step,
        paymentImage = this.paymentImage?.toData(),
        attributeResponses = attributeResponses.map { it.toData() },
        fields = fields.map { it.toData() },
        isFirstField = isFirstField,
        isLastFields = isLastFields,
        payeeInn = payeeInn ?: "",
        payeeName = payeeName ?: ""
    )
}

//region Field
fun DynamicSubscriptionFieldModel.toDTO(): DynamicSubscriptionFieldDTO {
    // Every field value, including the nullable flags, is passed through as is; unlike the field
    // toData below, nothing is defaulted here.
    return DynamicSubscriptionFieldDTO(
        type = this@toDTO.type,
        isAffectSubmitButton = isAffectSubmitButton,
        autoCompleteRef = autoCompleteRef,
        customInputMask = customInputMask,
        customRegExp = customRegExp,
        hints = hints,
        inputClass = inputClass,
        label = label,
        maxLength = maxLength,
        nameId = nameId,
        order = order,
        prefix = prefix,
        isProtected = isProtected,
        isReadOnly = isReadOnly,
        isRequired = isRequired,
        triggerFormUpdate = triggerFormUpdate,
        value = value,
        viewType = viewType,
        isVisible = isVisible
    )
}

fun DynamicSubscriptionAttributeDTO.toData(): DynamicSubscriptionAttributeModel {
    return DynamicSubscriptionAttributeModel(
        code = code,
        title = title,
        value = value,
        visible = visible
    )
}

fun DynamicSubscriptionFieldDTO.toData(): DynamicSubscriptionFieldModel {
    // Only isReadOnly and isVisible are defaulted, with a null becoming false in the model. Other
    // values, such as isRequired and triggerFormUpdate, pass through untouched.
    return DynamicSubscriptionFieldModel(
        type = this@toData.type,
        isAffectSubmitButton = isAffectSubmitButton,
        autoCompleteRef = autoCompleteRef,
        customInputMask = this@toData.customInputMask,
        customRegExp = customRegExp,
        hints = hints,
        inputClass = inputClass,
        label = label,
        maxLength = maxLength,
        nameId = nameId,
        order = order,
        prefix = prefix,
        isProtected = isProtected,
        isReadOnly = this@toData.isReadOnly ?: false,
        isRequired = this@toData.isRequired,
        triggerFormUpdate = this@toData.triggerFormUpdate,
        value = value,
        viewType = viewType,
        isVisible = this@toData.isVisible ?: false
    )
}
//endregion

//region Delete
fun ResponseDynamicSubscriptionDelete.toData(): DynamicSubscriptionDeleteModel{
    // As with the step response, a null payeeInn or payeeName becomes an empty string and a
    // missing payeeImage stays null; the let wrapper only maps each attribute in order.
    return DynamicSubscriptionDeleteModel(
        session = session,
        step = step,
        lastFields = lastFields,
        extSubscriptionAwId = extSubscriptionAwId,
        payeeInn = payeeInn ?: "",
        payeeName = payeeName ?: "",
        payeeImage = this.payeeImage?.toData(),
        attributeResponses = attributeResponses.let { list -> list.map { it.toData() } }
    )
}
//endregion

//region ToData
fun ResponseDynamicAccrualDetail.toData(): DynamicAccrualDetailModel {
    // A null attributeResponses list becomes an empty list. payeeImage is converted without a null
    // check, and mainSubscriptionDetails stays null when absent.
    return DynamicAccrualDetailModel(
        sessionId = sessionId,
        amount = amount.toDataNew(),
        payeeName = payeeName,
        payeeInn = payeeInn,
        payeeImage = payeeImage.toData(),
        attributeResponses = attributeResponses?.map { it.toData() } ?: emptyList(),
        account = account?.let {
            // The account is rebuilt from positional code, title and value, with a null code
            // turned into an empty string; no visible argument is passed here.
            DynamicSubscriptionAttributeModel(
                it.code ?: "",
                it.title,
                it.value
            )
        },
        message = message,
        mainSubscriptionDetails = mainSubscriptionDetails?.toData()
    )
}
//endregion

//region 'account property subscription '
fun MainSubscriptionDetailsDTO.toData(): MainSubscriptionDetails {
    // Copies name and value directly, so either may remain null.
    return MainSubscriptionDetails(
        name = name,
        value = value
    )
}
//endregion
