/*
 * Contract for a view that forwards its layout bounds and accepts a corner radius.
 */
package app.view;

public interface RoundedLayout {
    void onLayout(boolean changed,int left,int top,int right,int bottom);

    void setCornerRadius(float radius);
}
