/*
 * Stand-in for the device-security SDK (net.security.device.api), which is not served: only the members the project
 * calls, written from its callers. The device token the project sends to its server; toString() is its text.
 */
package net.security.device.api;

public class SecurityToken {
    private final String token;

    SecurityToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return token;
    }
}
