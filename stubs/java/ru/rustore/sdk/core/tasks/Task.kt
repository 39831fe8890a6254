// Stand-in for the store SDK's Task (ru.rustore.sdk:core, served by no registry here): a finished result
// handed to the success or the failure listener.
package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(throwable: Throwable)
}

class Task<T> private constructor(private val result: T?, private val error: Throwable?) {

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (error == null) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (error != null) listener.onFailure(error)
        return this
    }

    companion object {
        fun <T> success(result: T): Task<T> = Task(result, null)
        fun <T> failure(error: Throwable): Task<T> = Task(null, error)
    }
}
