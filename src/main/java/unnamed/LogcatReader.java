/*
 * Each instance runs one fixed body chosen by classId. n makes a fresh instance with the same
 * classId via t and runs y on it with the unit value, so no run reuses another's state. In y,
 * classId 0 returns the calling thread's Choreographer, 1 runs the logcat command and parses its
 * output, and the rest return fixed Integer values or the unit value. Any Throwable from y,
 * checked ones included, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.view.Choreographer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small suspending task bodies, selected by {@code classId}; variant 1 reads the recent logcat
 * output into {@link LogEntry} items.
 */
public final class LogcatReader extends sv7 implements jr2 {
  /**
   * Picks the body in n, t and y; t copies it into each new instance.
   */
  public final byte classId;

  public LogcatReader(int i, Continuation2 continuation2, byte b) {
    super(i, continuation2);
    this.classId = b;
  }

  @Override
  public final Object n(Object obj, Object obj2) {
    yj8 unit = yj8.a;
    switch (this.classId) {
      case 0:
        return ((LogcatReader) t((Continuation2) obj2, (CoroutineScope2) obj)).y(unit);
      case 1:
        return ((LogcatReader) t((Continuation2) obj2, (CoroutineScope2) obj)).y(unit);
      case 2:
        return ((LogcatReader) t((Continuation2) obj2, (Character) obj)).y(unit);
      case 3:
        return ((LogcatReader) t((Continuation2) obj2, (Character) obj)).y(unit);
      case 4:
        return ((LogcatReader) t((Continuation2) obj2, (Character) obj)).y(unit);
      // For 5 and the default case the result of y is dropped and the unit value is returned.
      case 5:
        ((LogcatReader) t((Continuation2) obj2, (CoroutineScope2) obj)).y(unit);
        return unit;
      case 6:
        return ((LogcatReader) t((Continuation2) obj2, (Character) obj)).y(unit);
      case 7:
        return ((LogcatReader) t((Continuation2) obj2, (Character) obj)).y(unit);
      case 8:
        return ((LogcatReader) t((Continuation2) obj2, (Character) obj)).y(unit);
      default:
        ((LogcatReader) t((Continuation2) obj2, (ReceiverScope) obj)).y(unit);
        return unit;
    }
  }

  @Override
  public final Continuation2 t(Continuation2 continuation2, Object obj) {
    switch (this.classId) {
      case 0:
        return new LogcatReader(2, continuation2, (byte) 0);
      case 1:
        return new LogcatReader(2, continuation2, (byte) 1);
      case 2:
        return new LogcatReader(2, continuation2, (byte) 2);
      case 3:
        return new LogcatReader(2, continuation2, (byte) 3);
      case 4:
        return new LogcatReader(2, continuation2, (byte) 4);
      case 5:
        return new LogcatReader(2, continuation2, (byte) 5);
      case 6:
        return new LogcatReader(2, continuation2, (byte) 6);
      case 7:
        return new LogcatReader(2, continuation2, (byte) 7);
      case 8:
        return new LogcatReader(2, continuation2, (byte) 8);
      default:
        return new LogcatReader(2, continuation2, (byte) 9);
    }
  }

  @Override
  public final Object y(Object obj) {
    Integer num;
    String upperCase;
    try {
      yj8 unit = yj8.a;
      switch (this.classId) {
        case 0:
          aa2.e0(obj);
          return Choreographer.getInstance();
        case 1:
          aa2.e0(obj);
          StringList stringListT = CollectionUtils2.newList();
          // Builds logcat -d -t 500, then any extra arguments from ExtraLogArgs, then *:V, which
          // dumps the most recent 500 lines with every tag at verbose level and then exits.
          stringListT.add("logcat");
          stringListT.add("-d");
          stringListT.add("-t");
          stringListT.add(String.valueOf(500));
          stringListT.addAll(ExtraLogArgs.args);
          stringListT.add("*:V");
          StringList command = CollectionUtils2.build(stringListT);
          // Standard error is merged into the stream being read, so logcat's own error text is
          // parsed like log lines.
          Process processStart = new ProcessBuilder().command(command).redirectErrorStream(true).start();
          ArrayList arrayList = new ArrayList();
          try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(processStart.getInputStream()));
            // Stops after 500 lines or at end of stream, whichever comes first; empty output
            // yields an empty list.
            for (int i = 0; i < 500; i++) {
              String line = bufferedReader.readLine();
              if (line == null) {
                break;
              }
              // Split the line on whitespace; the fifth column is the priority letter
              Pattern pattern = Pattern.compile("\\s+");
              StringUtils.checkLimit(0);
              Matcher matcher = pattern.matcher(line);
              List parts;
              // A line with no whitespace becomes a single part. Otherwise every stretch between
              // matches is kept, so leading whitespace yields an empty first part and shifts the
              // columns by one.
              if (!matcher.find()) {
                parts = CollectionUtils2.listOf(line.toString());
              } else {
                ArrayList pieces = new ArrayList(10);
                int pieceStart = 0;
                do {
                  pieces.add(line.subSequence(pieceStart, matcher.start()).toString());
                  pieceStart = matcher.end();
                } while (matcher.find());
                pieces.add(line.subSequence(pieceStart, line.length()).toString());
                parts = pieces;
              }
              // Index 4 is the fifth part: for the line a b c d w rest it is w, which upper-cases
              // to W. Fewer than five parts give null. Locale.ROOT keeps the upper-casing the same
              // under every device locale.
              String str = (String) CollectionUtils.getOrNull(parts, 4);
              if (str != null) {
                upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
              } else {
                upperCase = null;
              }
              // A one-letter string hashes to its char code, so the cases 68, 69, 73, 86 and 87
              // are D, E, I, V and W, and equals rules out other strings with the same hash. The
              // results 2 to 6 match the android.util.Log priorities VERBOSE to ERROR; null, V and
              // every other letter map to 2.
              int iHashCode = upperCase != null ? upperCase.hashCode() : 0;
              switch (iHashCode) {
                case 68:
                  if (upperCase.equals("D")) {
                    num = 3;
                    break;
                  }
                  num = 2;
                  break;
                case 69:
                  if (upperCase.equals("E")) {
                    num = 6;
                    break;
                  }
                  num = 2;
                  break;
                case 73:
                  if (upperCase.equals("I")) {
                    num = 4;
                    break;
                  }
                  num = 2;
                  break;
                case 86:
                  upperCase.equals("V");
                  num = 2;
                  break;
                case 87:
                  if (upperCase.equals("W")) {
                    num = 5;
                    break;
                  }
                  num = 2;
                  break;
                default:
                  num = 2;
                  break;
              }
              arrayList.add(new LogEntry(num.intValue(), line));
            }
            return arrayList;
          } finally {
            // Runs on every exit from the block, the return and read errors included, so the
            // logcat process is destroyed even when reading fails.
            processStart.destroy();
          }
        case 2:
          aa2.e0(obj);
          return new Integer(0);
        case 3:
          aa2.e0(obj);
          return new Integer(0);
        case 4:
          aa2.e0(obj);
          return new Integer(-1);
        case 5:
          aa2.e0(obj);
          return unit;
        case 6:
          aa2.e0(obj);
          return new Integer(0);
        case 7:
          aa2.e0(obj);
          return new Integer(-1);
        case 8:
          aa2.e0(obj);
          return new Integer(0);
        default:
          aa2.e0(obj);
          return unit;
      }
    } catch (Throwable th) {
      // An IOException from starting the process or reading from it reaches the caller as itself,
      // not wrapped.
      throw sneakyThrow(th);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
