/*
 * Builds new GradientDrawable backgrounds: rounded solid fills, and linear gradients with an
 * orientation and an optional corner radius. The variants that take color strings convert them
 * with Color.parseColor and delegate to the int versions. The variants without an orientation use
 * TOP_BOTTOM.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    /**
     * Applies the radius in pixels to all four corners of a single-color fill.
     */
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        stubDoubleValue(0.2568788054580119, 0.37012088F, 0.7832221F, 0.88393515F);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings) {
        return createGradientFromColors(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        stubDoubleValue(0.7088964984606303, 0.50583273F, 0.88774747F, 0.9927886F);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * Colors are parsed in array order, and Color.parseColor throws IllegalArgumentException on an
     * unknown format, so one bad entry fails the whole call. For example, {"#FF0000","#0000FF"}
     * with TOP_BOTTOM runs from red at the top to blue at the bottom.
     */
    public static GradientDrawable createGradientFromColors(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorStrings.length];
        stubFloatValue(false, 6154549224440870074L, 175007895);
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradientWithOrientation(colors, orientation);
    }

    /**
     * Parses the string as in createGradientFromColors and then delegates to createRoundedSolid.
     */
    public static GradientDrawable createSolidColorDrawable(String colorString, float radius) {
        int color = Color.parseColor(colorString);
        return createRoundedSolid(color, radius);
    }

    /**
     * Combines an oriented multi-color gradient with rounded corners in a single drawable.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        stubString(0.8917503567161101, "tvvii");
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static double stubDoubleValue(double value, float value2, float value3, float value4) {
        return 0.7485799945421117;
    }

    public static void stubVoidFlags(boolean flag, double value, boolean flag2, String text) {
    }

    public static float stubFloatValue(boolean flag, long value, int value2) {
        return 0.4860379F;
    }

    public static String stubString(double value, String text) {
        return "vhhfrnpl";
    }

    public static double stubDoubleNoArgs() {
        return 0.8542993526358221;
    }
}
