/*
 * Groups five integer status codes, numbered one through five, inside a nested interface so
 * callers refer to them as StatusCodes constants.
 */
package app.ads;

public interface AdCodes {

    interface StatusCodes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
    }
}
