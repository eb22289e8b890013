/*
 * A holder object with one compile-time constant log tag, TAG.
 */
package app.work.runner

object WorkerLog {
    const val TAG = "WM-WorkerWrapper"
}
