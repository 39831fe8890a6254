/*
 * A closed set of three service categories, each a singleton that carries its display label and is
 * also a ServiceBlock. labelOf maps a label back to its object by exact string match and throws
 * IllegalArgumentException for any other text.
 */
package ru.melsarel.brs2.profile.featureProfile.model

sealed class ServiceType(val label: String): ServiceBlock {
    object ZKH : ServiceType(label = "Жилищно-коммунальные услуги")
    object LandlinePhone : ServiceType(label = "Городской телефон")
    object InternetAndTv : ServiceType(label = "Интернет и ТВ")

    companion object {
        fun labelOf(label: String): ServiceType {
            return when (label) {
                LandlinePhone.label -> LandlinePhone
                InternetAndTv.label -> InternetAndTv
                ZKH.label -> ZKH
                else -> throw IllegalArgumentException("ServiceType label not correct")
            }
        }
    }
}
