/*
 * Abstract base for a named path held as an array of PathSegment values. It offers a copy
 * constructor and a setter that can update the existing segments in place.
 */
package unnamed;

public abstract class VectorPathNode extends TrackSupport{
    public PathSegment[] pathData;
    public int pathIndex;
    public String pathName;
    public VectorPathNode() {
        this.pathData = null;
        this.pathIndex = 0;
    }

    /**
     * Takes the name and the ItemUtils.deepCopy result of the source's segments; pathIndex is not
     * taken from the source and starts at 0.
     */
    public VectorPathNode(VectorPathNode vectorPath) {
        this.pathData = null;
        this.pathIndex = 0;
        this.pathName = vectorPath.pathName;
        this.pathData = ItemUtils.deepCopy(vectorPath.pathData);
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] nodes) {

        // Reuse the existing nodes in place when the shapes match; otherwise copy.
        if(!ItemUtils.isSamePath(pathData, nodes)) {
            pathData = ItemUtils.deepCopy(nodes);
        }else{
            PathSegment[] nodesFrom=pathData;
            // This branch indexes nodesFrom using the lengths from nodes, so it runs only after
            // isSamePath accepted the pair. Each segment's type and params are then overwritten.
            for (int i = 0;i<nodes.length ; i++) {
                nodesFrom[i].type = nodes[i].type;
                for (int j = 0; j < nodes[i].params.length; j++) {
                    nodesFrom[i].params[j] = nodes[i].params[j];
                }
            }
        }
    }



}
