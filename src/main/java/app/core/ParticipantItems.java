/*
 * An immutable snapshot of the listed participants. An outer holder keeps the item list, and each
 * nested Item carries a participant's id, name, picture request, colour and role, all final and
 * set only in the constructors.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;

import java.util.List;

/**
 * The participants as the list shows them; immutable, so the list composable can skip unchanged
 * content.
 */
public final class ParticipantItems
{
    public static final int STABILITY = 0;

    /**
     * The list is stored as passed, without a copy, so callers must not change it afterwards.
     * toParticipantItems hands over a new list made by toList().
     */
    public final List<Item> items;

    public ParticipantItems(List<Item> items)
    {
        this.items = items;
    }

    public static final class Item
    {
        /**
         * The list composable keys its rows by this id and passes it back when a row is clicked.
         */
        public final long id;
        public final String name;
        public final RequestBuilder<Drawable> picture;
        public final ParticipantColor color;
        public final ParticipantRole role;

        public Item(long id, String name, RequestBuilder<Drawable> picture, ParticipantColor color, ParticipantRole role)
        {
            this.id = id;
            this.name = name;
            this.picture = picture;
            this.color = color;
            this.role = role;
        }
    }
}
