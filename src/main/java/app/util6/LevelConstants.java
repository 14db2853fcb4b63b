/*
 * Two short level values, with low as 1 and high as 2.
 */
package app.util6;

public interface LevelConstants {
   short LEVEL_LOW = 1;
   short LEVEL_HIGH = 2;
}
