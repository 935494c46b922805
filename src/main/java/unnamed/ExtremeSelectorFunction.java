package unnamed;

/**
 * Adapts selectExtremeValue to a two-argument function over the stored Candidate array, with the
 * boolean flag picked by $id.
 */
public final class ExtremeSelectorFunction implements Lambda2 {
    public final byte $id;
    public final Candidate[] $selectedOrPressedData;

    public ExtremeSelectorFunction(Candidate[] candidateArr, byte b) {
        this.$id = b;
        this.$selectedOrPressedData = candidateArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float result;
        ExtremeScope $this$extremeValue = (ExtremeScope) obj;
        float fl = (Float) obj2;
        // $id 0 passes false and every other byte passes true; the float result is boxed before it
        // is returned.
        switch (this.$id) {
            case 0:
                result = ComposeHelpers2.selectExtremeValue($this$extremeValue, false, this.$selectedOrPressedData, fl);
                break;
            default:
                result = ComposeHelpers2.selectExtremeValue($this$extremeValue, true, this.$selectedOrPressedData, fl);
                break;
        }
        return Float.valueOf(result);
    }
}
