/*
 * Immutable insurance program record that is not Parcelable; only commission may be null.
 */
package ru.melsarel.brs2.utils.general_models.models

data class  InsuranceProgramModel(
    val productId: ProductId,
    val insuranceProgramId:Long,
    val name:String,
    val active: Boolean,
    val fullName:String,
    val description: String,
    val commission:String?
)
