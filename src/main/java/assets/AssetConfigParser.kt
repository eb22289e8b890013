/*
 * A Kotlin singleton object that declares no members of its own.
 */
package assets

object AssetConfigParser
