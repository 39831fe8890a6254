/*
 * Stores push payloads as files in the app files directory, each file holding the marshalled
 * Parcel bytes of a Bundle. Stored ids are tracked in the inherited message-id set. A save writes
 * the file first and registers the id only after that, so a failed write leaves the id
 * unregistered. A load checks that set before it opens the file.
 */
package com.elvevan.android.push_lite.repo.push.local

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import com.elvevan.android.push_lite.repo.push.local.messages.MessagesStorage
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class AudioPushDataStorage(
    val sharedPreferences: SharedPreferences,
    val context: Context
) : MessagesStorage(sharedPreferences, AUDIO_PUSH) {

    companion object {
        private const val TAG = "AudioPushDataStorage"
        private const val AUDIO_PUSH = "audioPush"
        private const val SEPARATOR = ";"
        const val PUSH_MESSAGE_KEY = "pushMessageKey"
    }

    /**
     * Returns null when the id was never registered and also when reading or unmarshalling fails.
     * The parcel is recycled in both cases.
     */
    fun getAudioPushById(messageId: String): Bundle? {
        return if (getMessageIds().contains(messageId)) {
            val parcel: Parcel = Parcel.obtain()
            val bundle: Bundle
            try {
                bundle = FileInputStream(audioPushPath(messageId)).let { fileInputStream ->
                    val channel: FileChannel = fileInputStream.channel
                    val bytes = ByteArray(channel.size().toInt())
                    fileInputStream.read(bytes, 0, bytes.size)
                    fileInputStream.close()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // Unmarshalling leaves the position at the end of the data, so it must be
                    // reset before the bundle is read back.
                    parcel.setDataPosition(0)
                    parcel.readBundle(AudioPushDataStorage::class.java.classLoader)!!
                }
            } catch (throwable: Throwable) {
                Log.e(TAG, "load audio push throwable", throwable)
                return null
            } finally {
                parcel.recycle()
            }
            bundle
        } else {
            Log.e(TAG, "storage doesn't contains audio push")
            null
        }
    }

    /**
     * Writes the caller's bundle under the id exactly as given, overwriting any existing file at
     * that path.
     */
    fun saveAudioPush(messageId: String, bundle: Bundle) {
        try {
            val audioPushPath = audioPushPath(messageId)
            val fileOutputStream = FileOutputStream(audioPushPath)
            val parcel: Parcel = Parcel.obtain()
            bundle.writeToParcel(parcel, 0)
            fileOutputStream.write(parcel.marshall())
            fileOutputStream.flush()
            fileOutputStream.close()
            parcel.recycle()
            addMessageIds(mutableSetOf(messageId))

        } catch (throwable: Throwable) {
            Log.e(TAG, "save audio push throwable", throwable)
        }
    }

    fun saveAudioPush(pushMessage: PushMessage) {
        try {
            // Only the part after the last colon names the file and the stored id; for example,
            // "x:y:42" becomes "42". Lookups must use that suffix.
            val audioPushPath = audioPushPath(pushMessage.messageId.split(":").last())
            val fileOutputStream = FileOutputStream(audioPushPath)
            val parcel: Parcel = Parcel.obtain()
            val bundle = Bundle()
            bundle.putParcelable(PUSH_MESSAGE_KEY, pushMessage)
            bundle.writeToParcel(parcel, 0)
            fileOutputStream.write(parcel.marshall())
            fileOutputStream.flush()
            fileOutputStream.close()
            parcel.recycle()
            addMessageIds(mutableSetOf(pushMessage.messageId.split(":").last()))
        } catch (throwable: Throwable) {
            Log.e(TAG, "save audio push throwable", throwable)
        }
    }

    /**
     * Appends the id directly to the files directory path with no separator; for example, "abc"
     * with "/d/files" gives "/d/filesabc". The require throws when the id would move the file to a
     * different parent directory, and every caller catches and logs that exception.
     */
    private fun audioPushPath(messageId: String): String {
        val file = File("${context.filesDir.absolutePath}$messageId")
        require(file.parentFile == context.filesDir.absoluteFile.parentFile) {
            "invalid audio push message id"
        }
        return file.path
    }
}
