package app.facade2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Kotlin API version the annotated declaration first appeared in.
 */
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    String version();
}
