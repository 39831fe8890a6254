/*
 * Declares a sealed interface with no members, whose implementors must share this module and
 * package.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

sealed interface PepSignDocumentType
