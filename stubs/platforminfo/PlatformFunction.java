// Stand-in for the platform-info extractor: reads a value (e.g. a version) from its input.
package platforminfo;

public interface PlatformFunction {
    Object apply(Object input);
}
