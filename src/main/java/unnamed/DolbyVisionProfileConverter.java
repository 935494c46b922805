/*
 * Forwards formats to the wrapped sink. Unencrypted Dolby Vision tracks whose codecs contain
 * "dvhe.07" or "dvh1.07" are first rewritten to advertise "08" in that position, and the
 * substitution is logged.
 */
package unnamed;

public final class DolbyVisionProfileConverter extends ForwardingSampleSink {

    @Override
    public final void setFormat(FormatInfo format) {
        format.getClass();
        String codecs = format.codecs;
        FormatInfo converted = format;
        if (codecs != null && "video/dolby-vision".equals(format.sampleMimeType) && (StringSearchKt.containsString(codecs, "dvhe.07", false) || StringSearchKt.containsString(codecs, "dvh1.07", false)) && format.drmInitData == null) {
            FormatChecker builder = format.buildUpon();
            // The indexes are fixed: characters 5 and 6 are replaced and the rest are kept. For
            // example, "dvhe.07.06" becomes "dvhe.08.06". The rewrite works on those positions,
            // not on wherever the match was found.
            builder.codecs = CommonUtils.concatThree(codecs.substring(0, 5), "08", codecs.substring(7));
            converted = new FormatInfo(builder);
        }
        // This is a reference comparison, so the warning fires only when a new FormatInfo was
        // built above.
        if (converted != format) {
            Log2.logger.w("Advertising Dolby Vision track %s as %s for conversion", codecs, converted.codecs);
        }
        super.setFormat(converted);
    }

    public DolbyVisionProfileConverter(SampleSink sink) {
        super(sink);
    }
}
