package netutil;

import java.util.regex.Pattern;

/**
 * Tells an IP address literal from a host name.
 */
public final class HostAddressCheck {

    /** IPv6 (hex groups with at least one colon, optionally ending in dotted IPv4) or dotted IPv4. */
    private static final Pattern IP_ADDRESS = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([0-9.]+)");

    private HostAddressCheck() {
    }

    /** True when host is written as an IP address rather than a name. */
    public static boolean isIpAddress(String host) {
        return IP_ADDRESS.matcher(host).matches();
    }
}
