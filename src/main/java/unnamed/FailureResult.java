/*
 * Failure work result whose output data is always the empty DataMap. Equality requires the exact
 * same class and equal output data, and the hash combines the class name with that data.
 */
package unnamed;

public final class FailureResult extends WorkResult {
    public final DataMap outputData;

    public FailureResult() {
        super();
        DataMap empty=DataMap.EMPTY;
        this.outputData=empty;
    }

    @Override
    public final boolean equals(Object o) {
        boolean noOverlap;
        if(this==o) { noOverlap=true; }
        else if(o==null) { noOverlap=false; }
        else {
            Class c=o.getClass();
            if(FailureResult.class!=c) { noOverlap=false; }
            else {
                FailureResult other=(FailureResult)o;
                // Only outputData is compared, so any two instances built by this constructor are
                // equal.
                noOverlap=outputData.equals(other.outputData);
            }
        }
        return noOverlap;
    }
    @Override
    public final int hashCode() {
        int i=FailureResult.class.getName().hashCode()*31;
        return outputData.hashCode()+i;
    }
    @Override
    public final String toString() { return "Failure {mOutputData="+outputData+"}"; }
}
