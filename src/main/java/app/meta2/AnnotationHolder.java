/*
 * Groups marker annotations as nested types of one holder class. None has members or a Target or
 * Retention meta-annotation, so each keeps the default CLASS retention and cannot be read through
 * reflection at run time.
 */
package app.meta2;

/**
 * 这里放置自定义的注解
 */
public class AnnotationHolder {

	public @interface IdentifierFlag {
	}

	public @interface DescriptionFlag {
	}

	public @interface PatternFlag {
	}

	public @interface RequiredFlag {
	}

	public @interface NullableFlag {
	}

	public @interface ReadOnlyFlag {
	}

	public @interface DecorationFlag {
	}

	public @interface FunctionalFlag {
	}

	public @interface PatternDecoratorsFlag {
	}

	public @interface ExperimentalFlag {
	}

	public @interface DeprecatedFlag {
	}

	public @interface IgnoreFlag {
	}

	public @interface SingletonFlag {
	}

	public @interface CallbackFlag {
	}

	public @interface ServiceFlag {
	}
}
