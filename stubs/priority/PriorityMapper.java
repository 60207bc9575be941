// Stand-in for the transport library's priority mapping: stored int value back to a priority.
package priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Priority fromValue(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
