/*
 * Converts a shape's vertex and normal float arrays into FloatBuffers and maps its draw mode: 1
 * becomes 5, 2 becomes 6, and anything else becomes 4.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final FloatBuffer vertices;

    public final FloatBuffer normals;

    public final int vertexCount;

    public final byte drawMode;

    public MeshBuffers(MediaQueue shape) {
        super();
        // Three floats per vertex: 36 floats give 12, and any remainder is dropped by integer
        // division.
        this.vertexCount = ((float[]) shape.vertices).length / 3;
        this.vertices = FloatBuffers.toFloatBuffer((float[]) shape.vertices);
        this.normals = FloatBuffers.toFloatBuffer((float[]) shape.normals);
        switch (shape.drawMode) {
            default: {
                this.drawMode = 4;
                break;
            }
            case 1: {
                this.drawMode = 5;
                break;
            }
            case 2: {
                this.drawMode = 6;
            }
        }
    }
}
