/*
 * Writes downloaded or Base64-encoded content into files under an injected temp directory and
 * returns the resulting File or Uri. Generated names come from buildFileName. Caller-supplied
 * names first pass through requireInsideTempDir, which stops them from resolving outside that
 * directory. Each public method catches exceptions and returns null instead, and all except
 * saveFileWithName log the exception through Timber.
 */
package ru.melsarel.brs2.rest_api.dowloaders

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import okio.Buffer
import okio.buffer
import okio.sink
import ru.melsarel.brs2.api.FileDownloader
import timber.log.Timber

internal class FileDownloaderImpl @Inject constructor(@Named("tempDataDir") private val tempDataDir: File) :
    FileDownloader {

    companion object {
        private const val AVATAR_DIR_NAME = "avatar"
    }

    @SuppressLint("SimpleDateFormat")
    private fun buildFileName(): String {
        // The pattern has one-second resolution, so two calls within the same second produce the
        // same name. The FileOutputStream that follows then overwrites the earlier file.
        val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
        val result = "rsb_" + formatter.format(Date()) + ".pdf"
        // Spaces and colons become underscores while the dots in the date stay, giving names
        // shaped like rsb_dd.MM.yyyy_HH_mm_ss.pdf.
        return result.replace(" ", "_").replace(":", "_")
    }

    private fun requireInsideTempDir(file: File) {
        // Canonical paths resolve '..' segments and symbolic links, so a name such as '../x' is
        // judged by where it actually lands.
        val base = tempDataDir.canonicalFile
        val target = file.canonicalFile
        // The trailing separator stops a sibling directory whose name merely starts with the temp
        // directory's name from passing. It also rejects a name that resolves to the temp
        // directory itself.
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IOException("File name resolves outside of target directory")
        }
    }

    override fun saveAvatar(base64: String): Uri? {
        var fileName: String
        try {
            val avatarDirectory = File(tempDataDir.absolutePath + File.separator + AVATAR_DIR_NAME)

            try {
                // Removing the whole avatar directory leaves only the newest avatar on disk. A
                // failed delete is logged, and the write is still attempted.
                avatarDirectory.deleteRecursively()
            } catch (exception: Exception) {
                Timber.e(exception)
            }

            if (!avatarDirectory.exists()) avatarDirectory.mkdirs()

            fileName = buildFileName()
            fileName = avatarDirectory.absolutePath + File.separator + fileName
            val fos = FileOutputStream(fileName)
            fos.use { outputStream ->
                outputStream.write(Base64.decode(base64, Base64.DEFAULT))
                outputStream.flush()
            }
            return Uri.fromFile(File(fileName))
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    override fun saveFile(body: ResponseBody?): File? {
        var fileName: String?
        var inputStream: InputStream? = null
        if (body == null) return null
        try {
            val fileDirectory = File(tempDataDir.absolutePath)
            if (!fileDirectory.exists()) fileDirectory.mkdirs()
            inputStream = body.byteStream()
            fileName = buildFileName()
            fileName = tempDataDir.absolutePath + File.separator + fileName
            val fos = FileOutputStream(fileName)
            fos.use { outputStream ->
                val data = ByteArray(4096)
                var count: Int
                // Copies in 4096-byte chunks until read returns -1. The finally block closes the
                // stream whether the copy succeeds or fails.
                while (inputStream.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                }
                outputStream.flush()
            }
            return File(fileName)
        } catch (e: Exception) {
            Timber.d(e)
        } finally {
            inputStream?.close()
        }
        return null
    }

    override fun saveFileWithName(body: ResponseBody?, name: String): File? {
        if (body == null) return null
        return try {
            val file = File(tempDataDir, name)
            // The check runs before delete, so a name that escapes the temp directory cannot
            // remove a file outside it.
            requireInsideTempDir(file)
            file.delete()
            tempDataDir.mkdirs()
            body.source().use { source ->
                file.sink().buffer().use { sink ->
                    val buffer = Buffer()
                    var readCount: Long
                    // Each read pulls up to 65536 bytes. emit pushes them to the file at once
                    // rather than waiting for the sink to close.
                    while (source.read(
                            buffer,
                            65536.toLong()
                        ).also { readCount = it } != -1L
                    ) {
                        sink.write(buffer, readCount)
                        sink.emit()
                    }
                }
            }
            file
        } catch (e: Exception) {
            null
        } finally {
            // Releases the response body on both success and failure, once the null check has
            // passed.
            body.close()
        }
    }

    override fun saveFile(base64: String?, name: String?): File? {
        var fileName: String?
        if (base64 == null) return null
        try {
            val fileDirectory = File(tempDataDir.absolutePath)
            if (!fileDirectory.exists()) fileDirectory.mkdirs()
            // A null name falls back to a generated timestamp name. Either name is checked against
            // the temp directory before any byte is written.
            fileName = name ?: buildFileName()
            fileName = tempDataDir.absolutePath + File.separator + fileName
            requireInsideTempDir(File(fileName))
            FileOutputStream(fileName).use { outputStream ->
                outputStream.write(Base64.decode(base64, Base64.DEFAULT))
                outputStream.flush()
            }
            return File(fileName)
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }
}
