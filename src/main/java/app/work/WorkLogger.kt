/*
 * A single instance, reached through get, forwards info and debug messages to android.util.Log
 * under the caller's tag.
 */
package app.work

import android.util.Log

/** The background-work log. */
class WorkLogger private constructor() {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
