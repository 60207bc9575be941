// Stand-in for Firebase's library version component: a library name and its version.
package platforminfo;

public record LibraryVersionInfo(String name, String version) {
}
