/*
 * Writes base64-encoded content to a PDF file inside the injected temp directory. base64ToPDF
 * takes a name from buildFileName and makes sure the directory exists through getTempFolderPath.
 * It then decodes the text, writes the bytes and returns the file.
 */
package ru.melsarel.brs2.utils.help_function

import android.annotation.SuppressLint
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

/**
 * Работа с файлами
 */
class FileHelp @Inject constructor(
    @Named("tempDataDir") private val tempDataDir: File
) {

    /**
     * Создание временного файла в формате pdf на основе base64
     */
    fun base64ToPDF(base64: String): File {
        val fileName = buildFileName()
        val filePath = getTempFolderPath()

        val file = "$filePath"+ java.io.File.separator + fileName
        val fileOutputStream = FileOutputStream(file)

        // Malformed base64 makes Base64.decode throw IllegalArgumentException, which reaches the
        // caller.
        val bytes = Base64.decode(base64, Base64.NO_WRAP)
        fileOutputStream.write(bytes)
        fileOutputStream.close()

        return File(file)
    }


    /**
     * Формирование имени файла
     */
    @SuppressLint("SimpleDateFormat")
    fun buildFileName(type: String = ".pdf"): String {
        // The timestamp has one-second resolution: day, month and year, then an underscore, then
        // hour, minute and second.
        val data = SimpleDateFormat("dd.MM.yyyy_HH:mm:ss").format(Date())
        return "rsb_${data}${type}"
    }

    /**
     * Создание временной директории, если её нет,
     * и возврат пути к ней
     */
    fun getTempFolderPath(): String {
        val productionFile = File(tempDataDir.absolutePath)
        // mkdirs also creates any missing parent directories.
        if (!productionFile.exists()) {
            productionFile.mkdirs()
        }
        return tempDataDir.absolutePath
    }
}
