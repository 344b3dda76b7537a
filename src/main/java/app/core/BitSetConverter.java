/*
 * Unpacks a byte array into a BitSet, least significant bit first: bit j of byte i lands at index
 * i*8+j.
 */
package app.core;

import java.util.BitSet;

public class BitSetConverter {
    public static BitSet fromBytes(byte[] bytes) {
        BitSet bits = new BitSet();
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < 8; j++) {
                bits.set(i * 8 + j, (bytes[i] & (1 << j)) != 0);
            }
        }
        return bits;
    }
}
