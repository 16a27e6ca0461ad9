/*
 * Runs one of two byte transforms, chosen by the mode passed to the constructor. Mode 1 keeps a
 * ChaCha20 instance in state. Its encrypt returns a random 12-byte nonce followed by the
 * ciphertext, and decrypt reads that nonce back. Other modes keep four BitStep entries. In mode 0,
 * encrypt pads the input and feeds it step by step into a bit-level DigestState, handing each
 * intermediate state back to the padded buffer. It returns the first five bytes of the final
 * state.
 */
package crypto;

import common.ToastUtils2;

import app.crypto.ChaCha20;

import utils.EventBusUtils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

public final class DataCipher {
    public final int mode;
    /**
     * Holds a BitStep[] when mode is not 1 and a ChaCha20 otherwise; encrypt and decrypt cast it
     * according to mode.
     */
    public Object state;

    public DataCipher(int i) {
        this.mode = i;
        if (i != 1) {
            this.state = new BitStep[]{new PairParamStep(8, 0), new SingleParamStep(0), new SingleParamStep(1), new PairParamStep(7, 1)};
        } else {
            this.state = new ChaCha20();
        }
    }

    public final byte[] encrypt(byte[] data) throws GeneralSecurityException {
        switch (this.mode) {
            case 0: {
                byte[] digest;
                DigestState digestState = new DigestState();

                // Makes room for the input plus five bytes per step and five more. With four steps
                // and n input bytes this is n + 25, and copyOf fills the tail with zeros.
                int dataLength = (((BitStep[]) this.state).length + 1) * 5 + data.length;
                byte[] copy;

                if (data.length == 0) {
                    throw new IllegalArgumentException("original array should not be null or empty");
                }
                if (dataLength < 0) {
                    throw new IllegalArgumentException("length should be more than zero!");
                }
                copy = Arrays.copyOf(data, dataLength);
                EventBusUtils.copyInto(copy, digestState.toBytes(), data.length);
                int i = 0;
                while (true) {
                    BitStep[] steps = (BitStep[]) this.state;
                    if (i >= steps.length) {
                        // Once every step has run, only the first five bytes of the state form the
                        // result.
                        digest = Arrays.copyOf(digestState.toBytes(), 5);
                        break;
                    }
                    BitStep step = steps[i];
                    int next = i + 1;
                    // Step i covers the input plus (i+1) five-byte slots, for example n + 5 for
                    // the first step and n + 20 for the fourth.
                    int length = data.length + (next * 5);
                    BitArray stepBits = step.compute(copy, length);
                    int from = step.offset;
                    int bitCount = step.length;
                    int operation = step.operation;
                    BitArray source = digestState.bits;
                    int to = from + bitCount;
                    Objects.requireNonNull(source);
                    BitArray.checkRange(from, to);
                    int sourceLength = source.length();
                    BitArray result;
                    // take the bits [from, to) of the current state
                    if (sourceLength > from && from != to) {
                        // The window is clipped to the state's current length. If it starts at or
                        // past that length, or is empty, the else branch yields an empty BitArray.
                        if (to > sourceLength) {
                            to = sourceLength;
                        }
                        int targetBits = to - from;
                        result = new BitArray(targetBits);
                        // Counts the words needed for targetBits, rounded up: 64 bits need one
                        // word and 65 need two.
                        int targetWords = ((targetBits - 1) >> 6) + 1;
                        int sourceIndex = from >> 6;
                        int bitOffset = from & 63;
                        boolean aligned = bitOffset == 0;
                        int wordIndex = 0;
                        int lastWord;
                        while (true) {
                            lastWord = targetWords - 1;
                            if (wordIndex >= lastWord) {
                                break;
                            }
                            // Java masks long shift counts to six bits, so >>> from shifts by
                            // bitOffset and << -from shifts by 64 - bitOffset, stitching each
                            // result word from two source words. An aligned window is copied
                            // directly, because a shift of 0 would OR the next word in unchanged.
                            result.words[wordIndex] = aligned ? source.words[sourceIndex]
                                    : (source.words[sourceIndex] >>> from) | (source.words[sourceIndex + 1] << (-from));
                            wordIndex++;
                            sourceIndex++;
                        }
                        // -to shifts by 64 - (to & 63), which keeps only the bits below to within
                        // its word. When to is a multiple of 64 the shift is 0 and the whole word
                        // is kept.
                        long lastWordMask = -1L >>> (-to);
                        long lastValue;
                        // If the last bit sits at a lower in-word position than from's offset, the
                        // tail straddles two words. Example: from 8 and to 16 give a mask of the
                        // low 16 bits; 15 is not below 8, so the single word is masked and shifted
                        // right by 8, leaving bits 8 to 15 at positions 0 to 7.
                        if (((to - 1) & 63) < bitOffset) {
                            long low = source.words[sourceIndex] >>> from;
                            sourceIndex++;
                            lastValue = low | ((source.words[sourceIndex] & lastWordMask) << (-from));
                        } else {
                            lastValue = (source.words[sourceIndex] & lastWordMask) >>> from;
                        }
                        result.words[lastWord] = lastValue;
                        result.wordsInUse = targetWords;
                        // Drops trailing zero words so that wordsInUse reflects the highest set
                        // bit.
                        result.recalculateWordsInUse();
                    } else {
                        result = new BitArray(0);
                    }

                    // combine the taken bits with the step's bits
                    if (operation != 0) {
                        // Operation 0 is AND, and 2 keeps only the result bits not set in
                        // stepBits. Operation 3 is OR. Operation 1 and any other value are XOR.
                        if (operation == 1) {
                            result.xor(stepBits);
                        } else if (operation == 2) {
                            int min = Math.min(result.wordsInUse, stepBits.wordsInUse);
                            while (true) {
                                min--;
                                if (min < 0) {
                                    break;
                                }
                                result.words[min] = (~stepBits.words[min]) & result.words[min];
                            }
                            result.recalculateWordsInUse();
                        } else if (operation != 3) {
                            result.xor(stepBits);
                        } else if (result != stepBits) {
                            int common = Math.min(result.wordsInUse, stepBits.wordsInUse);
                            int resultWords = result.wordsInUse;
                            int stepWords = stepBits.wordsInUse;
                            // OR may need more words than result has, so result grows to stepBits'
                            // size, and words past the shared count are copied straight from
                            // stepBits.
                            if (resultWords < stepWords) {
                                result.ensureCapacity(stepWords);
                                result.wordsInUse = stepBits.wordsInUse;
                            }
                            int w = 0;
                            while (w < common) {
                                result.words[w] = stepBits.words[w] | result.words[w];
                                w++;
                            }
                            if (w < stepBits.wordsInUse) {
                                System.arraycopy(stepBits.words, w, result.words, w, result.wordsInUse - w);
                            }
                        }
                    } else if (result != stepBits) {
                        while (true) {
                            // Result words beyond stepBits' count are zeroed first, since AND with
                            // a missing word gives zero.
                            int inUse = result.wordsInUse;
                            if (inUse <= stepBits.wordsInUse) {
                                break;
                            }
                            result.wordsInUse = inUse - 1;
                            result.words[inUse - 1] = 0;
                        }
                        for (int w = 0; w < result.wordsInUse; w++) {
                            result.words[w] = stepBits.words[w] & result.words[w];
                        }
                        result.recalculateWordsInUse();
                    }

                    // write the combined bits back into the state at the step's offset
                    for (int bit = 0; bit < bitCount; bit++) {
                        // Writes exactly bitCount bits back to the state at from + bit, setting or
                        // clearing each one, so bits past the clipped result are cleared. A set
                        // bit grows the state's words when needed; clearing a bit beyond
                        // wordsInUse does nothing.
                        BitArray target = digestState.bits;
                        int targetIndex = from + bit;
                        if (bit < 0) {
                            throw new IndexOutOfBoundsException("bitIndex < 0: " + bit);
                        }
                        int resultWord = bit >> 6;
                        // 1L << bit uses bit mod 64, which matches the word chosen by bit >> 6.
                        boolean isSet = resultWord < result.wordsInUse && (result.words[resultWord] & (1L << bit)) != 0L;
                        Objects.requireNonNull(target);
                        if (isSet) {
                            if (targetIndex < 0) {
                                throw new IndexOutOfBoundsException("bitIndex < 0: " + targetIndex);
                            }
                            int targetWord = targetIndex >> 6;
                            int required = targetWord + 1;
                            if (target.wordsInUse < required) {
                                target.ensureCapacity(required);
                                target.wordsInUse = required;
                            }
                            target.words[targetWord] |= 1L << targetIndex;
                        } else {
                            if (targetIndex < 0) {
                                throw new IndexOutOfBoundsException("bitIndex < 0: " + targetIndex);
                            }
                            int targetWord = targetIndex >> 6;
                            if (targetWord < target.wordsInUse) {
                                target.words[targetWord] = ~(1L << targetIndex) & target.words[targetWord];
                                target.recalculateWordsInUse();
                            }
                        }
                    }
                    // The updated state is handed to copyInto at the offset this step covered,
                    // before the next step runs on a length five bytes longer.
                    EventBusUtils.copyInto(copy, digestState.toBytes(), length);
                    i = next;
                }
                return digest;
            }
            default: {
                ChaCha20 chaCha20 = (ChaCha20) this.state;
                Objects.requireNonNull(chaCha20);
                // 2147483635 is Integer.MAX_VALUE minus 12, so data.length + 12 for the nonce
                // still fits in an int.
                if (data.length > 2147483635) {
                    throw new GeneralSecurityException("data too long");
                }
                ByteBuffer output = ByteBuffer.allocate(data.length + 12);
                if (output.remaining() - 12 < data.length) {
                    throw new IllegalArgumentException("data output is too small");
                }
                // A fresh random nonce is prepended on each call, so the output is 12 bytes longer
                // than the input.
                byte[] nonce = new byte[12];
                new SecureRandom().nextBytes(nonce);
                output.put(nonce);
                // the key is derived once and cached
                byte[] key = EventBusUtils.cachedKey;
                // The key is built from the ToastUtils2 constants by modular exponentiation on
                // first use, then reused from the static field.
                if (key == null) {
                    key = new BigInteger(ToastUtils2.KEY_BASE).modPow(new BigInteger(ToastUtils2.KEY_EXPONENT),
                            new BigInteger(ToastUtils2.KEY_MODULUS)).toByteArray();
                    EventBusUtils.cachedKey = key;
                }
                chaCha20.encrypt(nonce, key, output, ByteBuffer.wrap(data));
                return output.array();
            }
        }
    }

    /**
     * Expects the layout that encrypt writes in mode 1: 12 nonce bytes, then the ciphertext. Input
     * shorter than 12 bytes is rejected, and the result is data.length - 12 bytes long.
     */
    public final byte[] decrypt(byte[] data) throws java.security.GeneralSecurityException {
        ChaCha20 chaCha20 = (ChaCha20) this.state;
        Objects.requireNonNull(chaCha20);
        ByteBuffer wrap = ByteBuffer.wrap(data);
        if (wrap.remaining() < 12) {
            throw new java.security.GeneralSecurityException("data too short");
        }
        byte[] nonce = new byte[12];
        wrap.get(nonce);
        ByteBuffer allocate = ByteBuffer.allocate(wrap.remaining());
        chaCha20.encrypt(nonce, EventBusUtils.getKey(), allocate, wrap);
        return allocate.array();
    }
}
