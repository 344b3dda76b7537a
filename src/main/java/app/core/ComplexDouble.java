/*
 * Mutable holder of two doubles, real and imaginary, reachable through the public fields, static
 * helpers that take an instance, or instance getters, and compared by value.
 */
package app.core;

public final class ComplexDouble {
    public double real;
    public double imaginary;

    public ComplexDouble(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    /**
     * The static helpers act on the passed instance and throw NullPointerException when it is
     * null.
     */
    public static final double readReal(ComplexDouble complexDouble) {
        return complexDouble.real;
    }

    public static final void writeReal(ComplexDouble complexDouble, double value) {
        complexDouble.real = value;
    }

    public static final double readImaginary(ComplexDouble complexDouble) {
        return complexDouble.imaginary;
    }

    public static final void writeImaginary(ComplexDouble complexDouble, double value) {
        complexDouble.imaginary = value;
    }

    public final double getReal() {
        return this.real;
    }

    public final double getImaginary() {
        return this.imaginary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // Double.hashCode values combined in hashCode.
        return Double.compare(this.real, complexDouble.real) == 0 && Double.compare(this.imaginary, complexDouble.imaginary) == 0;
    }

    @Override
    public int hashCode() {
        // The fields are public and mutable, so changing either one after the object is used as a
        // hash key changes this result.
        return (Double.hashCode(this.real) * 31) + Double.hashCode(this.imaginary);
    }

    @Override
    public String toString() {
        return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ")";
    }
}
