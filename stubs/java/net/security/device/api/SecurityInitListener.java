/*
 * Stand-in for the device-security SDK (net.security.device.api), which is not served: only the members the project
 * calls, written from its callers.
 */
package net.security.device.api;

public interface SecurityInitListener {
    /** code 10000: ready. */
    void onInitFinish(int code);
}
