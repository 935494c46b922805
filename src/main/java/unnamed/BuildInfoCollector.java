/*
 * Runs as a suspend task that gathers app and device build details as text lines and publishes
 * them into the tracker's state flow. It reads package info and install-source data from the
 * package manager, formats eleven fixed entries, appends the install lines, then swaps the list
 * into the current ClientInfoState with a compare-and-set loop. invoke builds a fresh instance
 * through create and runs it straight away with Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class BuildInfoCollector extends SuspendLambda implements Function2 {
	public final SeriesTracker info;

	public BuildInfoCollector(SeriesTracker info, Continuation3 continuation) {
		super(2, continuation);
		this.info = info;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			MediaUiUtils.throwOnFailure(obj);
			// The build time is a fixed epoch-millisecond constant, not the current clock, so the
			// Build time line is the same on every run.
			Date date = new Date(1795202699122L);
			SeriesTracker info = this.info;
			Context context = info.context;
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			int sdk = Build.VERSION.SDK_INT;
			List installLines;
			// Install details depend on API level. Level 30 and above use InstallSourceInfo, and
			// the package-source line is added only from level 33. Older levels get a single
			// installer-name line, which reads "null" when no installer is known.
			if (sdk >= 30) {
				InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
				ListAccumulator sourceLines = StdHelpers.newListBuilder();
				if (sdk >= 33) {
					sourceLines.add("Install source: " + installSourceInfo.getPackageSource());
				}
				sourceLines.add("Installer: " + installSourceInfo.getInstallingPackageName());
				sourceLines.add("Initiator: " + installSourceInfo.getInitiatingPackageName());
				installLines = StdHelpers.buildList(sourceLines);
			} else {
				installLines = StdHelpers.listOfOne(String.valueOf(context.getPackageManager().getInstallerPackageName(context.getPackageName())));
			}
			// Slots 0 to 10 are filled in fixed order below, so any added entry needs the array
			// size raised to match.
			String[] entries = new String[11];
			entries[0] = TextFormat.concat("Version Name: ", packageInfo.versionName);
			entries[1] = TextOps.concat("Version Code: ", PackageVersions.versionCode(packageInfo));
			entries[2] = "ClientInfo:  " + info.clientInfo;
			entries[3] = "Build type: release";
			entries[4] = "Build flavor: default";
			entries[5] = "Build time: " + date;
			// The three availability flags are read from the tracker's values at this moment.
			// Later changes are not reflected until the task runs again.
			entries[6] = "FFMPEG included: " + ((Boolean) info.ffmpegAvailable.getValue()).booleanValue();
			entries[7] = "AV1 included: " + ((Boolean) info.av1Available.getValue()).booleanValue();
			entries[8] = "libmpv loaded: " + ((Boolean) info.mpvLoaded.getValue()).booleanValue();
			entries[9] = "Debug enabled: false";
			String[] abis = Build.SUPPORTED_ABIS;
			entries[10] = "ABIs: " + ArraysKt.joinAll(abis);
			// Fixed entries come first and install lines follow them.
			ArrayList allLines = CollectionsKt.plus(StdHelpers.listOfAll(entries), installLines);
			MutableStateFlow state = info.state;
			Object value;
			// The loop retries until the state is unchanged between read and write, so a
			// concurrent update is never overwritten. Only the line list is supplied to copy.
			while (!state.compareAndSet(value = state.getValue(), ClientInfoState.copy((ClientInfoState) value, allLines, null, null, null, null, 30))) {}
			return Unit.INSTANCE;
		} catch (Throwable throwable) {
			// Any failure, including checked ones from the package manager such as a missing
			// package, is rethrown unchanged without being wrapped.
			throw rethrowUnchecked(throwable);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		LaunchScope scope = (LaunchScope) obj;
		// Builds a new collector bound to the same tracker and runs it synchronously; create does
		// not use the scope argument.
		BuildInfoCollector collector = (BuildInfoCollector) create((Continuation3) obj2, scope);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation3 create(Continuation3 continuation, Object obj) {
		return new BuildInfoCollector(this.info, continuation);
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
