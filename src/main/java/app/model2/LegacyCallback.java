/*
 * Deprecated single-method callback that receives a flag, a float and a text value.
 */
package app.model2;

@Deprecated
public interface LegacyCallback {
    void onEvent(boolean flag,float value,String text);
}
