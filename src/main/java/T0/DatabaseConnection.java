package T0;

/** An open database connection. */
public interface DatabaseConnection {
}
