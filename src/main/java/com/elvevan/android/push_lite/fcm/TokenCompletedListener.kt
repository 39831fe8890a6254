/*
 * Completes a suspended token request from a Firebase task result. On success it caches the token
 * and resumes with it; on failure it resumes with an exception.
 */
package com.elvevan.android.push_lite.fcm

import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException
import com.elvevan.android.push_lite.logger.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TokenCompletedListener(private val cont: CancellableContinuation<String>) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Logger.d("FCM token " + task.result)
            // Cached before resuming, so later getToken calls reuse this token.
            FcmPushService.newToken = task.result
            cont.resume(FcmPushService.newToken)
        } else {
            val e = task.exception
            // A failure with a cause becomes NonCriticalTokenException; a failure with no cause
            // becomes InvalidTokenException, so callers can tell the two apart.
            if (e != null) {
                cont.resumeWithException(NonCriticalTokenException(e))
            } else {
                cont.resumeWithException(InvalidTokenException("FCM token unsuccessful without info"))
            }
        }
    }
}
