/*
 * Base contract that every service module implements, giving a name and a version string.
 */
package api;

public interface Module {
    String getName();
    String getVersion();
}
