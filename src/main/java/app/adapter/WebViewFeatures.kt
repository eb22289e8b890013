/*
 * Re-exports the internal WebView feature constant for array-buffer web messages as one property.
 */
package app.adapter

import androidx.webkit.internal.WebViewFeatureInternal

/** The WebView features the message listener checks. */
object WebViewFeatures {
    val webMessageArrayBuffer = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER
}
