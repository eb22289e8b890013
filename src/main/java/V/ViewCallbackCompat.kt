package V

/** Applies window insets to a view. */
typealias ViewCallbackCompat = androidx.core.view.OnApplyWindowInsetsListener
