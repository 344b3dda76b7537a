/*
 * Wraps a default instance, an info string and an objects array, and decodes an integer of flags
 * from the start of the string. getSyntax and isMessageSet read single bits of those flags.
 */
package app.core;

public final class ProtoStructureInfo implements ProtoMessageInfo {
  public final GeneratedMessageBase<?, ?> info;
  public final int flags;
  public final String stringInfo;
  public final Object[] objects;
  
  public ProtoStructureInfo(GeneratedMessageBase<?, ?> info, String stringInfo, Object[] objects) {
    this.info = info;
    this.stringInfo = stringInfo;
    this.objects = objects;
    // Flags are packed into the leading chars, 13 bits per char while the char is >= 0xD800
    char char_ = stringInfo.charAt(0);
    // A first char below 0xD800 is the whole flags value, and an empty string throws at charAt(0).
    // Example: chars 0xD801 then 0x0002 give 1 from the low 13 bits (mask 8191), then 2 << 13, so
    // flags = 16385.
    if (char_ >= '\ud800') {
      int flags_ = char_ & 8191;
      int shift_ = 13;
      int i = 1;
      int char2_;
      while(true) {
        int i2 = i + 1;
        char2_ = stringInfo.charAt(i);
        // The first char below 0xD800 ends the value and supplies its top bits; a string that runs
        // out before such a char makes charAt throw.
        if (char2_ < '\ud800') {
          break;
        }

        flags_ |= (char2_ & 8191) << shift_;
        shift_ += 13;
        i = i2;
      }
      
      flags_ |= char2_ << shift_;
      flags = flags_;
    } else {
      flags = char_;
    }

  }

  public final String getStringInfo() {
    return stringInfo;
  }

  @Override
  public final int getSyntax() {
    // Bit 0 set gives 1; clear gives 2.
    if ((flags & 1) == 1) {
      return 1;
    } else {
      return 2;
    }
  }

  @Override
  public final GeneratedMessageBase<?, ?> getFactory() {
    return info;
  }

  public final Object[] getObjects() {
    return objects;
  }

  @Override
  public final boolean isMessageSet() {
    // True when bit 1 of the flags is set.
    return (flags & 0x2) == 0x2;
  }
}
