/*
 * Piecewise rational easing curve split at mode, with shape setting how strongly it bends;
 * derivative returns the analytic slope of each branch.
 */
package unnamed;

public final class SkewedDistribution extends Easing {
    public double shape;
    public double mode;

    @Override
    public final double value(double v) {
        double mode = this.mode;
        double shape = this.shape;
        if (v < mode) {
            // Below mode the curve runs from 0 at v = 0 toward mode; for mode 0.5, shape 2 and v
            // 0.25 it gives 0.125 / 0.75, about 0.167.
            return (mode * v) / (((mode - v) * shape) + v);
        }
        return ((v - 1.0) * (1.0 - mode)) / ((1.0 - v) - ((mode - v) * shape));
    }

    @Override
    public final double derivative(double x) {
        double mode = this.mode;
        double shape = this.shape;
        if (x < mode) {
            double t = (mode - x) * shape;
            double denominator = t + x;
            return (shape * mode) * mode / (denominator * denominator);
        }
        double t = mode - 1.0;
        double denominator = (mode - x) * -shape - x + 1.0;
        return (t * shape * t) / (denominator * denominator);
    }

    public SkewedDistribution(int i) {
        super(i);
    }
}
