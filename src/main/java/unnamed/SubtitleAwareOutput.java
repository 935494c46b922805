/*
 * Forwards each extractor output call to a wrapped output. The exception is sinks for track type
 * 3, which come back wrapped in a SubtitleSampleSink built with the stored config and options.
 */
package unnamed;

import java.util.Objects;

public final class SubtitleAwareOutput implements ExtractorOutput {
    public final ExtractorOutput output;
    public final RendererConfig config;
    public final SubtitleOptions options;

    public SubtitleAwareOutput(ExtractorOutput extractorOutput, RendererConfig rendererConfig, SubtitleOptions subtitleOptions) {
        // The config must be non-null because getClass throws otherwise. The wrapped output and
        // options are not checked.
        rendererConfig.getClass();
        this.output = extractorOutput;
        this.config = rendererConfig;
        this.options = subtitleOptions;
    }

    @Override
    public final void a() {
        this.output.a();
    }

    @Override
    public final SampleSink b(int id, int type) {
        ExtractorOutput extractorOutput = this.output;
        // Type 3 tracks are wrapped in a subtitle sink
        if (type == 3) {
            return new SubtitleSampleSink(Objects.requireNonNull(extractorOutput.b(id, type)), this.config, this.options);
        }
        // Sinks of every other type are returned unchanged after a null check.
        SampleSink sink = extractorOutput.b(id, type);
        sink.getClass();
        return sink;
    }

    @Override
    public final void n(SeekableSource seekableSource) {
        seekableSource.getClass();
        this.output.n(seekableSource);
    }
}
