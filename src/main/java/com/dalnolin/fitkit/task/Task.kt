package com.dalnolin.fitkit.task

/** The outcome of a detector call: a result or an exception, handed to the listeners added for it. */
class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        if (exception == null) listener(result as T)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        exception?.let(listener)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> forResult(result: T): Task<T> = Task(result, null)

        @JvmStatic
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}
