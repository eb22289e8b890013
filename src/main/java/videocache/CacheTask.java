/*
 * Records of video cache downloads; the static tasks map is shared by every thread in the process
 * and starts empty.
 */
package videocache;

import java.util.concurrent.ConcurrentHashMap;

/** A running video cache download; tasks holds them by key. */
public class CacheTask {
    /** The video a task caches: its cache dir and file name. */
    public static class Model {
        public final String dir;
        public final String name;

        public Model(String dir, String name) {
            this.dir = dir;
            this.name = name;
        }

        /**
         * vj and nac hand back dir and name exactly as constructed, null included.
         */
        public String vj() {
            return dir;
        }

        public String nac() {
            return name;
        }
    }

    public static final ConcurrentHashMap<String, CacheTask> tasks = new ConcurrentHashMap<>();

    /**
     * Null until assigned.
     */
    public Model model;
}
