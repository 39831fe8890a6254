/*
 * Writes a downloaded response body to a file, replacing any existing file, and returns its path
 * or the file itself.
 */
package ru.melsarel.brs2.commons.utils

import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

object RetrofitUtils {

    /**
     * Записывает в файл, полученный при запросе.
     * @return путь к сохранённому файлу
     */
    @Throws(IOException::class)
    fun saveLoadedFile(responseBody: ResponseBody, dir: File, fileName: String): String {
        // mkdir creates only the last directory level, and its result is ignored.
        dir.mkdir()
        val file = File(dir, fileName)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val source = responseBody.source()
        // writeAll drains the whole source into the file; use closes the sink afterwards.
        file.sink().buffer().use { it.writeAll(source) }
        return file.canonicalPath
    }

    /**
     * Записывает в файл, полученный при запросе.
     * @return сохранённый файл
     */
    @Throws(IOException::class)
    fun saveLoadedFile(responseBody: ResponseBody, file: File): File {
        // Same steps as above but for a given file; the parent directory must already exist.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val source = responseBody.source()
        file.sink().buffer().use { it.writeAll(source) }
        return file
    }

}
