package persistence;

/** Stores events until they are uploaded. */
public interface EventStorage {
}
