// Stand-in for the transport library's event priority; the ordinal is the stored value.
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
