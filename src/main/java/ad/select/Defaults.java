/*
 * Two pairs of constant addresses: a start page with its plain-http twin, and two default avatar
 * images.
 */
package ad.select;

/**
 * Fallback addresses used when the config gives none.
 */
public class Defaults {

    public static final String DEFAULT_URL = "https://h5.web.example/";
    /**
     * Same host as DEFAULT_URL, over plain http.
     */
    public static final String FALLBACK_URL = "http://h5.web.example/";
    public static final String DEFAULT_AVATAR_URL = "https://static.web.example/avatar/default.png";
    public static final String FALLBACK_AVATAR_URL = "https://static.web.example/avatar/member.png";
}
