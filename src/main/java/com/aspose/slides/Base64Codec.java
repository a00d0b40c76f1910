/*
 * Encodes bytes with a 64-entry alphabet: encodeStream turns each three input bytes into four
 * alphabet bytes and pads a short last group, and the two array methods run it over in-memory
 * streams. The static block fills decodeTable once with each alphabet byte's index plus marker
 * values.
 */
package com.aspose.slides;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Base64Codec {
   protected static final byte[] alphabet = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
   protected static final byte[] decodeTable = new byte[256];

   public static void encodeStream(InputStream inStream, OutputStream outStream, boolean newLine) throws IOException {
      boolean complete = false;
      int[] bytes = new int[3];
      int lineCount = 0;

      while(!complete && (bytes[0] = inStream.read()) != -1) {
         bytes[1] = inStream.read();
         bytes[2] = inStream.read();
         // Example: input 77, 97, 110 gives indices 19, 22, 5 and 46, one per six bits of the 24.
         outStream.write(alphabet[(bytes[0] & 255) >> 2]);
         if (bytes[1] != -1) {
            outStream.write(alphabet[((byte)bytes[0] & 3) << 4 | (bytes[1] & 255) >> 4]);
            if (bytes[2] != -1) {
               outStream.write(alphabet[((byte)bytes[1] & 15) << 2 | (bytes[2] & 255) >> 6]);
               outStream.write(alphabet[(byte)bytes[2] & 63]);
            } else {
               // Two bytes left: byte 1's low four bits make the third index, one byte 61 pads the
               // group, and the loop ends.
               outStream.write(alphabet[((byte)bytes[1] & 15) << 2]);
               outStream.write(61);
               complete = true;
            }
         } else {
            // One byte left: two indices, then two pad bytes.
            outStream.write(alphabet[((byte)bytes[0] & 3) << 4]);
            outStream.write(61);
            outStream.write(61);
            complete = true;
         }

         // Four output bytes per group, so 76 means 19 groups per line; empty input writes no line
         // break.
         lineCount += 4;
         if (newLine && lineCount >= 76) {
            outStream.write(10);
            lineCount = 0;
         }
      }

      if (newLine && lineCount >= 1) {
         outStream.write(10);
      }

      outStream.flush();
   }

   public static byte[] encode(byte[] image) {
      return encodeWithBreaks(image, false);
   }

   public static byte[] encodeWithBreaks(byte[] image, boolean newLine) {
      ByteArrayInputStream bis = new ByteArrayInputStream(image);
      // Rounds up to a multiple of three, then takes four thirds, the exact size without line
      // breaks; e.g. 10 bytes give 12, then 16.
      int capacityEstimate = image.length;
      if (capacityEstimate % 3 != 0) {
         capacityEstimate += 3 - capacityEstimate % 3;
      }

      capacityEstimate = capacityEstimate * 4 / 3;
      ByteArrayOutputStream bos = new ByteArrayOutputStream(capacityEstimate);

      try {
         encodeStream(bis, bos, newLine);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }

      return bos.toByteArray();
   }

   static {
      for(int i = 0; i < decodeTable.length; decodeTable[i++] = -1) {
      }

      for(byte i = 0; i < alphabet.length; decodeTable[alphabet[i]] = i++) {
      }

      // These are set after the alphabet loop, so these markers win for their byte values.
      decodeTable[32] = -2;
      decodeTable[10] = -2;
      decodeTable[13] = -2;
      decodeTable[9] = -2;
      decodeTable[12] = -2;
      decodeTable[61] = -3;
   }
}
