/*
 * Parcelable that pairs an int type with a list of items which can start out null. writeToParcel
 * passes the type and the list to re3 helpers under field numbers 1 and 2, between a re3.a call
 * and a closing re3.b call.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import app.core.n72;
import app.core.re3;
import app.core.s0;
import app.core.zu4;

public class MessageListParcelable extends s0 {

    public static final Parcelable.Creator<MessageListParcelable> CREATOR = new zu4();

    public final int type;

    @Nullable
    public List items;

    public MessageListParcelable(int type, @Nullable List items) {
        this.type = type;
        this.items = items;
    }

    /**
     * Creates the list on the first add when it is null, so after one add getItems never returns
     * null.
     */
    public final void addItem(n72 item) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by re3.a is handed back to re3.b after both fields are written, so
        // these two calls must bracket the writes.
        int start = re3.a(parcel);
        re3.g(parcel, 1, this.type);
        re3.n(parcel, 2, this.items, false);
        re3.b(parcel, start);
    }

    public final List getItems() {
        return this.items;
    }
}
