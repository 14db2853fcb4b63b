/*
 * Single-method predicate deciding whether a string matches; implementations define the test.
 */
package app.ui2;

/**
 * 字符串判定谓词
 */
public interface StringMatcher {

    boolean matches(String value);
}
