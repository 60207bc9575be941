// Stand-in for a Firebase component declaration: the type it provides and the creator that builds it.
package components;

public record Component(Class<?> type, ComponentCreator creator) {
}
