package work;

/** Plans the upload work of stored events. */
public interface WorkPlanner {
}
