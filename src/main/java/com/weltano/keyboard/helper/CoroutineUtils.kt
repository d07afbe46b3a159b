/*
 * Runs work on the IO dispatcher. ioThenMain passes the result, which may be null, to the callback
 * on the main thread. runAsync returns the Deferred for the caller to await.
 */
package com.weltano.keyboard.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineUtils {
    fun <T> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val data = CoroutineScope(Dispatchers.IO).async {
                return@async work()
            }
            callback(data.await())
        }
    fun <T> runAsync(work: (() -> T?)): Deferred<T?> =
        CoroutineScope(Dispatchers.IO).async {
            return@async work()
        }
}
