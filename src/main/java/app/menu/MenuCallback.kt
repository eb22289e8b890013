package app.menu

/** The callback of an AppCompat menu. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
