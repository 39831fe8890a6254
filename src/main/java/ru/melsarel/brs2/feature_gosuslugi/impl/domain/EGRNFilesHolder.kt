/*
 * Process-wide holder for a list of EGRN files, empty until assigned.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import java.io.File

object EGRNFilesHolder {
    var files: List<File> = listOf()
}
