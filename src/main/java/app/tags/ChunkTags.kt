/*
 * Holds four-character chunk type codes as Int values. Each value is computed once when the object
 * initializes, by packing its ASCII bytes big-endian through decodeTag. A type field read as a
 * big-endian int can then be compared with these values using plain integer equality.
 */
package app.tags

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** 四字符块类型码，按大端序转换为整数 */
object ChunkTags {
    /**
     * Example: 'free' is bytes 0x66 0x72 0x65 0x65, so its value is 0x66726565, with the first
     * character in the highest byte.
     */
    val free = decodeTag(byteArrayOf('f'.code.toByte(), 'r'.code.toByte(), 'e'.code.toByte(), 'e'.code.toByte()))
    val junk = decodeTag(byteArrayOf('j'.code.toByte(), 'u'.code.toByte(), 'n'.code.toByte(), 'k'.code.toByte()))
    val mdat = decodeTag(byteArrayOf('m'.code.toByte(), 'd'.code.toByte(), 'a'.code.toByte(), 't'.code.toByte()))
    val moov = decodeTag(byteArrayOf('m'.code.toByte(), 'o'.code.toByte(), 'o'.code.toByte(), 'v'.code.toByte()))
    val pnot = decodeTag(byteArrayOf('p'.code.toByte(), 'n'.code.toByte(), 'o'.code.toByte(), 't'.code.toByte()))
    val skip = decodeTag(byteArrayOf('s'.code.toByte(), 'k'.code.toByte(), 'i'.code.toByte(), 'p'.code.toByte()))
    val wide = decodeTag(byteArrayOf('w'.code.toByte(), 'i'.code.toByte(), 'd'.code.toByte(), 'e'.code.toByte()))
    /**
     * PICT is upper-case, so its value differs from a lower-case 'pict'; matching against these
     * codes is byte-exact and case-sensitive.
     */
    val pict = decodeTag(byteArrayOf('P'.code.toByte(), 'I'.code.toByte(), 'C'.code.toByte(), 'T'.code.toByte()))
    val ftyp = decodeTag(byteArrayOf('f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte()))
    val uuid = decodeTag(byteArrayOf('u'.code.toByte(), 'u'.code.toByte(), 'i'.code.toByte(), 'd'.code.toByte()))
    val cmov = decodeTag(byteArrayOf('c'.code.toByte(), 'm'.code.toByte(), 'o'.code.toByte(), 'v'.code.toByte()))
    val stco = decodeTag(byteArrayOf('s'.code.toByte(), 't'.code.toByte(), 'c'.code.toByte(), 'o'.code.toByte()))
    val co64 = decodeTag(byteArrayOf('c'.code.toByte(), 'o'.code.toByte(), '6'.code.toByte(), '4'.code.toByte()))

    /**
     * Reads the first four bytes as a big-endian Int. Fewer than four bytes throws
     * BufferUnderflowException, and any extra bytes are ignored.
     */
    fun decodeTag(bytes: ByteArray):Int {
        return ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).int
    }
    
}
