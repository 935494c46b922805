/*
 * Holds an ID3 chapter frame with id CHAP: element id, frame and millisecond bounds, and nested
 * sub-frames. The constructor requires the start frame not to exceed the end frame and scans the
 * sub-frames for a title, while equality and hashing are built from the stored fields.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame implements Id3Tagged {
  public final String elementId;
  public final int endFrame;
  public final long endTimeMs;
  public final int startFrame;
  public final long startTimeMs;
  public final Id3Frame[] subFrames;

  public ChapterFrame(String str, int i, int i2, long j, long j2, Id3Frame[] id3FrameArr) {
    super("CHAP");
    String str2;
    // Passing start 10 and end 5 fails this condition; equal bounds pass.
    MapUtil.checkArgument(i <= i2);
    this.elementId = str;
    this.startFrame = i;
    this.endFrame = i2;
    int length = id3FrameArr.length;
    int i3 = 0;
    // Look for a non-empty title sub-frame
    while (true) {
      // When no sub-frame is a TextFrame with id TIT2 and a non-empty value list, the title stays
      // null.
      if (i3 >= length) {
        str2 = null;
        break;
      }
      Id3Frame id3Frame = id3FrameArr[i3];
      if (id3Frame instanceof TextFrame) {
        TextFrame textFrame = (TextFrame) id3Frame;
        ImmutableIntList immutableIntList = textFrame.values;
        if (textFrame.id.equals("TIT2") && !immutableIntList.isEmpty()) {
          str2 = (String) immutableIntList.get(0);
          break;
        }
      }
      i3++;
    }
    if (str2 != null) {
      new LocalizedString(null, str2);
    }
    this.startTimeMs = j;
    this.endTimeMs = j2;
    this.subFrames = id3FrameArr;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ChapterFrame.class != obj.getClass()) {
      return false;
    }
    ChapterFrame chapterFrame = (ChapterFrame) obj;
    // Requires the exact same class, and compares sub-frames element by element.
    return this.startFrame == chapterFrame.startFrame && this.endFrame == chapterFrame.endFrame && this.startTimeMs == chapterFrame.startTimeMs && this.endTimeMs == chapterFrame.endTimeMs && this.elementId.equals(chapterFrame.elementId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Sub-frames are left out and the long times are cast to int, keeping their low 32 bits. For
    // startFrame 0, endFrame 10 and times 0 and 1000, the sum before the element id hash is
    // 487024477.
    return this.elementId.hashCode() + ((((((((527 + this.startFrame) * 31) + this.endFrame) * 31) + ((int) this.startTimeMs)) * 31) + ((int) this.endTimeMs)) * 31);
  }
}
