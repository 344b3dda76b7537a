/*
 * A shared, stateless one-argument function that receives a placement scope, checks it is
 * non-null, places nothing and returns Unit. PassthroughMeasurePolicy passes it as its layout's
 * placement block.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An empty layout block.
 *
 */
public final class EmptyLayoutBlock extends Lambda implements Function1 {

  public static final EmptyLayoutBlock INSTANCE = new EmptyLayoutBlock();

  public EmptyLayoutBlock() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applyLayout((Placeable.PlacementScope) obj);
    return Unit.INSTANCE;
  }

  public final void applyLayout(Placeable.PlacementScope $this$layout) {
    Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
  }
}
