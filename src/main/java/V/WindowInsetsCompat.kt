package V

/** A window's insets. */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
