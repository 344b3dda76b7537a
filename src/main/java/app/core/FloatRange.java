/*
 * A half-open float interval from start, inclusive, to endExclusive, exclusive, implementing
 * Kotlin's OpenEndRange. All empty ranges count as equal to one another, whatever their bounds.
 */
package app.core;

import kotlin.ranges.OpenEndRange;

public final class FloatRange implements OpenEndRange<Float> {
   public final float start;
   public final float endExclusive;

   public FloatRange(float start, float endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   @Override
   public Float getEndExclusive() {
      return endExclusive;
   }

   @Override
   public Float getStart() {
      return start;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof FloatRange) {
         // Any two empty ranges are equal; for example 3..<1 equals 5..<5. For the same reason,
         // hashCode returns -1 for every empty range.
         if (isEmpty() && ((FloatRange) other).isEmpty()) return true;
         return start == ((FloatRange) other).start && endExclusive == ((FloatRange) other).endExclusive;
      }
      return false;
   }

   @Override
   public int hashCode() {
      if (isEmpty()) return -1;
      return (31 * Float.floatToIntBits(start)) + Float.floatToIntBits(endExclusive);
   }

   @Override
   public String toString() {
      return start + "..<" + endExclusive;
   }

   @Override
   public boolean contains(Float value) {
      // With 0..<1, the value 0 is contained and 1 is not.
      return value >= start && value < endExclusive;
   }

   @Override
   public boolean isEmpty() {
      // Written as a negated less-than, so a range with a NaN bound counts as empty.
      return !(start < endExclusive);
   }
}
