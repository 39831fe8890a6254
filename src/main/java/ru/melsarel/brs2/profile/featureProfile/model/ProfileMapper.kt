/*
 * Maps the visitor DTO into WebimVisitorModel, copying the hash and converting the nested fields
 * object field by field through FieldsDTO.toData, where eMail and email are carried separately.
 */
package ru.melsarel.brs2.profile.featureProfile.model

import ru.melsarel.brs2.rest_api.model.profile.reference_data.FieldsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO

fun WebimVisitorDTO.toData(): WebimVisitorModel {
    return WebimVisitorModel(
        fields = this.fields.toData(),
        hash = this.hash
    )
}

fun FieldsDTO.toData(): FieldsModel {
    return FieldsModel(
        clientId = this.clientId,
        fio = this.fio,
        age = this.age,
        mobilePhone = this.mobilePhone,
        eMail = this.eMail,
        segmentName = this.segmentName,
        birthDate = this.birthDate,
        email = this.email,
    )
}
