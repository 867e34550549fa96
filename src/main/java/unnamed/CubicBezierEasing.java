/*
 * Evaluates a cubic Bézier easing curve whose endpoints are fixed at (0,0) and (1,1) and whose two
 * control points come from the parsed definition. getValue and getSlope both invert bezierX by
 * bisection on the curve parameter t. They then use bezierY on a small bracket around the found t:
 * getValue interpolates a y value there, and getSlope returns dy/dx.
 */
package unnamed;

public final class CubicBezierEasing extends Easing {
    public final double x1;
    public final double x2;
    public final double y1;
    public final double y2;

    // Parses a definition of the form "name(x1, y1, x2, y2)".
    public CubicBezierEasing(String str) {
        super(0);
        this.definition = str;
        // Character codes 40, 44 and 41 are '(', ',' and ')'. Each number is the trimmed text
        // between consecutive delimiters, and a missing delimiter makes indexOf return -1, so
        // substring or parseDouble throws.
        int open = str.indexOf(40);
        int comma1 = str.indexOf(44, open);
        this.x1 = Double.parseDouble(str.substring(open + 1, comma1).trim());
        int start2 = comma1 + 1;
        int comma2 = str.indexOf(44, start2);
        this.y1 = Double.parseDouble(str.substring(start2, comma2).trim());
        int start3 = comma2 + 1;
        int comma3 = str.indexOf(44, start3);
        this.x2 = Double.parseDouble(str.substring(start3, comma3).trim());
        int start4 = comma3 + 1;
        this.y2 = Double.parseDouble(str.substring(start4, str.indexOf(41, start4)).trim());
    }

    @Override
    public final double getValue(double d) {
        // Inputs outside 0..1 are clamped to the curve's endpoint values without any search.
        if (d <= 0.0d) {
            return 0.0d;
        }
        if (d >= 1.0d) {
            return 1.0d;
        }
        double step = 0.5d;
        double t = 0.5d;
        // Bisection starts t at 0.5 and moves it by a halving step toward where bezierX(t) equals
        // d. The loop stops after six halvings, when the step has reached 0.0078125.
        while (step > 0.01d) {
            double x = bezierX(t);
            step *= 0.5d;
            if (x < d) {
                t += step;
            } else {
                t -= step;
            }
        }
        double lowT = t - step;
        double lowX = bezierX(lowT);
        double highT = t + step;
        double highX = bezierX(highT);
        double lowY = bezierY(lowT);
        // Linear interpolation of y between the bracket ends t-step and t+step, weighted by where
        // d falls between their x values.
        return (d - lowX) * (bezierY(highT) - lowY) / (highX - lowX) + lowY;
    }

    @Override
    public final double getSlope(double d) {
        double step = 0.5d;
        double t = 0.5d;
        // Same bisection with a finer stop, about 6.1e-5 after 13 halvings, and with no clamping
        // of d.
        while (step > 1.0E-4d) {
            double x = bezierX(t);
            step *= 0.5d;
            if (x < d) {
                t += step;
            } else {
                t -= step;
            }
        }
        double lowT = t - step;
        double lowX = bezierX(lowT);
        double highT = t + step;
        double highX = bezierX(highT);
        double lowY = bezierY(lowT);
        // The slope is the finite difference dy/dx across the bracket.
        return (bezierY(highT) - lowY) / (highX - lowX);
    }

    public final double bezierX(double d) {
        // Bernstein form 3(1-t)^2*t*x1 + 3(1-t)*t^2*x2 + t^3, where the start point contributes
        // zero. For example, x1=0.25, x2=0.75 and t=0.5 give 0.09375+0.28125+0.125 = 0.5.
        double d2 = 1.0d - d;
        double d3 = 3.0d * d2;
        double d4 = this.x1 * (d2 * d3 * d);
        return this.x2 * (d3 * d * d) + d4 + d * d * d;
    }

    public final double bezierY(double d) {
        // Same polynomial with y1 and y2 as the control values.
        double d2 = 1.0d - d;
        double d3 = 3.0d * d2;
        double d4 = this.y1 * (d2 * d3 * d);
        return this.y2 * (d3 * d * d) + d4 + d * d * d;
    }
}
