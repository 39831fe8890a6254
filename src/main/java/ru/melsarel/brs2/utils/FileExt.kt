/*
 * Reports file sizes in bytes, KB, MB or GB, and unpacks a ZIP archive into the folder that holds
 * it. Each unit is the one before it divided by 1024. The string helpers format that number with
 * the given count of decimals and add a unit suffix. The TextData helpers pass the same number to
 * a string resource. sizeToString and sizeToTextData pick the largest unit whose whole part is at
 * least one.
 */
package ru.melsarel.brs2.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * A missing file counts as 0 bytes, so every size helper reports zero for it.
 */
val File.size: Double
    get() = if (exists()) {
        length().toDouble()
    } else {
        0.0
    }
val File.sizeInKb: Double
    get() = size / 1024

val File.sizeInMb: Double
    get() = sizeInKb / 1024

val File.sizeInGb: Double
    get() = sizeInMb / 1024

/**
 * This is Double.toString, so 1536 bytes reads as "1536.0" and the suffixed form as "1536.0b".
 */
fun File.sizeStr() = size.toString()
/**
 * Uses the default locale's decimal separator and rounds half up: 1536 bytes is 1.5 KB, which
 * gives "2" with 0 decimals and "1.5" with 1.
 */
fun File.sizeStrInMb(decimals: Int = 0) = "%.${decimals}f".format(sizeInMb)
fun File.sizeStrInKb(decimals: Int = 0) = "%.${decimals}f".format(sizeInKb)
fun File.sizeStrWithBytes() = "${sizeStr()}b"
fun File.sizeStrWithMb(decimals: Int = 0) = "${sizeStrInMb(decimals)}Mb"
fun File.sizeStrWithKb(decimals: Int = 0) = "${sizeStrInKb(decimals)}Kb"
fun File.sizeStrInGb(decimals: Int = 0) = "%.${decimals}f".format(sizeInGb)
fun File.sizeStrWithGb(decimals: Int = 0) = "${sizeStrInGb(decimals)}Gb"

fun File.sizeTextDataWithBytes() = R.string.one_byte.toTextData(sizeStr())
fun File.sizeTextDataWithMb(decimals: Int = 0) = R.string.m_byte.toTextData(sizeStrInMb(decimals))
fun File.sizeTextDataWithKb(decimals: Int = 0) = R.string.k_byte.toTextData(sizeStrInKb(decimals))
fun File.sizeTextDataWithGb(decimals: Int = 0) = R.string.g_byte.toTextData(sizeStrInGb(decimals))

fun File.sizeToString(decimals: Int = 0): String {
        return with(this) {
            when {
                // 5,000,000 bytes is about 0.0047 GB, whose whole part is 0, and about 4.77 MB,
                // whose whole part is 4; so it prints "5Mb" with 0 decimals.
                this.sizeInGb.toInt() > 0 -> this.sizeStrWithGb(decimals)
                this.sizeInMb.toInt() > 0 -> this.sizeStrWithMb(decimals)
                this.sizeInKb.toInt() > 0 -> this.sizeStrWithKb(decimals)
                this.size.toInt() >= 0 -> this.sizeStrWithBytes()
                else -> this.sizeStrWithBytes()
            }
        }
    }

fun File.sizeToTextData(decimals: Int = 0): TextData {
    return with(this) {
        when {
            this.sizeInGb.toInt() > 0 -> this.sizeTextDataWithGb(decimals)
            this.sizeInMb.toInt() > 0 -> this.sizeTextDataWithMb(decimals)
            this.sizeInKb.toInt() > 0 -> this.sizeTextDataWithKb(decimals)
            this.size.toInt() >= 0 -> this.sizeTextDataWithBytes()
            else -> this.sizeTextDataWithBytes()
        }
    }
}

/**
 * runCatching turns any failure into Result.failure: a wrong extension, no parent folder, a path
 * outside it, or an I/O error. Files already written before the failure stay on disk.
 */
fun File.unzipToParentDirectory(): Result<List<File>> = runCatching {

    require(this.extension.equals("zip", ignoreCase = true)) {
        "File is not a ZIP archive: ${this.name}"
    }

    val parentDir = this.parentFile ?: throw IllegalStateException("No parent directory")
    val extractedFiles = mutableListOf<File>()

    ZipInputStream(FileInputStream(this)).use { zipIn ->
        generateSequence { zipIn.nextEntry }.forEach { entry ->
            val newFile = parentDir.resolve(entry.name).normalize()
            // Compare path components so that a sibling directory sharing the prefix is rejected
            require(newFile.canonicalFile.startsWith(parentDir.canonicalFile)) {
                "Zip Slip detected: ${entry.name}"
            }

            if (entry.isDirectory) {
                newFile.mkdirs()
            } else {
                // Creates the parent folders, since an archive may list a file without listing its
                // folders first.
                newFile.parentFile?.mkdirs()
                // An existing file at that path is overwritten.
                FileOutputStream(newFile).use { output ->
                    zipIn.copyTo(output)
                }
                // Only regular files go into the result; folders are created but not returned.
                extractedFiles.add(newFile)
            }
        }
    }

    extractedFiles
}
