/*
 * Enumerates six step kinds, declared from NAME to ADDITIONAL_PHONE.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

enum class StepTypeEnum {
    NAME,
    PASSPORT,
    WORK,
    ADDRESS,
    SOCIALS,
    ADDITIONAL_PHONE
}
