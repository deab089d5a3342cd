/*
 * Holds a list of byte arrays with a version number; the one-argument constructor sets version 1,
 * and both constructors store the given list itself.
 */
package Util;

import java.util.ArrayList;
import java.util.List;

public final class ByteChunkBundle {

    public final int version;
    public final List<byte[]> chunks;


    public ByteChunkBundle(ArrayList chunks){

        this.chunks = chunks;
        this.version = 1;
    }

    public ByteChunkBundle(ArrayList chunks, int version){

        this.chunks = chunks;
        this.version = version;
    }

}
