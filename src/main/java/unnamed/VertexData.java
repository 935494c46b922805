/*
 * Holds a vertex FloatBuffer and a flag byte next to a size fixed at construction.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class VertexData {
    public FloatBuffer vertices;
    public byte flags;
    public final int size;

    public VertexData(String str, int size) {
        this.size = size;
    }
}
