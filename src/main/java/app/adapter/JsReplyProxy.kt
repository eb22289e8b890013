package app.adapter

/** Lets the app reply to the page that posted a message. */
typealias JsReplyProxy = androidx.webkit.JavaScriptReplyProxy
