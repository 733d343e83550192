package logging

import android.util.Log

/**
 * The app's one logger, over android.util.Log. Kotlin callers use it directly or through
 * [logger]; Java callers through [instance].
 */
object AppLogger {
    private const val TAG = "PasswordGenerator"

    @JvmField
    val logger = this

    @JvmField
    val instance = this

    fun trace(message: String) = Log.v(TAG, message)

    fun debug(message: String) = Log.d(TAG, message)

    fun info(message: String) = Log.i(TAG, message)

    fun error(message: String) = Log.e(TAG, message)

    /** Marks the method that is running. */
    fun tag(method: String) = Log.d(TAG, "-> $method")

    fun logMethod(method: String) = tag(method)

    fun log(message: String) = debug(message)

    fun logMessage(message: String) = debug(message)

    fun event(name: String) = Log.i(TAG, "event: $name")
}
