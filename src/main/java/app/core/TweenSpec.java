package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedTweenSpec;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows a time-based curve passed in as easing. Duration and delay is specified as
 * [durationMillis] and [delayMillis], while the curve is specified by [easing].
 */
public final class TweenSpec<T> implements AnimationSpec<T> {

  public final int durationMillis;
  public final int delayMillis;
  public final Easing easing;

  /**
   * Duration and delay are stored without a range check, so negative values reach the vectorized
   * spec as given. The easing must be non-null.
   */
  public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
    Intrinsics.checkNotNullParameter(easing, "easing");
    this.durationMillis = durationMillis;
    this.delayMillis = delayMillis;
    this.easing = easing;
  }

  /* Applies the defaults for the arguments whose bit is set in mask. */
  public TweenSpec(int durationMillis, int delayMillis, Easing easing, int mask, DefaultConstructorMarker marker) {
    // Bit 1 selects a 300 ms duration, bit 2 a zero delay and bit 4 EasingKt.getFastOutSlowInEasing(). For
    // example, mask 5 keeps only the passed delay, and mask 7 replaces all three.
    this((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
  }

  public TweenSpec() {
    this(0, 0, null, 7, null);
  }

  @Override
  public <V extends AnimationVector> VectorizedTweenSpec<V> vectorize(TwoWayConverter<T, V> converter) {
    Intrinsics.checkNotNullParameter(converter, "converter");
    // The converter is only null-checked. The result depends on the three timing fields alone.
    return new VectorizedTweenSpec<>(this.durationMillis, this.delayMillis, this.easing);
  }

  public VectorizedAnimationSpec createAnimation(TwoWayConverter converter) {
    return vectorize(converter);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TweenSpec)) {
      return false;
    }
    TweenSpec tweenSpec = (TweenSpec) o;
    return tweenSpec.durationMillis == this.durationMillis && tweenSpec.delayMillis == this.delayMillis && Intrinsics.areEqual(tweenSpec.easing, this.easing);
  }

  @Override
  public int hashCode() {
    return (((this.durationMillis * 31) + this.easing.hashCode()) * 31) + this.delayMillis;
  }
}
