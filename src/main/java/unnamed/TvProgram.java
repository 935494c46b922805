/*
 * Holds one TV guide programme: ids, start and end times, start and end hour values, a duration,
 * texts, and recording and category details. The static initializer reads the no_data string once
 * when the class loads, so the holder's context must be available by then. The full constructor
 * stores every field and derives isFake and a LazyValue in lazyTitle; the short one fills the rest
 * with null and false. equals, hashCode and toString cover the same seventeen fields and leave out
 * isFake and lazyTitle.
 */
package unnamed;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.WholphinApplication;

import j$.time.LocalDateTime;

import java.util.UUID;

public final class TvProgram {
  /**
   * Shared by every instance; read from R.string.no_data during class initialization.
   */
  public static final String noData;
  public final ProgramCategory category;
  public final UUID channelId;
  public final long duration;
  public final LocalDateTime end;
  public final float endHours;
  public final UUID id;
  public final String imageUrl;
  public final boolean isFake;
  public final boolean isRecording;
  public final boolean isRepeat;
  public final boolean isSeriesRecording;
  public final LazyValue lazyTitle;
  public final String name;
  public final String officialRating;
  public final String overview;
  public final SeasonEpisode seasonEpisode;
  public final LocalDateTime start;
  public final float startHours;
  public final String subtitle;

  static {
    WholphinApplication wholphinApplication = WholphinApplication.instance;
    final String string = ContextHolder.getContext().getString(R.string.no_data);
    // Calling getClass makes a null string fail here with NullPointerException.
    string.getClass();
    noData = string;
  }

  public TvProgram(UUID uuid, UUID uuid2, LocalDateTime localDateTime, LocalDateTime localDateTime2, float f, float f2, long j, String str, String str2, String str3, SeasonEpisode seasonEpisode, boolean z, boolean z2, boolean z3, ProgramCategory programCategory, String str5, String str6) {
    // These getClass calls throw NullPointerException when id, channelId or start is null; end and
    // all later reference fields may be null.
    uuid.getClass();
    uuid2.getClass();
    localDateTime.getClass();
    this.id = uuid;
    this.channelId = uuid2;
    this.start = localDateTime;
    this.end = localDateTime2;
    this.startHours = f;
    this.endHours = f2;
    this.duration = j;
    this.name = str;
    this.subtitle = str2;
    this.overview = str3;
    this.seasonEpisode = seasonEpisode;
    this.isRecording = z;
    this.isSeriesRecording = z2;
    this.isRepeat = z3;
    this.category = programCategory;
    this.officialRating = str5;
    this.imageUrl = str6;
    // isFake holds only when category is the FAKE constant, so it needs no place of its own in
    // equals or hashCode.
    this.isFake = programCategory == ProgramCategory.FAKE;
    this.lazyTitle = new LazyValue(new LazyInitializer(this, (byte) 16));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TvProgram)) {
      return false;
    }
    TvProgram tvProgram = (TvProgram) obj;
    // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ;
    // category is compared by reference.
    return EqualityUtil.areEqual(this.id, tvProgram.id) && EqualityUtil.areEqual(this.channelId, tvProgram.channelId) && EqualityUtil.areEqual(this.start, tvProgram.start) && EqualityUtil.areEqual(this.end, tvProgram.end) && Float.compare(this.startHours, tvProgram.startHours) == 0 && Float.compare(this.endHours, tvProgram.endHours) == 0 && Duration2.isEqual(this.duration, tvProgram.duration) && EqualityUtil.areEqual(this.name, tvProgram.name) && EqualityUtil.areEqual(this.subtitle, tvProgram.subtitle) && EqualityUtil.areEqual(this.overview, tvProgram.overview) && EqualityUtil.areEqual(this.seasonEpisode, tvProgram.seasonEpisode) && this.isRecording == tvProgram.isRecording && this.isSeriesRecording == tvProgram.isSeriesRecording && this.isRepeat == tvProgram.isRepeat && this.category == tvProgram.category && EqualityUtil.areEqual(this.officialRating, tvProgram.officialRating) && EqualityUtil.areEqual(this.imageUrl, tvProgram.imageUrl);
  }

  @Override
  public final int hashCode() {
    // Starts from id and channelId and folds in each remaining field in turn with factor 31; a
    // null end adds 0.
    int r = ChangedBitsKt.hashFloat(this.endHours, ChangedBitsKt.hashFloat(this.startHours, ((this.end == null ? 0 : this.end.hashCode()) + ((this.start.hashCode() + ChangedBitsKt.hashObject(this.channelId, this.id.hashCode() * 31, 31)) * 31)) * 31, 31), 31);
    em1 durationCompanion = Duration2.companion;
    int hashLong = (CommonUtils.hashLong(this.duration) + r) * 31;
    String str = this.name;
    int hashCode = (hashLong + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.subtitle;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.overview;
    int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
    SeasonEpisode seasonEpisode = this.seasonEpisode;
    // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int hashCode4 = (((((((hashCode3 + (seasonEpisode == null ? 0 : seasonEpisode.hashCode())) * 31) + (this.isRecording ? 1231 : 1237)) * 31) + (this.isSeriesRecording ? 1231 : 1237)) * 31) + (this.isRepeat ? 1231 : 1237)) * 31;
    ProgramCategory programCategory = this.category;
    int hashCode5 = (hashCode4 + (programCategory == null ? 0 : programCategory.hashCode())) * 31;
    String str5 = this.officialRating;
    int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
    String str6 = this.imageUrl;
    return hashCode6 + (str6 != null ? str6.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The duration is printed through Duration2.format rather than as the raw long.
    final String durationText = Duration2.format(this.duration);
    final StringBuilder sb = new StringBuilder("TvProgram(id=");
    sb.append(this.id);
    sb.append(", channelId=");
    sb.append(this.channelId);
    sb.append(", start=");
    sb.append(this.start);
    sb.append(", end=");
    sb.append(this.end);
    sb.append(", startHours=");
    sb.append(this.startHours);
    sb.append(", endHours=");
    sb.append(this.endHours);
    sb.append(", duration=");
    String str = durationText;
    sb.append((Object) str);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", subtitle=");
    sb.append(this.subtitle);
    sb.append(", overview=");
    sb.append(this.overview);
    sb.append(", seasonEpisode=");
    sb.append(this.seasonEpisode);
    sb.append(", isRecording=");
    sb.append(this.isRecording);
    sb.append(", isSeriesRecording=");
    sb.append(this.isSeriesRecording);
    sb.append(", isRepeat=");
    sb.append(this.isRepeat);
    sb.append(", category=");
    sb.append(this.category);
    sb.append(", officialRating=");
    sb.append(this.officialRating);
    sb.append(", imageUrl=");
    // Appends imageUrl and the closing parenthesis and returns the finished text.
    return ChangedBitsKt.appendAndBuild(sb, this.imageUrl, ")");
  }

  /**
   * Leaves subtitle, overview, seasonEpisode, officialRating and imageUrl null and all three
   * recording and repeat flags false.
   */
  public TvProgram(UUID uuid, UUID uuid2, LocalDateTime localDateTime, LocalDateTime localDateTime2, float f, float f2, long j, String str, ProgramCategory programCategory, int i) {
    this(uuid, uuid2, localDateTime, localDateTime2, f, f2, j, str, null, null, null, false, false, false, programCategory, null, null);
  }
}
