package app.facade2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin metadata of a file facade class: kind, versions, the packed descriptors and the package name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FileFacade {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    String pn() default "";
}
