/*
 * Holds an ordered list of child boxes that can be summed for size, written to a channel in order,
 * or printed. It also has a one-slot lookahead behind its Iterator methods. hasNext fills the slot
 * by calling next and treats NoSuchElementException as the end by storing the EOF marker. next
 * hands out the slot and clears it.
 */
package velvetec;

import box.Box;
import box.BoxContainer;
import util.BaseLoadMoreView;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class BoxSequence implements BoxContainer, Iterator<Box>, Closeable {
    /**
     * Sentinel compared by identity to mark the end of iteration; it writes nothing and reports a
     * content size of zero.
     */
    public static final ModeCallbacks EOF = new ModeCallbacks("eof ") {
        @Override
        public final void writeContent(ByteBuffer buffer) {
        }

        @Override
        public final long getContentSize() {
            return 0;
        }
    };
    /**
     * Null means no box is buffered, EOF means iteration has ended, and any other value is the
     * next box to return.
     */
    public Box lookahead = null;
    public ArrayList boxes = new ArrayList();

    public final void addBox(Box box) {
        if (box != null) {
            // The list is copied before adding, so an iterator already taken over the old list is
            // not disturbed by the new child.
            this.boxes = new ArrayList(this.boxes);
            box.setParent(this);
            this.boxes.add(box);
        }
    }

    static {
        BaseLoadMoreView.forClass(BoxSequence.class);
    }

    public final void writeChildren(WritableByteChannel writableByteChannel) throws IOException {
        // Children are written in insertion order, each writing its own header and body.
        Iterator it = this.boxes.iterator();
        while (it.hasNext()) {
            ((Box) it.next()).write(writableByteChannel);
        }
    }

    /**
     * Adds getSize of each child, so each child's own header is counted; with no children the
     * result is 0.
     */
    public final long getChildrenSize() {
        long j = 0;
        for (int i = 0; i < this.boxes.size(); i++) {
            j += ((Box) this.boxes.get(i)).getSize();
        }
        return j;
    }

    @Override
    public void close() throws IOException {
        throw null;
    }

    @Override
    public final boolean hasNext() {
        Box box = this.lookahead;
        // EOF stays stored, so once it is reached hasNext returns false without trying again.
        if (box == EOF) {
            return false;
        }
        if (box != null) {
            return true;
        }
        try {
            // A box returned by next is parked in the slot, so the following next call hands it
            // back.
            this.lookahead = next();
            return true;
        } catch (NoSuchElementException unused) {
            this.lookahead = EOF;
            return false;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Box next() {
        Box box = this.lookahead;
        // An empty slot and EOF both end iteration, and EOF is stored so later hasNext calls stop
        // at once.
        if (box == null || box == EOF) {
            this.lookahead = EOF;
            throw new NoSuchElementException();
        }
        this.lookahead = null;
        return box;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("[");
        // Children are joined with ';' inside brackets; two children give, for example,
        // ContainerBox[a;b].
        for (int i = 0; i < this.boxes.size(); i++) {
            if (i > 0) {
                sb.append(";");
            }
            sb.append(((Box) this.boxes.get(i)).toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
