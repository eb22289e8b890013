/*
 * Single-constant enum; DEFAULT is the only policy defined.
 */
package threading;

/**
 * What a pool thread does with a throwable its task left uncaught.
 */
public enum ThreadPolicy {
    DEFAULT
}
