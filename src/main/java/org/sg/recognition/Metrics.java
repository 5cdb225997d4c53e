package org.sg.recognition;

/**
 * Results of a validation: the performance (hit rate) and the counts of
 * true positives (vp), false positives (fp), false negatives (fn) and true negatives (vn).
 */
public class Metrics {

    private double performance;
    private int vp;
    private int fp;
    private int fn;
    private int vn;

    public double getPerformance() {
        return performance;
    }

    public void setPerformance(double performance) {
        this.performance = performance;
    }

    public void setVp(int vp) {
        this.vp = vp;
    }

    public void setFp(int fp) {
        this.fp = fp;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    /**
     * @return the true-positive rate, vp / (vp + fn)
     */
    public double getRvp() {
        return (double) vp / (vp + fn);
    }

    /**
     * @return the false-positive rate, fp / (fp + vn)
     */
    public double getRfp() {
        return (double) fp / (fp + vn);
    }
}
