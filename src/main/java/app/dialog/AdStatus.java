/*
 * Declares five integer status codes, numbered one through five, under StatusCodes.
 */
package app.dialog;

public interface AdStatus {

    interface StatusCodes {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }
}
