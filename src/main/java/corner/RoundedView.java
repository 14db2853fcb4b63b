package corner;

/**
 * A view whose corners RoundedCornerHelper rounds: one radius for all corners, or one per corner.
 */
public interface RoundedView {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius);
}
