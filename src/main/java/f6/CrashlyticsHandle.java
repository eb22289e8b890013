/*
 * Nested holders: each handle owns one Core, and each Core owns one Workers and one breadcrumb
 * list; startTime and common are filled in by users.
 */
package f6;

import java.util.concurrent.ExecutorService;

/** The crash reporter's core: when it started and its worker. */
public class CrashlyticsHandle {
    public static class Workers {
        public ExecutorService common;
    }

    public static class Core {
        public long startTime;
        public final Workers workers = new Workers();
        public final java.util.List<String> breadcrumbs = new java.util.ArrayList<>();
    }

    public final Core core = new Core();
}
