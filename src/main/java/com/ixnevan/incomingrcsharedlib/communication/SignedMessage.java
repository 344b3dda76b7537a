/*
 * Carries a message, its signature and a list of byte chunks across a Parcel. writeToParcel writes
 * each array preceded by its length. The Parcel constructor, reached through CREATOR, reads them
 * back in the same order: message, signature, chunk count, then each chunk.
 */
package com.ixnevan.incomingrcsharedlib.communication;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class SignedMessage implements Parcelable
{
  public final byte[] message;
  public final byte[] signature;
  public final byte[][] chunks;
  
  public SignedMessage(byte[] signature, byte[][] chunks, byte[] message)
  {
    this.message = message;
    this.signature = signature;
    this.chunks = chunks;
  }

  public int describeContents() { return 0; }

  public void writeToParcel(Parcel dest, int flags)
  {
    // The order of reading and writing to parcel has to be the same!
    dest.writeInt(message.length);
    dest.writeByteArray(message);

    dest.writeInt(signature.length);
    dest.writeByteArray(signature);
    
    dest.writeInt(chunks.length);
    for (byte[] chunk : chunks)
    {
      dest.writeInt(chunk.length);
      dest.writeByteArray(chunk);
    }
  }
  
  public static final Creator<SignedMessage> CREATOR = new Creator<SignedMessage>() {
    public SignedMessage createFromParcel(Parcel in) { return new SignedMessage(in); }
    public SignedMessage[] newArray(int size) { return new SignedMessage[size]; }
  };

  public SignedMessage(Parcel in)
  {
    // The order of reading and writing to parcel has to be the same!
    message = readSizedByteArray(in);

    signature = readSizedByteArray(in);
    int chunkCount = in.readInt();

    chunks = new byte[chunkCount][];
    for (int i = 0; i < chunkCount; i++)
    {
      chunks[i] = readSizedByteArray(in);
    }
  }

  /**
   * Reads the length prefix written by writeToParcel and rejects negative sizes or sizes larger
   * than the bytes still unread. A corrupt length therefore fails with BadParcelableException
   * before a large array is allocated. readByteArray then fills the array.
   */
  private static byte[] readSizedByteArray(Parcel in)
  {
    int size = in.readInt();
    if (size < 0 || size > in.dataAvail())
    {
      throw new BadParcelableException("Invalid array size: " + size);
    }
    byte[] array = new byte[size];
    in.readByteArray(array);
    return array;
  }
}
