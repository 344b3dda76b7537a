/*
 * Holds one preference row and caches its child views by id, seeding the cache with the title,
 * summary, icon and both icon_frame ids and adding other ids on first lookup. It snapshots the
 * row's initial background and title text colors so applyStyles can put them back after the row
 * has been restyled.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>(4);
    public final Drawable defaultBackground;
    public ColorStateList titleTextColors;
    public boolean selectable;
    public boolean dividerAllowed;

    public PreferenceViewHolder(View itemView) {
        super(itemView);
        TextView title = (TextView) itemView.findViewById(android.R.id.title);
        // Ids not found are stored as null, which findCachedViewById treats as a miss and searches
        // for again.
        views.put(android.R.id.title, title);
        views.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        views.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        views.put(androidx.preference.R.id.icon_frame, itemView.findViewById(androidx.preference.R.id.icon_frame));
        views.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
        defaultBackground = itemView.getBackground();
        if (title != null) {
            titleTextColors = title.getTextColors();
        }
    }

    public View findCachedViewById(int id) {
        View v = views.get(id);
        if (v != null) {
            return v;
        }
        v = this.itemView.findViewById(id);
        // Only hits are cached, so an absent view is searched for on every call.
        if (v != null) {
            views.put(id, v);
        }
        return v;
    }

    public void applyStyles() {
        // Compared by reference, so only a different drawable object triggers the reset.
        if (this.itemView.getBackground() != this.defaultBackground) {
            ViewCompat.setBackground(this.itemView, defaultBackground);
        }
        TextView titleView = (TextView) findCachedViewById(android.R.id.title);
        // Skips when there is no title or no colors were captured; the equals check avoids a
        // redundant setTextColor.
        if (titleView != null && this.titleTextColors != null
                && !titleView.getTextColors().equals(this.titleTextColors)) {
            titleView.setTextColor(this.titleTextColors);
        }
    }

    public boolean isDividerAllowed() {
        return this.dividerAllowed;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setDividerAllowed(boolean dividerAllowed) {
        this.dividerAllowed = dividerAllowed;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
