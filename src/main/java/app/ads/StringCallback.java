/*
 * One-method callback that hands back a string result; with a single abstract method it can be
 * supplied as a lambda.
 */
package app.ads;

public interface StringCallback {
    void onResult(String data);
}
