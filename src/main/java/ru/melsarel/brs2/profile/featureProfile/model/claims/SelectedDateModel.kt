package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * ДМ для выбранной даты в заявках.
 * @property from ОТ.
 * @property to ДО.
 */
data class SelectedDateModel(
    val from: Long,
    val to: Long? = null
)
