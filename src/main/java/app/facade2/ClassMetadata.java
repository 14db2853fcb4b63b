package app.facade2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin class metadata as the Kotlin compiler writes it: kind, versions and the packed descriptors.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMetadata {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};
}
