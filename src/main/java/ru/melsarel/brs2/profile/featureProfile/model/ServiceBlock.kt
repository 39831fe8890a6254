/*
 * A sealed marker type that the ServiceType categories implement.
 */
package ru.melsarel.brs2.profile.featureProfile.model

sealed interface ServiceBlock
