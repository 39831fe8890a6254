/*
 * Maps string labels to three fixed DocumentCode objects, each holding a machine label and a
 * Russian display subtitle.
 */
package ru.melsarel.brs2.profile.featureProfile.model

//TODO возможно перейти к Enum
sealed class DocumentCode(val label: String, val subtitle: String) : ServiceBlock {
    internal object INN : DocumentCode("INN", "ИНН")
    internal object CarCertificate : DocumentCode(
        "CAR_CERTIFICATE",
        "Свидетельство о регистрации транспортного средства"
    )

    internal object DriverLicense : DocumentCode("DRIVING_LICENSE", "Водительское удостоверение")

    companion object {
        /**
         * Matches the exact, case-sensitive label, so "DRIVING_LICENSE" gives DriverLicense while
         * "driving_license" or any unknown string throws IllegalArgumentException.
         */
        fun valueOf(value: String): DocumentCode = when (value) {
            INN.label -> INN
            CarCertificate.label -> CarCertificate
            DriverLicense.label -> DriverLicense
            else -> throw IllegalArgumentException("ServiceType label not correct")
        }
    }
}
