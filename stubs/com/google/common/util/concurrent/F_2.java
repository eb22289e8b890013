// Stand-in under its given name for an R8-renamed Guava internal (Guava is not on the class
// path): the run state of a task in a sequencer.
package com.google.common.util.concurrent;

public enum F_2 {
    NOT_RUN,
    CANCELLED
}
