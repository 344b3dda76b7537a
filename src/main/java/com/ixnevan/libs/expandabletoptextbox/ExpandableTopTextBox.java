/*
 * A click-to-expand text banner that inflates its layout and stays hidden until setInfoText gives
 * it non-empty text. Each click toggles it between a single line and unlimited lines. The state
 * field drives both the text's line limit and the icon, and setViewState is the one place that
 * applies it to the views. Layout transitions are enabled on the inner container and on the box
 * itself so that the height change animates.
 */
package com.ixnevan.libs.expandabletoptextbox;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.pilot.lite.R;

import kotlin.NoWhenBranchMatchedException;

public final class ExpandableTopTextBox extends FrameLayout
{
  public ViewState state = ViewState.EXPANDED;

  public ExpandableTopTextBox(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public ExpandableTopTextBox(Context context, AttributeSet attrs,
      int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_top_text_box, this, true);
    // Starts hidden; the initial EXPANDED state is not applied to the views until setInfoText
    // calls setViewState.
    setVisibility(GONE);

    ((ConstraintLayout) findViewById(R.id.container))
        .getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    setLayoutTransition(new LayoutTransition());
    getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    setOnClickListener(view -> toggleState(ExpandableTopTextBox.this, view));
  }

  public static void toggleState(ExpandableTopTextBox this$0, View it)
  {
    ViewState newState;
    switch (this$0.state)
    {
      case COLLAPSED:
        newState = ViewState.EXPANDED;
        break;
      case EXPANDED:
        newState = ViewState.COLLAPSED;
        break;
      default:
        // Unreachable for the two enum values, but the default is needed so that newState is
        // definitely assigned.
        throw new NoWhenBranchMatchedException();
    }
    this$0.setViewState(newState);
  }

  private void setViewState(ViewState newState)
  {
    state = newState;
    ((TextView) findViewById(R.id.textView))
        .setMaxLines(newState == ViewState.COLLAPSED ? 1 : Integer.MAX_VALUE);
    ((ImageView) findViewById(R.id.stateIcon)).setImageResource(getStateIconRes(newState));
  }

  public final int getStateIconRes(ViewState state)
  {
    switch (state)
    {
      case COLLAPSED:
        return R.drawable.ic_collapsed;
      case EXPANDED:
        return R.drawable.ic_expanded;
      default:
        // Needed so that every path returns or throws, although both enum values are covered
        // above.
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Shows the text in the box's current state; no text (null or empty) hides the box.
   */
  public final void setInfoText(TextInfo textInfo)
  {
    if (textInfo == null || textInfo.text == null || textInfo.text.length() == 0)
    {
      setVisibility(GONE);
      return;
    }
    ((TextView) findViewById(R.id.textView)).setText(textInfo.text);
    // Re-applying the current state keeps the line limit and icon in step with the new text,
    // whether the box was collapsed or expanded.
    setViewState(state);
    setVisibility(VISIBLE);
  }

  public enum ViewState
  {
    COLLAPSED,
    EXPANDED;
  }

  public static final class TextInfo
  {
    public final CharSequence text;

    public TextInfo(CharSequence text)
    {
      this.text = text;
    }
  }
}
