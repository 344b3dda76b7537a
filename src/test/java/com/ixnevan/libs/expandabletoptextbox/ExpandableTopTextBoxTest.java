/*
 * Checks ExpandableTopTextBox: setting text shows the box with every line, each click toggles
 * between one line and no limit, and null text hides the box.
 */
package com.ixnevan.libs.expandabletoptextbox;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.ixnevan.pilot.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandableTopTextBoxTest
{
    @Test
    public void showsTheTextAndTapsToggleBetweenOneAndAllLines()
    {
        ExpandableTopTextBox box = new ExpandableTopTextBox(Robolectric.setupActivity(ComponentActivity.class), null);
        TextView text = box.findViewById(R.id.textView);
        box.setInfoText(new ExpandableTopTextBox.TextInfo("First line\nSecond line"));
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("First line\nSecond line", text.getText().toString());
        // Integer.MAX_VALUE is TextView's value for no line limit, so the box starts expanded.
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        box.performClick();
        assertEquals(1, text.getMaxLines());
        box.performClick();
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        box.setInfoText(null);
        // Null text sets GONE, which also removes the box from layout.
        assertEquals(View.GONE, box.getVisibility());
    }
}
