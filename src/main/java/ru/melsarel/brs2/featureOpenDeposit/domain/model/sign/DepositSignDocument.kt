/*
 * Wraps a nullable java.io.File as the deposit sign document model.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.sign

import java.io.File

data class DepositSignDocument(val file: File?)
