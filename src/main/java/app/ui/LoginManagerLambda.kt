/*
 * Wraps z_2.i.c() as a no-argument function and returns its result unchanged.
 */
package app.ui

import com.facebook.login.z_2
import kotlin.jvm.internal.Lambda

object LoginManagerLambda : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return z_2.i.c()
    }
}
