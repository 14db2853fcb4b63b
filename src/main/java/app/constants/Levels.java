/*
 * Three integer priority levels, from LEVEL_LOW = 1 up to LEVEL_HIGH = 3.
 */
package app.constants;

public interface Levels {


       int LEVEL_HIGH = 0x3;


       int LEVEL_MEDIUM = 0x2;


        int LEVEL_LOW = 0x1;
}
