package tordedor;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import netutil.HostAddressCheck;

/**
 * {@link HostnameVerifier} that checks a host against the subject alternative names of the peer certificate.
 */
public final class HostnameMatcher implements HostnameVerifier {
    /**
     * Tag values from the X.509 GeneralName choice: 2 is dNSName and 7 is iPAddress, matched
     * against the first element of each entry getSubjectAlternativeNames returns.
     */
    private static final int DNS_NAME_TYPE = 2;
    private static final int IP_ADDRESS_TYPE = 7;

    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    private HostnameMatcher() {
    }

    /**
     * The host must equal an iPAddress entry as text, ignoring case so IPv6 hex digits match
     * either way; wildcards never apply here.
     */
    private boolean matchIpAddress(String host, X509Certificate certificate) {
        final List<String> altNames = getSubjectAltNames(certificate, IP_ADDRESS_TYPE);
        for (int i = 0, size = altNames.size(); i < size; ++i) {
            if (host.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the subject alternative names of the given type, or an empty list if there are none or they cannot be
     * read.
     *
     * @param certificate target {@link X509Certificate}, read the names from there.
     * @param type        the subject alternative name type to collect.
     * @see X509Certificate#getSubjectAlternativeNames()
     */
    private static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        final List<String> name = new ArrayList<String>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                final Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                final String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    name.add(altName);
                }
            }
            return name;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    private boolean matchDnsName(String host, X509Certificate certificate) {
        // matchWildcard lowers only the pattern, so the host is lowered here.
        host = host.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNames(certificate, DNS_NAME_TYPE)) {
            if (matchWildcard(host, altName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collect all IP address and DNS alternative names into a {@link List}, IP addresses first.
     *
     * @param certificate target {@link X509Certificate}
     * @return all names usable for <em>Host Verification</em>.
     * @see X509Certificate#getSubjectAlternativeNames()
     */
    public static List<String> getAllNames(X509Certificate certificate) {
        // Returns a new list, so callers may modify it even when both lookups return the shared
        // empty list.
        final List<String> iplist = getSubjectAltNames(certificate, IP_ADDRESS_TYPE);
        final List<String> namelist = getSubjectAltNames(certificate, DNS_NAME_TYPE);
        List<String> list = new ArrayList<String>(iplist.size() + namelist.size());
        list.addAll(iplist);
        list.addAll(namelist);
        return list;
    }

    /**
     * Verifies the given hostname for the given session.
     *
     * @param hostname the hostname from the URL.
     * @param session  the session used on the connection to the host.
     * @return Return {@code true} if the hostname is acceptable.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            // Element 0 is the peer's own certificate; an unverified peer throws
            // SSLPeerUnverifiedException, an SSLException, and is rejected.
            return verifyHost(hostname, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException ignored) {
            return false;
        }
    }

    /**
     * Return {@code true} if the hostname matches with the given pattern with wildcards.
     *
     * @param hostname Hostname string to be matched
     * @param pattern  The dns name pattern, optionally starting with a single "*." wildcard label
     * @return return {@code true}, if the given hostname matches the pattern
     */
    public boolean matchWildcard(String hostname, String pattern) {
        // A leading dot or a doubled trailing dot means an empty label. The hostname is not
        // lowered here, so callers pass it in lower case.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")) {
            // Invalid domain name
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            // Invalid pattern/domain name
            return false;
        }
        // Normalize both names to end with a trailing dot.
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }

        // The pattern is compared in lower case
        pattern = pattern.toLowerCase(Locale.US);
        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }

        // Only one wildcard, and only as the whole leftmost label; patterns such as "f*.x" or
        // "*.*.x" fall to the else branch.
        if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1) {
            if (hostname.length() < pattern.length()) {
                return false;
            }
            // A bare "*" or "*." would otherwise match any single-label host.
            if ("*.".equals(pattern)) {
                return false;
            }


            final String remain = pattern.substring(1);
            if (!hostname.endsWith(remain)) {
                return false;
            }
            // Restrict wildcard match to a single label.
            int idx = hostname.length() - remain.length();
            // Example: "a.example.com." (14 chars) against remain ".example.com." (13) gives idx 1
            // with no dot before it, a match; "b.a.example.com." gives idx 3 with a dot at 1, no
            // match.
            return idx <= 0 || hostname.lastIndexOf('.', idx - 1) == -1;

        } else {
            // Invalid pattern to check.
            return false;
        }
    }

    /**
     * Checks an IP address against the IP address alternative names and any other host against the DNS names.
     *
     * @param host The host information, could be <em>hostname</em> or <em>IP address</em>.
     * @param peer The peer certificate of the remote system.
     * @return return {@code true} if the <em>peer certificate</em> was verified.
     */
    public boolean verifyHost(String host, X509Certificate peer) {
        // Hosts that HostAddressCheck.isIpAddress accepts are checked only against iPAddress
        // entries, never against DNS names.
        if (HostAddressCheck.isIpAddress(host)) {
            return matchIpAddress(host, peer);
        } else {
            return matchDnsName(host, peer);
        }
    }
}
