/*
 * Annotation that carries one line of descriptive text in its required value.
 */
package app.meta2;

/**
 * 给元素添加一行描述
 */
public @interface Description {

	String value();
}
