package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Registers the annotated module class under the given ids, so a module can be looked up by id.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FactoryDataService {
    String[] ids();
}
