package cn.evrizo.raise_chicken_lib.view;

/**
 * The floating view's corner states, as its switch table (FloatingView$1) names them.
 */
public class FloatingView {

    public enum Status {
        RIGHT_DOWN, RIGHT_UP, LEFT_DOWN, LEFT_UP
    }
}
