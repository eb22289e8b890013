/*
 * Contract for opening a DatabaseConnection from a database file name.
 */
package T0;

/** Opens database connections by file name. */
public interface DatabaseOpener {
    DatabaseConnection open(String fileName);
}
