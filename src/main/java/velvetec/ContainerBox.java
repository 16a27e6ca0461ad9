/*
 * A box tagged with a four-character type whose body is its child boxes. write sends the header
 * holding the total size and the type, then each child in order. The total is the children's size
 * plus an 8-byte header, or plus a 16-byte header once the total would reach 2^32. getHeader
 * builds the matching layout from that same size.
 */
package velvetec;

import box.Box;
import box.BoxContainer;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class ContainerBox extends BoxSequence implements Box {
    public String type;

    public ContainerBox(String str) {
        this.type = str;
    }

    @Override
    public void write(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        writeChildren(writableByteChannel);
    }

    @Override
    public final void setParent(BoxContainer parent) {
    }

    @Override
    public long getSize() {
        long childrenSize = getChildrenSize();
        // Children totalling 100 bytes give 108. Children totalling 4294967290 bytes give
        // 4294967306, because 8 + 4294967290 reaches 2^32 and the 16-byte header is used instead.
        return (((long) 8) + childrenSize >= 4294967296L ? 16 : 8) + childrenSize;
    }

    // 32-bit size followed by the type, or size 1, the type and a 64-bit size for large boxes.
    public final ByteBuffer getHeader() {
        ByteBuffer wrap;
        // The same 2^32 limit as getSize picks the layout, so the header length always matches
        // what getSize counted.
        if (getSize() >= 4294967296L) {
            byte[] bArr = new byte[16];
            // A size field of 1 signals that the real size follows as a 64-bit value at offset 8.
            bArr[3] = 1;
            // Only the first four bytes of the type are copied, so the type must encode to at
            // least four bytes.
            bArr[4] = this.type.getBytes()[0];
            bArr[5] = this.type.getBytes()[1];
            bArr[6] = this.type.getBytes()[2];
            bArr[7] = this.type.getBytes()[3];
            wrap = ByteBuffer.wrap(bArr);
            ((Buffer) wrap).position(8);
            wrap.putLong(getSize());
        } else {
            byte[] bArr2 = new byte[8];
            bArr2[4] = this.type.getBytes()[0];
            bArr2[5] = this.type.getBytes()[1];
            bArr2[6] = this.type.getBytes()[2];
            bArr2[7] = this.type.getBytes()[3];
            wrap = ByteBuffer.wrap(bArr2);
            // putInt writes at position 0 and fills bytes 0 to 3, leaving the type in bytes 4 to 7
            // in place.
            wrap.putInt((int) getSize());
        }
        ((Buffer) wrap).rewind();
        return wrap;
    }
}
