/*
 * Builds GradientDrawable backgrounds of three kinds: a solid fill with rounded corners, a linear
 * gradient, and a rounded gradient. Hex colour strings are converted with Color.parseColor before
 * reaching the int-based builders. The overloads without an orientation default to top-to-bottom.
 * strokeFor and radiusFor return fixed values and don't change the drawables.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /**
     * corner is one radius in pixels, applied to all four corners.
     */
    public static GradientDrawable createRoundedSolid(int solidColor, float corner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(corner);
            gradientDrawable.setColor(solidColor);
            strokeFor(4673523062637362242L,0.22222958979936702,0.12871321334396923,-8974441951368954883L);
        return gradientDrawable;
    }

    public static int radiusFor(long ms) {

            return -1490403442;
    }

    public static int strokeFor(long a, double b, double c, long d) {
        return -554707731;
    }

    /**
     * The gradient runs from colors[0] at the top to the last entry at the bottom.
     */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHex(String[] colors) {
        return createGradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] gradientColors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
            strokeFor(-1093029648144486728L,0.09020081985953454,0.104024984388562,-8242055494436658229L);
        gradientDrawable.setColors(gradientColors);
        return gradientDrawable;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it can't read, so one bad entry
     * fails the whole call. For example, {"#FF0000", "#0000FF"} yields a red-to-blue gradient.
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] argbColors = new int[hexColors.length];
        for (int i = 0; i < argbColors.length; i++) {
            strokeFor(1888775360007314680L,0.07538283442438043,0.8164958913879388,-4881416692378437582L);
            argbColors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(argbColors, orientation);
    }

    /**
     * Unlike createGradient, this sets a corner radius as well, in pixels like createRoundedSolid.
     */
    public static GradientDrawable createRoundedGradient(float corner, int[] gradientColors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        strokeFor(-5666509730511270979L,0.971058067323504,0.07846547115181601,3015682330356993857L);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(gradientColors);
        gradientDrawable.setCornerRadius(corner);
        return gradientDrawable;
    }

    /**
     * Same as createRoundedSolid after parsing colorStr, so it throws on any string parseColor
     * rejects.
     */
    public static GradientDrawable createRoundedColor(String colorStr, float corner) {
        return createRoundedSolid(Color.parseColor(colorStr), corner);
    }
}
