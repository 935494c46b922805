/*
 * Maps a fixed kind byte to one static factory call on a request class and returns that call's
 * result as an Object. Because kind is final, a given instance always reaches the same factory on
 * every create() call. Kinds are numbered contiguously from 0 and grouped by class, so
 * neighbouring kinds usually call different static methods on the same request class.
 */
package unnamed;

import org.jellyfin.sdk.model.api.request.GetLiveTvProgramsRequest;
import org.jellyfin.sdk.model.api.request.GetMasterHlsAudioPlaylistDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetMasterHlsAudioPlaylistRequest;
import org.jellyfin.sdk.model.api.request.GetMasterHlsVideoPlaylistDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetMasterHlsVideoPlaylistRequest;
import org.jellyfin.sdk.model.api.request.GetMovieRecommendationsRequest;
import org.jellyfin.sdk.model.api.request.GetMusicGenreImageByIndexRequest;
import org.jellyfin.sdk.model.api.request.GetMusicGenreImageRequest;
import org.jellyfin.sdk.model.api.request.GetMusicGenresRequest;

public final class RequestProvider implements ClickHandler2 {
	public final byte kind;

	public RequestProvider(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object create() {
		// Grouping of kinds: 0–1 live TV programs; 2–5 and 6–9 the deprecated and current audio
		// playlist requests; 10–13 and 14–17 the deprecated and current video playlist requests;
		// 18–20 movie recommendations; 21–22 and 23–24 the two genre image requests; 25–28 music
		// genres.
		switch (kind) {
			case 0: {
				return GetLiveTvProgramsRequest.i();
			}
			case 1: {
				return GetLiveTvProgramsRequest.b();
			}
			case 2: {
				return GetMasterHlsAudioPlaylistDeprecatedRequest.a();
			}
			case 3: {
				return GetMasterHlsAudioPlaylistDeprecatedRequest.c();
			}
			case 4: {
				return GetMasterHlsAudioPlaylistDeprecatedRequest.b();
			}
			case 5: {
				return GetMasterHlsAudioPlaylistDeprecatedRequest.d();
			}
			case 6: {
				return GetMasterHlsAudioPlaylistRequest.c();
			}
			case 7: {
				return GetMasterHlsAudioPlaylistRequest.a();
			}
			case 8: {
				return GetMasterHlsAudioPlaylistRequest.b();
			}
			case 9: {
				return GetMasterHlsAudioPlaylistRequest.d();
			}
			case 10: {
				return GetMasterHlsVideoPlaylistDeprecatedRequest.b();
			}
			case 11: {
				return GetMasterHlsVideoPlaylistDeprecatedRequest.d();
			}
			case 12: {
				return GetMasterHlsVideoPlaylistDeprecatedRequest.a();
			}
			case 13: {
				return GetMasterHlsVideoPlaylistDeprecatedRequest.c();
			}
			case 14: {
				return GetMasterHlsVideoPlaylistRequest.a();
			}
			case 15: {
				return GetMasterHlsVideoPlaylistRequest.b();
			}
			case 16: {
				return GetMasterHlsVideoPlaylistRequest.d();
			}
			case 17: {
				return GetMasterHlsVideoPlaylistRequest.c();
			}
			case 18: {
				return GetMovieRecommendationsRequest.c();
			}
			case 19: {
				return GetMovieRecommendationsRequest.b();
			}
			case 20: {
				return GetMovieRecommendationsRequest.a();
			}
			case 21: {
				return GetMusicGenreImageByIndexRequest.a();
			}
			case 22: {
				return GetMusicGenreImageByIndexRequest.b();
			}
			case 23: {
				return GetMusicGenreImageRequest.a();
			}
			case 24: {
				return GetMusicGenreImageRequest.b();
			}
			case 25: {
				return GetMusicGenresRequest.b();
			}
			case 26: {
				return GetMusicGenresRequest.a();
			}
			case 27: {
				return GetMusicGenresRequest.c();
			}
			case 28: {
				return GetMusicGenresRequest.e();
			}
			// Every value outside 0–28, including negative bytes, lands here and calls
			// GetMusicGenresRequest.d(). A new kind needs its own case, or it quietly takes this
			// path.
			default: {
				return GetMusicGenresRequest.d();
			}
		}
	}
}
