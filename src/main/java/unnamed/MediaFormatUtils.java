package unnamed;

import android.content.res.Resources;

import com.github.solridex.wholphin.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public abstract class MediaFormatUtils {

  public static final int DEFAULT_VALUE = 0;
  public static IconVector fallbackCallback;

  public static final void DisplayValueText(Modifier2 modifier, Composer composer, int i) {
    composer.startRestartGroup(-1414391876);
    MarkerKey markerKey = MarkerKey.instance;
    // If bits 1-2 of i carry no change info, the composer is asked whether markerKey changed,
    // adding 4 if it did and 2 if not; 0x30 is always added. With i = 0 and no change, i2 = 0x32.
    int i2 = ((i & 6) == 0 ? i | (composer.changed(markerKey) ? 4 : 2) : i) | 0x30;
    Modifier2 result;
    // The second argument is false only when (i2 & 0x13) == 18. For i2 = 0x32 that holds, so the
    // composer may skip to the else branch; for 0x34 it gives 16 and the body runs.
    if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
      String str = (String) ((SettingsHolder) composer.consume(LocalSettings.instance)).state.getValue();
      long sp = DimensionUtils.toSp(18);
      long color = ((ContentAlpha) composer.consume(ColorKt.LocalContentColor)).getColor();
      TextStyle style = ((TextStyleHolder) composer.consume(TextKt.LocalTextStyle)).style;
      ColorSpec colors = AppTheme.colors;
      ModifierCompanion companion = ModifierCompanion.instance;
      TextComposable.Text(
        str,
        SpacerKt.padding(markerKey.withColor(companion, colors), 24.0f, 16.0f),
        color,
        sp,
        null,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        style,
        composer,
        3072,
        0,
        65520
      );
      // After a run, the restart lambda receives the bare companion modifier, while a skip passes
      // the caller's modifier on unchanged.
      result = companion;
    } else {
      composer.skipToGroupEnd();
      result = modifier;
    }
    RecomposeScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // restarts this composable with the same arguments
      endRestartGroup.block = new ModifierIntLambda(result, i, (byte) 2);
    }
  }

  public static String getAudioCodecLabel(Resources resources, String str, String str2) {
    // The description is checked before the codec id, so a matching description wins over any id.
    if (str2 != null) {
      if (StringChecks.containsIgnoreCase(str2, "Dolby Atmos", true)) {
        return resources.getString(R.string.dolby_atmos);
      }
      if (StringChecks.containsIgnoreCase(str2, "DTS", true)) {
        // Sub-checks run case-insensitively in the order X, MA, HD, so a description matching
        // several gets the earliest label; one containing both MA and HD yields the MA label.
        if (StringChecks.containsIgnoreCase(str2, "X", true)) {
          return resources.getString(R.string.dts_x);
        }
        if (StringChecks.containsIgnoreCase(str2, "MA", true)) {
          return resources.getString(R.string.dts_hd_ma);
        }
        if (StringChecks.containsIgnoreCase(str2, "HD", true)) {
          return resources.getString(R.string.dts_hd);
        }
        return resources.getString(R.string.dts);
      }
    }
    // Lower-casing with Locale.ROOT keeps the switch independent of the device locale.
    String lowerCase = str != null ? str.toLowerCase(Locale.ROOT) : null;
    if (lowerCase != null) {
      switch (lowerCase) {
        case "ac3":
          return resources.getString(R.string.dolby_digital);
        case "dca":
          return resources.getString(R.string.dts);
        case "eac3":
          return resources.getString(R.string.dolby_digital_plus);
        case "truehd":
          return resources.getString(R.string.truehd);
        // These three ids only get their first letter capitalised, keeping the rest of str as
        // given; "opus" becomes "Opus".
        case "vorbis":
        case "opus":
        case "ogg":
          break;
        default:
          // Any other id is shown fully upper-cased, so "aac" becomes "AAC".
          String upperCase = str.toUpperCase(Locale.ROOT);
          upperCase.getClass();
          return upperCase;
      }
      if (str.length() > 0) {
        String valueOf = String.valueOf(str.charAt(0));
        valueOf.getClass();
        String upperCase2 = valueOf.toUpperCase(Locale.ROOT);
        upperCase2.getClass();
        return upperCase2 + str.substring(1);
      }
    }
    // Every non-null id returns above, so this returns null when no description matched and str is
    // null.
    return str;
  }

  public static final Painter2 getSelectedText(TextFieldValue textFieldValue) {
    // The slice runs from the lower to the higher selection end, so a backward selection gives the
    // same text and a collapsed cursor gives an empty sequence.
    Painter2 painter2 = textFieldValue.text;
    long j = textFieldValue.selection;
    painter2.getClass();
    return painter2.subSequence(TextRange.getMin(j), TextRange.getMax(j));
  }

  public static final Painter2 getTextAfterCursor(TextFieldValue textFieldValue, int i) {
    Painter2 painter2 = textFieldValue.text;
    Painter2 painter22 = textFieldValue.text;
    long j = textFieldValue.selection;
    // The slice starts at the higher selection end and takes up to i characters, clamped to the
    // text length. For text of 20 characters, selection 5..8 and i = 4, the slice is 8..12.
    int max = TextRange.getMax(j);
    int max2 = TextRange.getMax(j) + i;
    // on int overflow the end falls back to the text length
    if (((max2 ^ i) & (max2 ^ max)) < 0) {
      max2 = painter22.text.length();
    }
    return painter2.subSequence(max, Math.min(max2, painter22.text.length()));
  }

  public static final Painter2 getTextBeforeCursor(TextFieldValue textFieldValue, int i) {
    Painter2 painter2 = textFieldValue.text;
    long j = textFieldValue.selection;
    int min = TextRange.getMin(j);
    // Goes back up to i characters from the lower selection end, clamped at 0. Selection 5..8 with
    // i = 10 gives min2 = -5, so the slice is 0..5.
    int min2 = min - i;
    // on int overflow the start falls back to 0
    return painter2.subSequence(Math.max(0, ((i ^ min) & (min ^ min2)) < 0 ? 0 : min2), TextRange.getMin(j));
  }

  public static final int readFiveBitField(int i, int i2) {
    // Shifts the field down to bit 0 and keeps five bits; i = 0x3E0 with i2 = 5 gives 31.
    return (i >> i2) & 0x1f;
  }

  public static final int readFiveBitFieldAt(int i, int i2) {
    return (i >> i2) & 0x1f;
  }

  public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
    // The result is two slots longer, with obj and obj2 written at i and i + 1; i must lie in
    // 0..objArr.length, or those writes throw.
    Object[] objArr2 = new Object[objArr.length + 2];
    ArraysKt.copyFirst(0, i, 6, objArr, objArr2);
    ArraysKt.copyLast(i + 2, i, objArr.length, objArr, objArr2);
    objArr2[i] = obj;
    objArr2[i + 1] = obj2;
    return objArr2;
  }

  public static String getInterlaceSuffix(boolean z) {
    // true yields "i" and false yields "p"; getResolutionLabel appends this to its numeric labels.
    return z ? "i" : "p";
  }

  public static Supplier asSerializableWrapper(Supplier supplier) {
    // Both wrapper types are checked first, so an already wrapped supplier is returned as is
    // rather than wrapped again, even if it is Serializable.
    if (supplier instanceof MemoizingSupplier) {
      return supplier;
    }
    if (supplier instanceof SerializableSupplier) {
      return supplier;
    }
    if (supplier instanceof Serializable) {
      return new SerializableSupplier(supplier);
    }
    return new MemoizingSupplier(supplier);
  }

  public static final MutableState rememberLatest(Function2 function2, Composer composer, Object obj) {
    // Two remembered slots are read in the same order on every composition, the state first and
    // then the job, so the composer can match each slot to its value.
    Object rememberedValue = composer.rememberedValue();
    Object obj2 = CompositionDefaults.instance;
    // CompositionDefaults.instance marks an empty slot, so the state is created with obj only on
    // the first composition and is then reused.
    if (rememberedValue == obj2) {
      rememberedValue = StateFlowKt.createState(obj);
      composer.updateRememberedValue(rememberedValue);
    }
    MutableState mutableState = (MutableState) rememberedValue;
    boolean changed = composer.changedInstance(function2);
    Object rememberedValue2 = composer.rememberedValue();
    // The job is rebuilt on the first composition or when function2 is a different instance, and
    // it always captures the same state object.
    if (changed || rememberedValue2 == obj2) {
      rememberedValue2 = new LoadingJob(function2, mutableState, null, (byte) 1);
      composer.updateRememberedValue(rememberedValue2);
    }
    ActionBuilder.effect((Function2) rememberedValue2, composer, Unit.INSTANCE);
    return mutableState;
  }

  public static TableInfo readTableInfo(Connection connection, String str) {
    SqliteStatement query = connection.query("PRAGMA table_info(`" + str + "`)");
    Map columns;
    try {
      if (!query.step()) {
        columns = EmptyMap.INSTANCE;
      } else {
        int nameIndex = ItemUtils.columnIndex(query, "name");
        int typeIndex = ItemUtils.columnIndex(query, "type");
        int notNullIndex = ItemUtils.columnIndex(query, "notnull");
        int primaryKeyIndex = ItemUtils.columnIndex(query, "pk");
        int defaultValueIndex = ItemUtils.columnIndex(query, "dflt_value");
        MapBuilder mapBuilder = new MapBuilder();
        do {
          String name = query.getText(nameIndex);
          String type = query.getText(typeIndex);
          boolean notNull = query.getLong(notNullIndex) != 0L;
          // SQLite reports pk as the column's 1-based position in the primary key, or 0 when the
          // column is not part of it.
          int primaryKeyPosition = (int) query.getLong(primaryKeyIndex);
          String defaultValue = query.isNull(defaultValueIndex) ? null : query.getText(defaultValueIndex);
          mapBuilder.put(name, new ColumnInfo(primaryKeyPosition, 2, name, type, defaultValue, notNull));
        } while (query.step());
        columns = mapBuilder.build();
      }
    } catch (Throwable e) {
      CloseUtils.closeFinally(query, e);
      throw e;
    }
    CloseUtils.closeFinally(query, null);

    SqliteStatement query2 = connection.query("PRAGMA foreign_key_list(`" + str + "`)");
    SetBuilder foreignKeys;
    try {
      int idIndex = ItemUtils.columnIndex(query2, "id");
      int seqIndex = ItemUtils.columnIndex(query2, "seq");
      int tableIndex = ItemUtils.columnIndex(query2, "table");
      int onDeleteIndex = ItemUtils.columnIndex(query2, "on_delete");
      int onUpdateIndex = ItemUtils.columnIndex(query2, "on_update");
      // All key columns are gathered first, and reset then rewinds the statement so the loop below
      // reads every row again.
      Iterable readForeignKeyColumns = ContextKt.readForeignKeyColumns(query2);
      query2.reset();
      SetBuilder setBuilder = new SetBuilder();
      while (query2.step()) {
        // only the first row of each foreign key starts a new entry
        if (query2.getLong(seqIndex) == 0L) {
          int id = (int) query2.getLong(idIndex);
          ArrayList arrayList = new ArrayList<>();
          ArrayList arrayList2 = new ArrayList<>();
          ArrayList arrayList3 = new ArrayList<>();
          // Gathers the columns of this key id in the order readForeignKeyColumns returned them. A
          // two-column key with rows at seq 0 and 1 yields one ForeignKey with two column names
          // and two reference names.
          for (Object o : readForeignKeyColumns) {
            if (((ForeignKeyColumn) o).id == id) {
              arrayList3.add(o);
            }
          }
          int size = arrayList3.size();
          int index = 0;
          while (index < size) {
            Object o = arrayList3.get(index);
            index++;
            ForeignKeyColumn foreignKeyColumn = (ForeignKeyColumn) o;
            arrayList.add(foreignKeyColumn.columnName);
            arrayList2.add(foreignKeyColumn.referenceName);
          }
          setBuilder.add(new ForeignKey(query2.getText(tableIndex), query2.getText(onDeleteIndex), query2.getText(onUpdateIndex), arrayList, arrayList2));
        }
      }
      foreignKeys = CollectionsKt.build(setBuilder);
    } catch (Throwable e) {
      CloseUtils.closeFinally(query2, e);
      throw e;
    }
    CloseUtils.closeFinally(query2, null);

    SqliteStatement query3 = connection.query("PRAGMA index_list(`" + str + "`)");
    SetBuilder indices = null;
    try {
      int nameIndex = ItemUtils.columnIndex(query3, "name");
      int originIndex = ItemUtils.columnIndex(query3, "origin");
      int uniqueIndex = ItemUtils.columnIndex(query3, "unique");
      // If any of the three columns is missing, indices stays null instead of becoming an empty
      // set.
      if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
        readIndices: {
          SetBuilder setBuilder2 = new SetBuilder();
          while (query3.step()) {
            // Only rows with origin "c", which are indexes made by CREATE INDEX, are read; indexes
            // from constraints are left out.
            if ("c".equals(query3.getText(originIndex))) {
              IndexInfo readIndexInfo = ContextKt.readIndexInfo(connection, query3.getText(nameIndex), query3.getLong(uniqueIndex) == 1L);
              if (readIndexInfo == null) {
                // one unreadable index leaves the whole index set unknown
                break readIndices;
              }
              setBuilder2.add(readIndexInfo);
            }
          }
          indices = CollectionsKt.build(setBuilder2);
        }
      }
    } catch (Throwable e) {
      CloseUtils.closeFinally(query3, e);
      throw e;
    }
    CloseUtils.closeFinally(query3, null);
    return new TableInfo(str, columns, foreignKeys, indices);
  }

  public static final Object[] removePair(int i, Object[] objArr) {
    Object[] objArr2 = new Object[objArr.length - 2];
    ArraysKt.copyFirst(0, i, 6, objArr, objArr2);
    ArraysKt.copyLast(i, i + 2, objArr.length, objArr, objArr2);
    return objArr2;
  }

  public static String getResolutionLabel(int i, int i2, boolean z) {
    // Swapping makes i the longer side, so a portrait 1080x1920 frame is labelled like 1920x1080;
    // equal sides do not recurse.
    if (i2 > i) {
      return getResolutionLabel(i2, i, z);
    }
    // Each tier checks both sides against a bound, and a frame that exceeds it gets the label of
    // the tier above. 1920x1080 fits 2560x1440 and 1920x1080 but not 1280x962, giving "1080p";
    // 3840x2160 fails 2560x1440 and gives "4K" with no suffix.
    if (i <= 5120 && i2 <= 4320) {
      if (i <= 2560 && i2 <= 1440) {
        if (i <= 1920 && i2 <= 1080) {
          if (i <= 1280 && i2 <= 962) {
            if (i <= 1024 && i2 <= 576) {
              if (i <= 960 && i2 <= 544) {
                if (i <= 845 && i2 <= 480) {
                  if (i <= 720 && i2 <= 404) {
                    if (i <= 682 && i2 <= 384) {
                      if (i <= 640 && i2 <= 360) {
                        if (i <= 426 && i2 <= 240) {
                          if (i <= 256 && i2 <= 144) {
                            // Frames no larger than 256x144 show their own shorter side, so
                            // 176x144 gives "144p".
                            return i2 + getInterlaceSuffix(z);
                          }
                          return "240" + getInterlaceSuffix(z);
                        }
                        return "360" + getInterlaceSuffix(z);
                      }
                      return "384" + getInterlaceSuffix(z);
                    }
                    return "404" + getInterlaceSuffix(z);
                  }
                  return "480" + getInterlaceSuffix(z);
                }
                return "540" + getInterlaceSuffix(z);
              }
              return "576" + getInterlaceSuffix(z);
            }
            return "720" + getInterlaceSuffix(z);
          }
          return "1080" + getInterlaceSuffix(z);
        }
        return "1440" + getInterlaceSuffix(z);
      }
      return "4K";
    }
    return "8K";
  }

  public abstract void onIoError(IOException iOException);
}
