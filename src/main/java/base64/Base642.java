/*
 * Converts between byte arrays and Base64 text using two lookup tables that the static initializer
 * fills once, when the class is first used. decode compacts out spaces, tabs, CR and LF, then
 * turns each four-character group into three bytes, letting only the final group carry one or two
 * pad characters; input it rejects yields null rather than an exception. encode packs every three
 * bytes into four characters and pads a one- or two-byte tail. isBase64Char is the shared guard
 * that keeps table lookups within 128 entries.
 */
package base64;

/* Base64 with '=' padding; decoding skips whitespace. */
public abstract class Base642 {
    /**
     * Indexed by ASCII code; holds each character's 6-bit value, or -1 for anything outside the
     * alphabet, '=' included, which isBase64Char relies on.
     */
    public static final byte[] decodeTable = new byte[128];
    public static final char[] encodeTable = new char[64];

    public static byte[] decode(String str) {
        byte[] result = null;
        if (str == null) {
            return null;
        }
        char[] chars = str.toCharArray();
        int length;
        if (chars == null) {
            length = 0;
        } else {
            // compact the non-whitespace characters to the front of the array
            length = 0;
            for (char c : chars) {
                if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                    chars[length] = c;
                    length++;
                }
            }
        }
        // Counted after whitespace removal, so line breaks inside the text are harmless, while
        // three characters such as "TQ=" return null.
        if (length % 4 != 0) {
            return null;
        }
        int groups = length / 4;
        // Empty or all-whitespace input decodes to an empty array, not null.
        if (groups == 0) {
            return new byte[0];
        }
        // Sized for full groups; a padded tail is later copied into a shorter array.
        byte[] decoded = new byte[groups * 3];
        int group = 0;
        int in = 0;
        int out = 0;
        // Every group but the last must be four alphabet characters, since '=' fails isBase64Char.
        while (group < groups - 1) {
            char c1 = chars[in];
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = chars[in + 1];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = chars[in + 2];
            if (!isBase64Char(c3)) {
                return null;
            }
            char c4 = chars[in + 3];
            if (!isBase64Char(c4)) {
                return null;
            }
            in += 4;
            byte d1 = decodeTable[c1];
            byte d2 = decodeTable[c2];
            byte d3 = decodeTable[c3];
            byte d4 = decodeTable[c4];
            // Bits are regrouped: all 6 of d1 plus the top 2 of d2, then the low 4 of d2 plus the
            // top 4 of d3, then the low 2 of d3 plus d4; the byte casts drop anything shifted
            // above bit 7.
            decoded[out] = (byte) ((d1 << 2) | (d2 >> 4));
            decoded[out + 1] = (byte) (((d2 & 15) << 4) | ((d3 >> 2) & 15));
            decoded[out + 2] = (byte) ((d3 << 6) | d4);
            out += 3;
            group++;
        }
        // the last group may carry padding
        char c1 = chars[in];
        // If the first or second character here is not in the alphabet, result stays null and is
        // returned.
        if (isBase64Char(c1)) {
            char c2 = chars[in + 1];
            if (isBase64Char(c2)) {
                byte d1 = decodeTable[c1];
                byte d2 = decodeTable[c2];
                char c3 = chars[in + 2];
                char c4 = chars[in + 3];
                if (isBase64Char(c3) && isBase64Char(c4)) {
                    byte d3 = decodeTable[c3];
                    byte d4 = decodeTable[c4];
                    decoded[out] = (byte) ((d1 << 2) | (d2 >> 4));
                    decoded[out + 1] = (byte) (((d2 & 15) << 4) | ((d3 >> 2) & 15));
                    decoded[out + 2] = (byte) (d4 | (d3 << 6));
                    return decoded;
                }
                // Two pads mean one byte: for "TQ==", T=19 and Q=16 give (19<<2)|(16>>4) = 77, and
                // Q's low four bits must be zero or the input is rejected.
                if (c3 == '=' && c4 == '=') {
                    if ((d2 & 15) != 0) {
                        return null;
                    }
                    // group equals groups-1 at this point, so group*3 equals out and the copy
                    // keeps exactly the bytes decoded so far.
                    byte[] oneByteTail = new byte[(group * 3) + 1];
                    System.arraycopy(decoded, 0, oneByteTail, 0, group * 3);
                    oneByteTail[out] = (byte) ((d1 << 2) | (d2 >> 4));
                    return oneByteTail;
                }
                // One pad means two bytes: for "TWE=", T=19, W=22, E=4 give 77 and (6<<4)|(4>>2) =
                // 97, and E's low two bits must be zero; any other mix, such as '=' then a letter,
                // leaves result null.
                if (c3 != '=' && c4 == '=') {
                    byte d3 = decodeTable[c3];
                    if ((d3 & 3) != 0) {
                        return null;
                    }
                    result = new byte[(group * 3) + 2];
                    System.arraycopy(decoded, 0, result, 0, group * 3);
                    result[out] = (byte) ((d1 << 2) | (d2 >> 4));
                    result[out + 1] = (byte) (((d3 >> 2) & 15) | ((d2 & 15) << 4));
                }
            }
        }
        return result;
    }

    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Working in bits classifies the tail: remainder is 0, 8 or 16 for zero, one or two
        // leftover bytes.
        int bitCount = bytes.length * 8;
        if (bitCount == 0) {
            return "";
        }
        int remainder = bitCount % 24;
        int groups = bitCount / 24;
        // A partial group still takes four characters, so 4 input bytes give 8 characters: one
        // full group plus one padded group.
        char[] chars = new char[remainder != 0 ? (groups + 1) * 4 : groups * 4];
        int in = 0;
        int out = 0;
        for (int group = 0; group < groups; group++) {
            byte b1 = bytes[in];
            byte b2 = bytes[in + 1];
            byte b3 = bytes[in + 2];
            in += 3;
            byte low4 = (byte) (b2 & 15);
            byte low2 = (byte) (b1 & 3);
            // unsigned shifts of possibly negative bytes
            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? (b1 >> 2) ^ 0xc0 : b1 >> 2);
            byte high2 = (byte) ((b2 & ~0x7f) != 0 ? (b2 >> 4) ^ 0xf0 : b2 >> 4);
            byte high3 = (byte) ((b3 & ~0x7f) == 0 ? b3 >> 6 : (b3 >> 6) ^ 0xfc);
            chars[out] = encodeTable[high1];
            chars[out + 1] = encodeTable[high2 | (low2 << 4)];
            chars[out + 2] = encodeTable[(low4 << 2) | high3];
            // Masking with 63 keeps the index non-negative even when b3 is negative.
            chars[out + 3] = encodeTable[b3 & 63];
            out += 4;
        }
        // One leftover byte: its low two bits become the high bits of the second character,
        // followed by two pads.
        if (remainder == 8) {
            byte b1 = bytes[in];
            byte low2 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? (b1 >> 2) ^ 0xc0 : b1 >> 2);
            chars[out] = encodeTable[high1];
            chars[out + 1] = encodeTable[low2 << 4];
            chars[out + 2] = '=';
            chars[out + 3] = '=';
        } else if (remainder == 16) {
            byte b1 = bytes[in];
            byte b2 = bytes[in + 1];
            byte low4 = (byte) (b2 & 15);
            byte low2 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? (b1 >> 2) ^ 0xc0 : b1 >> 2);
            byte high2 = (byte) ((b2 & ~0x7f) != 0 ? (b2 >> 4) ^ 0xf0 : b2 >> 4);
            chars[out] = encodeTable[high1];
            chars[out + 1] = encodeTable[high2 | (low2 << 4)];
            chars[out + 2] = encodeTable[low4 << 2];
            chars[out + 3] = '=';
        }
        return new String(chars);
    }

    public static boolean isBase64Char(char c) {
        // Testing c < 128 first keeps the lookup in range for any char.
        return c < 128 && decodeTable[c] != -1;
    }

    static {
        // Every slot starts at -1, so only the ranges set below count as alphabet characters.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // Uppercase letters map to 0–25, lowercase to 26–51 and digits to 52–61, matching
        // encodeTable below so the two tables invert each other.
        for (int i2 = 90; i2 >= 65; i2--) {
            decodeTable[i2] = (byte) (i2 - 65);
        }
        for (int i3 = 122; i3 >= 97; i3--) {
            decodeTable[i3] = (byte) (i3 - 71);
        }
        for (int i4 = 57; i4 >= 48; i4--) {
            decodeTable[i4] = (byte) (i4 + 4);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int i5 = 0; i5 <= 25; i5++) {
            encodeTable[i5] = (char) (i5 + 65);
        }
        for (int i6 = 26; i6 <= 51; i6++) {
            encodeTable[i6] = (char) ((i6 + 97) - 26);
        }
        for (int i7 = 52; i7 <= 61; i7++) {
            encodeTable[i7] = (char) ((i7 + 48) - 52);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
}
