/*
 * Keeps a single personal data record and keeps its avatar under a size limit. saveInfo reads the
 * current record through getInfo, fills each null field of the incoming record from it, shrinks
 * the avatar with compressFile and then writes the merged record. saveClientId does the same read
 * and write but only replaces clientId. getInfo never throws and never returns null, because a
 * failed or empty read gives a default PersonalDataDBO.
 */
package ru.melsarel.brs2.core_db.api_impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.core_db.dao.PersonalDataDao
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO

import timber.log.Timber

class PersonalDataDbImpl @Inject constructor(
    private val personalDataDao: PersonalDataDao
) : PersonalDataDb{


    // Downscales the image by 20% per step until it is under 500 000 bytes
    private fun compressFile(base64Image: String?): String?{
        if (base64Image == null) return null
        return try {
            // Each pass through the loop decodes the bytes to a bitmap, scales both sides to 80%
            // and encodes the result as PNG. For example, 1000x800 becomes 800x640 and then
            // 640x512, and this goes on until the size is under the limit. An image already under
            // the limit is decoded and encoded again without scaling.
            var fileBytes = Base64.decode(base64Image, Base64.DEFAULT)
            while (fileBytes.size >= 500_000) {
                val bmp = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.size)
                val compressedBitmap = Bitmap.createScaledBitmap(
                    bmp,
                    (bmp.width * 0.8).toInt(),
                    (bmp.height * 0.8).toInt(),
                    true
                )
                val byteArrayOutputStream = ByteArrayOutputStream()
                compressedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                byteArrayOutputStream.flush()
                byteArrayOutputStream.close()
                fileBytes = byteArrayOutputStream.toByteArray()
            }
            Base64.encodeToString(fileBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            // Any failure in this method, such as bad Base64 or bytes that cannot be decoded, is
            // logged and turns the avatar into null.
            Timber.e(e)
            null
        }
    }


    override fun clear() {
        personalDataDao.clear()
    }


    override fun saveInfo(info: PersonalDataDBO) {
        // The stored record is read first so that null fields in info keep their stored values and
        // do not wipe them.
        val currentInfo = getInfo()
        // The avatar goes through compressFile on every save, even when it is the stored one
        // carried over.
        personalDataDao.saveInfo(
            PersonalDataDBO(
                fullName = info.fullName ?: currentInfo.fullName,
                nickName = info.nickName ?: currentInfo.nickName,
                avatar = compressFile(info.avatar ?: currentInfo.avatar),
                clientId = info.clientId ?: currentInfo.clientId
            )
        )
    }

    override fun getInfo(): PersonalDataDBO {
        val dbInfo = try {
            personalDataDao.getInfo()
        }catch (e: Exception){
            Timber.e(e)
            // A read error is logged and then treated the same as an empty table.
            null
        }
        return dbInfo ?: PersonalDataDBO()
    }

    override fun saveClientId(clientId: Long) {
        val currentInfo = getInfo()
        // The avatar is copied exactly as stored and does not go through compressFile.
        personalDataDao.saveInfo(
            currentInfo.copy(clientId = clientId)
        )
    }
}
