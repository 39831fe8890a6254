package ru.melsarel.brs2.commons.modules.insurance.domain.model

/**
 * Вид полиса: на одну поездку или многократный
 */
enum class InsurancePlan {
    ONCE,
    MULTI,
    UNKNOWN
}
