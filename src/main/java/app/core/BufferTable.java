package app.core;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

/**
 * BufferTable reads a table stored in a ByteBuffer. It holds a pointer
 * to the ByteBuffer and functions to navigate through the table and its vtable.
 */
public class BufferTable {

  public ByteBuffer byteBuffer;

  public int position;

  public int vtableStart;
  public int vtableLength;
  public Utf8 sharedState = Utf8.getDefault();

  public void init(int i, ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
    if (byteBuffer != null) {
      position = i;
      int vtableMapped = i - byteBuffer.getInt(i);
      vtableStart = vtableMapped;
      vtableLength = this.byteBuffer.getShort(vtableMapped);
    } else {
      position = 0;
      vtableStart = 0;
      vtableLength = 0;
    }
  }

  public int getVectorStart(int i) {
    int offset = i + position;
    int vectorMapped = offset + byteBuffer.getInt(offset);
    return vectorMapped + 4;
  }

  public int getVectorLength(int i) {
    int offset = i + position;
    int vectorMapped = offset + byteBuffer.getInt(offset);
    return byteBuffer.getInt(vectorMapped);
  }

  public int indirect(int i) {
    return i + byteBuffer.getInt(i);
  }


  /**
   * Returns the vtable entry at the given offset.
   * <p>
   * If the offset is not less than the length of the vtable,
   * this function will return 0.
   * <p>
   * Otherwise, retrieves the short value from the byteBuffer
   * at the position specified in {@code vtableStart + i}.
   *
   * @param i The offset into the vtable
   * @return The vtable entry if within vtable bounds, otherwise 0
   */
  public int getOffset(int i) {
    return i < vtableLength ? (int) byteBuffer.getShort(vtableStart + i) : 0;
  }
}
