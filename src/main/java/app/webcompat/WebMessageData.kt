package app.webcompat

/** A message posted from a page: a string or an array buffer. */
typealias WebMessageData = androidx.webkit.WebMessageCompat
