/*
 * Lists the file types a statement can be shared as: CSV or PDF.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

enum class ShareStatementFormat {
    CSV, PDF
}
