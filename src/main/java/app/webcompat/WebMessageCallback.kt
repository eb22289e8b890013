package app.webcompat

/** Receives the messages a page posts to the app. */
typealias WebMessageCallback = androidx.webkit.WebViewCompat.WebMessageListener
