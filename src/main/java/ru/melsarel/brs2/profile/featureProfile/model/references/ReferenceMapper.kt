/*
 * Converts between the REST API's reference DTOs and this feature's reference models using
 * extension functions. Responses go through toData and outgoing requests through toDTO. Most
 * incoming nullable fields are replaced with defaults (0, empty string, false, empty list), so the
 * models the screens use are non-null. Group responses map in nested steps: groups, then each
 * group, then its references and language variants.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.MultiLangReferenceDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceGroupDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceGroupsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceOrderParamsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO

fun ReferenceOrderParamsModel.toDTO() =
    ReferenceOrderParamsDTO(dateFrom, dateTo, dateAll)

fun ReferenceDTO.toData() =
    ReferenceModel(referenceNumber, referenceName)

// [year, month, day] -> "dd.MM.yyyy"
private fun List<Int>?.toDisplayFormat(): String =
    if (this?.size == 3) {
        val year = this[0].toString()
        // Month and day are padded to two digits, so 3 becomes "03", while the year is left as is.
        // A null list or one without exactly three items gives an empty string.
        val month = this[1].toString().padStart(2, '0')
        val day = this[2].toString().padStart(2, '0')

        "$day.$month.$year"
    } else {
        ""
    }

fun ReferenceCreateModel.toDTO() =
    RequestReferenceCreate(
        referenceNumber = referenceNumber,
        referenceName = referenceName,
        products = products.map(ProductForOperation::toDTO),
        params = params.toDTO()
    )

fun ReferenceDetailInfoDTO.toData() =
    ReferenceInfoModel(
        referenceNumber = referenceNumber,
        referenceName = referenceName,
        referenceDescr = referenceDescr,
        quantity = quantity,
        products = products.map(ProductForOperationDTO::toData),
        params = params.mapNotNull(ParamsReference::contains),
        byClient = byClient ?: false
    )

fun ReferenceOrderParamsDTO.toData() =
    ReferenceOrderParamsModel(dateFrom, dateTo, dateAll)

fun RequestReferenceCreate.toData() =
    ReferenceCreateModel(
        referenceNumber = referenceNumber,
        referenceName = referenceName,
        products = products.map(ProductForOperationDTO::toData),
        params = params.toData()
    )

fun ResponseReferenceCreate.toData() =
    ResponseReferenceCreateModel(actionId)

/**
 * Missing top-level lists become empty lists, so callers never see null here.
 */
fun ReferenceGroupsDTO.toData() =
    ReferenceGroupsModel(
        referencesWithoutGroup?.map(ReferenceDTO::toData).orEmpty(),
        groups?.map(ReferenceGroupDTO::toData).orEmpty(),
        emptyListText
    )

private fun ReferenceGroupDTO.toData() =
    ReferenceGroup(
        groupId,
        name,
        references?.map(ReferenceDTO::toData),
        multilangReference?.toData()
    )

private fun MultiLangReferenceDTO.toData() =
    MultiLangReference(
        rus.map(ReferenceDTO::toData),
        eng.map(ReferenceDTO::toData),
    )

/**
 * A missing id becomes 0, missing text becomes empty, and dates are converted to day.month.year
 * text.
 */
fun OrderedReferenceDTO.toData() =
    OrderedReferenceModel(
        referenceId ?: 0,
        referenceName.orEmpty(),
        createDate.toDisplayFormat(),
        expireDate.toDisplayFormat(),
        caption.orEmpty()
    )
