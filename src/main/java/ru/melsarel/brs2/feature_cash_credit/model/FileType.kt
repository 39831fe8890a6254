/*
 * Lists the two kinds of file an AddedFile can be tagged with.
 */
package ru.melsarel.brs2.feature_cash_credit.model

enum class FileType {
	IMAGE, PDF
}
