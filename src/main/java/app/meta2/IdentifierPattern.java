package app.meta2;

/**
 * 标识符规则
 */
@PatternRule("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {

}
