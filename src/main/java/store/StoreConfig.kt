/*
 * Mutable set of untyped store parts; each starts null, and context comes from the constructor.
 */
package store

/** The parts a value store is built from; missing ones get defaults when the store is made. */
class StoreConfig(var context: Any?) {
    var encryption: Any? = null
    var storage: Any? = null
    var converter: Any? = null
    var parser: Any? = null
    var serializer: Any? = null
    var logInterceptor: Any? = null
}
