/*
 * Builds parallel color and stop-position arrays for a gradient, from two or three evenly spaced
 * colors or from caller-supplied lists.
 */
package unnamed;

import java.util.List;

public final class GradientStops {

    public final int[] colors;
    public final float[] positions;

    public GradientStops(int startColor, int endColor) {
        colors = new int[2];
        positions = new float[2];
        colors[0] = startColor;
        colors[1] = endColor;
        positions[0] = 0;
        positions[1] = 1;
    }

    public GradientStops(int startColor, int centerColor, int endColor) {
        colors = new int[3];
        positions = new float[3];
        colors[0] = startColor;
        colors[1] = centerColor;
        colors[2] = endColor;
        positions[0] = 0;
        // The center color sits halfway, so the stops are 0, 0.5 and 1.
        positions[1] = .5f;
        positions[2] = 1;
    }

    public GradientStops(List<Integer> colors, List<Float> positions) {
        this.colors = new int[colors.size()];
        // Both arrays take the size of colors, so positions needs at least that many entries;
        // extra positions are ignored, and a null element fails on unboxing.
        this.positions = new float[colors.size()];

        for (int i = 0, size = colors.size(); i < size; i++) {
            this.colors[i] = colors.get(i);
            this.positions[i] = positions.get(i);
        }
    }

}
