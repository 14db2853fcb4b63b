package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nullness hint for tools; it has no effect at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull2 {}
