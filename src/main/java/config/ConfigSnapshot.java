/*
 * An empty final type with no fields or methods.
 */
package config;

public final class ConfigSnapshot {
}
