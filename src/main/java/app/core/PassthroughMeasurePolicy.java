/*
 * Shared, stateless measure policy used by PainterImage. It places nothing through
 * EmptyLayoutBlock and leaves every intrinsic size query to MeasurePolicyDefaults.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Measure policy that ignores its children and takes the minimum size of the incoming
 * constraints.
 */
public final class PassthroughMeasurePolicy implements MeasurePolicy {
  public static final PassthroughMeasurePolicy INSTANCE = new PassthroughMeasurePolicy();

  @Override
  public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> list, long constraints) {
    Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
    Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
    // Measurables are never read; for example, constraints with a minimum of 0 by 0 and a maximum
    // of 200 by 100 give a 0 by 0 layout.
    return MeasureScopeKt.layout(Layout, Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), null, EmptyLayoutBlock.INSTANCE, 4, null);
  }

  @Override
  public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
    // Each intrinsic query forwards this policy, the scope, the list and the size unchanged to the
    // matching default.
    return MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, list, i);
  }

  @Override
  public int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
    return MeasurePolicyDefaults.minIntrinsicWidth(this, scope, list, i);
  }

  @Override
  public int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
    return MeasurePolicyDefaults.minIntrinsicHeight(this, scope, list, i);
  }

  @Override
  public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
    return MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, list, i);
  }
}
