package app.menu

/** An AppCompat menu. */
typealias MenuContainer = androidx.appcompat.view.menu.MenuBuilder
