/*
 * Provides a static tracking hook whose body is empty, so calls record nothing.
 */
package api;

public final class EventTracker {

  public static void trackEvent(String id, long duration) {}
}
