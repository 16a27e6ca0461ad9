/*
 * Encrypts or decrypts a buffer with a ChaCha-style stream cipher, 64 bytes at a time. Each block
 * builds a sixteen-word state from the constants, key, a block counter and the nonce. It scrambles
 * a copy with ten double rounds of quarterRound, adds the original back, and XORs the
 * little-endian result over the input. bytesToInts turns every byte parameter into little-endian
 * words.
 */
package app.crypto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import speech.SpeechHelper;

public final class ChaCha20 {
  /**
   * Sixteen bytes read as four little-endian words; they fill state words 0 to 3.
   */
  public static final int[] CONSTANTS =
      bytesToInts(new byte[] {101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32,
          107});

  // Expects a 96-bit nonce and a 256-bit key; XORs the keystream over input into output.
  public final void encrypt(byte[] nonce, byte[] key, ByteBuffer output, ByteBuffer input) {
    int remaining = input.remaining();
    // One block more than the full blocks: 100 bytes give blocks of 64 and 36; 128 bytes give a
    // third block of length 0.
    int blockCount = remaining / 64 + 1;
    for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
      // The counter word is the block index plus 32, so the first block uses 32.
      int counter = blockIndex + 32;
      int[] nonceWords = bytesToInts(nonce);
      int[] keyWords = bytesToInts(key);
      if (nonceWords.length != 3) {
        throw new IllegalArgumentException(String.format("need 96-bit param, but got a %d-bit param", Integer.valueOf(
            nonceWords.length * 32)));
      }
      int[] state = new int[16];
      int[] constants = CONSTANTS;
      System.arraycopy(constants, 0, state, 0, constants.length);
      // The key must yield at least eight words (32 bytes), otherwise arraycopy throws.
      System.arraycopy(keyWords, 0, state, constants.length, 8);
      state[12] = counter;
      System.arraycopy(nonceWords, 0, state, 13, nonceWords.length);
      int[] working = (int[]) state.clone();
      // Each pass is a column round followed by a diagonal round, twenty rounds in all.
      for (int round = 0; round < 10; round++) {
        quarterRound(working, 0, 4, 8, 12);
        quarterRound(working, 1, 5, 9, 13);
        quarterRound(working, 2, 6, 10, 14);
        quarterRound(working, 3, 7, 11, 15);
        quarterRound(working, 0, 5, 10, 15);
        quarterRound(working, 1, 6, 11, 12);
        quarterRound(working, 2, 7, 8, 13);
        quarterRound(working, 3, 4, 9, 14);
      }
      // Adds the unscrambled state back word by word, wrapping modulo 2^32.
      for (int word = 0; word < 16; word++) {
        state[word] += working[word];
      }
      int length = 64;
      ByteBuffer keystream = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
      keystream.asIntBuffer().put(state, 0, 16);
      if (blockIndex == blockCount - 1) {
        length = remaining % 64;
      }
      SpeechHelper.xorBuffers(output, input, keystream, length);
    }
  }

  public static void quarterRound(int[] state, int indexA, int indexB, int indexC, int indexD) {
    state[indexA] = state[indexA] + state[indexB];
    int tmp1 = state[indexD] ^ state[indexA];
    // Java masks a shift distance to its low five bits, so >>> -16 equals >>> 16 and this is a
    // left rotation by 16.
    state[indexD] = tmp1 << 16 | tmp1 >>> -16;
    state[indexC] = state[indexC] + state[indexD];
    int tmp2 = state[indexB] ^ state[indexC];
    state[indexB] = tmp2 << 12 | tmp2 >>> -12;
    state[indexA] = state[indexA] + state[indexB];
    int tmp3 = state[indexD] ^ state[indexA];
    state[indexD] = tmp3 << 8 | tmp3 >>> -8;
    state[indexC] = state[indexC] + state[indexD];
    int tmp4 = state[indexB] ^ state[indexC];
    state[indexB] = tmp4 << 7 | tmp4 >>> -7;
  }

  public static int[] bytesToInts(byte[] bytes) {
    // Bytes beyond a multiple of four are dropped: 13 bytes give three words.
    IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
    int[] ints = new int[intBuffer.remaining()];
    intBuffer.get(ints);
    return ints;
  }
}
