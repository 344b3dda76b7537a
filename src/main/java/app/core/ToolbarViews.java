package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.ixnevan.pilot.lite.R;

import java.util.List;

import kotlin.Unit;

/**
 * Draws a toolbar: a row of buttons, one per item, hidden while the toolbar is not visible. The
 * buttons follow the items' state on each change.
 */
public final class ToolbarViews
{
    private ToolbarViews()
    {
    }

    public static void render(List<ToolbarItem> items, MutableState<Boolean> visible, Modifier modifier, Composer composer)
    {
        AndroidView_androidKt.AndroidView((Context context) -> {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (ToolbarItem item : items)
            {
                Button button = new Button(context);
                button.setOnClickListener(view -> item.action.run());
                row.addView(button);
            }
            return row;
        }, modifier == null ? Modifier.Companion : modifier, (LinearLayout row) -> {
            row.setVisibility(visible.getValue() ? View.VISIBLE : View.GONE);
            for (int i = 0; i < items.size(); i++)
            {
                ToolbarItem item = items.get(i);
                Button button = (Button) row.getChildAt(i);
                String label = row.getContext().getString(item.labelRes);
                boolean on = item.isOn();
                button.setText(item.toggle ? row.getContext().getString(on ? R.string.toolbar_state_on : R.string.toolbar_state_off, label) : label);
                button.setSelected(on);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
