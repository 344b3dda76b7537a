/*
 * Holds a serialized protocol message as a byte array and moves it through an Android Parcel.
 * setMessage serializes into data and reuses the array when the size matches, while writeToParcel
 * and readFromParcel copy the bytes out and back. A size prefix and empty-array writing are
 * switched by two hooks that return false here.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ParcelableProto<T extends ProtoMessage> implements Parcelable {
    public byte[] data = null;

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasSizePrefix() {
        return false;
    }

    public boolean writesEmptyWhenNull() {
        return false;
    }

    public ParcelableProto() {
    }

    public ParcelableProto(Parcel parcel) {
        readFromParcel(parcel);
    }

    public void readFromParcel(Parcel parcel) {
        // The prefix is read and thrown away so reading stays aligned with writeToParcel, which
        // writes it first when the same hook is true.
        if (hasSizePrefix()) {
            parcel.readInt();
        }
        this.data = parcel.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (hasSizePrefix()) {
            byte[] bytes = this.data;
            parcel.writeInt(bytes == null ? 0 : bytes.length);
        }
        // A null array is written as null unless writesEmptyWhenNull is true; then a zero-length
        // array is written in its place.
        if (this.data != null || !writesEmptyWhenNull()) {
            parcel.writeByteArray(this.data);
        } else {
            parcel.writeByteArray(new byte[0]);
        }
    }

    public void clear() {
        this.data = null;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getDataLength() {
        byte[] bytes = this.data;
        if (bytes == null) {
            return 0;
        }
        return bytes.length;
    }

    @Override
    public String toString() {
        int dataLength = getDataLength();
        StringBuilder sb = new StringBuilder(34);
        sb.append("ParcelableProto[");
        sb.append(dataLength);
        sb.append(" bytes]");
        return sb.toString();
    }

    public void setMessage(T message) {
        int serializedSize;
        if (message != null) {
            serializedSize = message.getSerializedSize();
        } else {
            serializedSize = 0;
        }
        // A null message and a message of size 0 both end with data set to null, so getDataLength
        // reports 0 either way.
        if (serializedSize == 0) {
            clear();
            return;
        }
        byte[] bytes = this.data;
        // A 10-byte message with a 10-byte array is written into that array in place; a 12-byte
        // message makes a new array.
        if (bytes == null || serializedSize != bytes.length) {
            this.data = ProtoMessage.toByteArray(message);
            return;
        }
        ProtoMessage.toByteArray(message, bytes, 0, bytes.length);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
