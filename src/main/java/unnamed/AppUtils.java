/*
 * Collects unrelated static helpers: inflation of animators and property holders from XML
 * animation resources, ASCII case helpers, plane and homogeneous-point geometry, stream copying
 * and recursive deletion, a frame-length lookup over the static tables, and Compose functions that
 * draw item, person, queue and playback menus, a chapter card, a trickplay seek bar and a discover
 * grid. XML flows from parseAnimatorSet, which recurses into nested sets, to loadValueAnimator and
 * createPropertyValuesHolder. Each composable starts a restart group, folds parameter changes into
 * a dirty mask, skips when nothing changed, caches values in remembered slots and registers a
 * block that re-invokes it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.github.solridex.wholphin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.ImageType;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;
import org.jellyfin.sdk.model.api.NameGuidPair;
import org.jellyfin.sdk.model.api.TrickplayInfo;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppUtils
{
	public static final int[] MPEG_SAMPLE_RATES_B = {24000, 22050, 16000};
	public static final int[] MPEG_CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
	/**
	 * Indexed by frameSizeCode / 2 in getFrameLength. Its 19 entries line up position by position
	 * with MPEG_FRAME_SIZES, and the bound check there keeps the index below 19.
	 */
	public static final int[] MPEG_BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
	/**
	 * Read only for the 44100 rate, where the result is this entry plus the low bit of
	 * frameSizeCode, doubled. For example, entry 104 with an odd code gives 210.
	 */
	public static final int[] MPEG_FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
	/**
	 * Assigned once in the static block below. Because it is final, every reader shares that one
	 * instance.
	 */
	public static final LazyValue defaultTheme;
	/**
	 * These six ContentHolder constants are each set in the static block, not here. Each wraps a
	 * dispatcher lambda together with a fixed integer key and a false flag.
	 */
	public static final ContentHolder headlineFont;
	public static final ContentHolder bodyFont;
	public static final ContentHolder labelFont;
	public static final ContentHolder titleFont;
	public static final ContentHolder displayFont;
	public static final ContentHolder emphasisFont;
	/**
	 * Indexed by sampleRateIndex (0 to 2) in getFrameLength. The 44100 and 32000 entries select
	 * their own formulas; any other entry uses the bitrate times 4.
	 */
	public static final int[] MPEG_SAMPLE_RATES_A = {48000, 44100, 32000};
	public static final int[] MPEG_BLOCK_COUNTS = {1, 2, 3, 6};
	/**
	 * Shared zero-length arrays let callers return an empty result without allocating. Having no
	 * slots, their contents can never change.
	 */
	public static final int[] EMPTY_INT_ARRAY = {};
	public static final Object[] EMPTY_OBJECT_ARRAY = {};
	/**
	 * Six homogeneous points, one at distance 1 along each positive and negative axis, all with w
	 * = 1. They fit the four-component layout that transformPoints and isInsidePlane read.
	 */
	public static final float[][] UNIT_VECTORS = {{1, 0, 0, 1}, {-1, 0, 0, 1}, {0, 1, 0, 1}, {0, -1, 0, 1}, {0, 0, 1, 1}, {0, 0, -1, 1}};
	public static final StackTraceElement[] EMPTY_STACK_TRACE = {};

	public static final ColorRole surfaceColor = ColorRole.Surface;

	public static final ColorRole onSurfaceColor = ColorRole.OnSurface;

	public static final ColorRole onSurfaceColorAlias = onSurfaceColor;

	/**
	 * Resolves through onSurfaceColorAlias, so it holds ColorRole.OnSurface rather than
	 * ColorRole.Surface. surfaceAlias below inherits that same value.
	 */
	public static final ColorRole surfaceColorAlias = onSurfaceColorAlias;

	public static final ColorRole surfaceVariantColor = ColorRole.SurfaceVariant;

	/**
	 * Start of an alias chain: surfaceVariantAlias, surfaceVariantAlias2 and surfaceVariantAlias3
	 * all hold ColorRole.SurfaceVariant.
	 */
	public static final ColorRole surfaceVariantAlias = surfaceVariantColor;

	public static final ColorRole surfaceAlias = surfaceColorAlias;

	public static final CornerShape cornerFull = CornerShape.CornerFull;

	public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
	public static final float DEFAULT_ICON_SIZE = 18f;

	public static final ColorRole onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
	public static final ColorRole primaryColor = ColorRole.Primary;

	public static final float DEFAULT_PADDING = 24f;
	public static final float DEFAULT_LINE_SPACING = 1.5f;

	public static final CornerShape cornerFullAlias = cornerFull;
	public static final float DEFAULT_SIZE = 40f;

	public static final ColorRole borderColor = ColorRole.Border;

	public static final ColorRole borderColorAlias = borderColor;

	public static final float DEFAULT_RADIUS = 12f;

	public static final ColorRole surfaceVariantAlias2 = surfaceVariantAlias;

	public static final ColorRole surfaceVariantAlias3 = surfaceVariantAlias2;

	/**
	 * Runs once when the class is first initialised. Each font holder pairs a lambda dispatcher,
	 * chosen by its byte tag, with a fixed key. None of these assignments reads another, so their
	 * order does not matter.
	 */
	static
	{
		defaultTheme = new LazyValue(new ModelFactory((byte) 14));
		headlineFont = new ContentHolder(new ComposeLambdaDispatcher((byte) 8), -2134716037, false);
		bodyFont = new ContentHolder(new ComposeFunction((byte) 8), 864382445, false);
		labelFont = new ContentHolder(new ComposeFunction((byte) 9), 766577074, false);
		titleFont = new ContentHolder(new ComposeLambdaDispatcher2((byte) 22), 261460991, false);
		displayFont = new ContentHolder(new ComposeLambdaDispatcher2((byte) 23), 1115549948, false);
		emphasisFont = new ContentHolder(new ComposeLambdaDispatcher2((byte) 24), -1719623382, false);
	}

	/**
	 * Returns the value carried by a ModifierHolder parent-data object. It returns null when the
	 * scope has no parent data or the data is of another type; the instanceof test means a foreign
	 * type never causes a cast failure.
	 */
	public static final Object unwrapValue(LookaheadScope lookaheadScope)
	{
		Object parentData = lookaheadScope.getParentData();
		ModifierHolder holder;
		if(parentData instanceof ModifierHolder)
		{
			holder = (ModifierHolder) parentData;
		}
		else
			holder = null;
		return holder != null ? holder.value : null;
	}

	/**
	 * Builds a PropertyValuesHolder from two attribute slots of a TypedArray. valueType 4 is
	 * resolved from the peeked types: a color on either end gives 3 (ints with ColorEvaluator),
	 * otherwise 0 (floats). Type 2 parses both strings as path data and animates node arrays.
	 * Other types read each end as a dimension (TypedValue type 5), a color (types 28 to 31) or a
	 * plain int or float. With only one end present, a single-value holder is built.
	 */
	public static PropertyValuesHolder createPropertyValuesHolder(TypedArray tArray, int valueType, int valueFromId, int valueToId, String propertyName)
	{
		TypedValue fromValue = tArray.peekValue(valueFromId);
		boolean hasFrom = fromValue != null;
		int fromType = hasFrom ? fromValue.type : 0;
		TypedValue toValue = tArray.peekValue(valueToId);
		boolean hasTo = toValue != null;
		int toType = hasTo ? toValue.type : 0;
		// Same inference as in loadValueAnimator. For example, a valueFrom of a color literal
		// peeks as a color type, so the holder becomes int-based with ColorEvaluator.
		if(valueType == 4)
		{
			if(hasFrom && isColorType(fromType) || hasTo && isColorType(toType))
				valueType = 3;
			else
				valueType = 0;
		}
		// isFloat is fixed once inference is done, so int type 1 and color type 3 both take the
		// int branch below.
		boolean isFloat = valueType == 0;
		PropertyValuesHolder result = null;
		if(valueType == 2)
		{
			String fromString = tArray.getString(valueFromId);
			String toString = tArray.getString(valueToId);
			PathDataNode[] nodesFrom = PathParser.createNodesFromPathData(fromString);
			PathDataNode[] nodesTo = PathParser.createNodesFromPathData(toString);
			// When only the end path parses, the holder has that single node array as its value.
			// When neither parses, no holder is returned.
			if(nodesFrom == null)
			{
				if(nodesTo != null)
				{
					return PropertyValuesHolder.ofObject(propertyName, new PathDataEvaluator(), new Object[]{nodesTo});
				}
				return null;
			}
			PathDataEvaluator pathEvaluator = new PathDataEvaluator();
			if(nodesTo != null)
			{
				// canMorph compares the two node lists. Incompatible paths abort inflation with
				// InflateException instead of producing a holder.
				if(!PathParser.canMorph(nodesFrom, nodesTo))
				{
					throw new InflateException(" Can't morph from " + fromString + " to " + toString);
				}
				return PropertyValuesHolder.ofObject(propertyName, pathEvaluator, nodesFrom, nodesTo);
			}
			return PropertyValuesHolder.ofObject(propertyName, pathEvaluator, new Object[]{nodesFrom});
		}
		ColorEvaluator evaluator;
		if(valueType == 3)
			evaluator = ColorEvaluator.INSTANCE;
		else
			evaluator = null;
		// Float branch. Dimensions (type 5) are read through getDimension so units are converted
		// to pixels; anything else goes through getFloat. If neither end is present, this branch
		// still builds a one-value holder of 0, taken from getFloat's default.
		if(isFloat)
		{
			if(hasFrom)
			{
				float fromFloat;
				if(fromType == 5)
					fromFloat = tArray.getDimension(valueFromId, 0.0f);
				else
					fromFloat = tArray.getFloat(valueFromId, 0.0f);
				result = hasTo
						? PropertyValuesHolder.ofFloat(propertyName, fromFloat,
						toType == 5 ? tArray.getDimension(valueToId, 0.0f) : tArray.getFloat(valueToId, 0.0f))
						: PropertyValuesHolder.ofFloat(propertyName, fromFloat);
			}
			else
			{
				result = PropertyValuesHolder.ofFloat(propertyName,
						toType == 5 ? tArray.getDimension(valueToId, 0.0f) : tArray.getFloat(valueToId, 0.0f));
			}
		}
		else if(hasFrom)
		{
			int fromInt;
			if(fromType == 5)
				fromInt = (int) tArray.getDimension(valueFromId, 0.0f);
			else if(isColorType(fromType))
				fromInt = tArray.getColor(valueFromId, 0);
			else
				fromInt = tArray.getInt(valueFromId, 0);
			if(hasTo)
			{
				result = PropertyValuesHolder.ofInt(propertyName, fromInt,
						toType == 5 ? (int) tArray.getDimension(valueToId, 0.0f)
						: isColorType(toType) ? tArray.getColor(valueToId, 0) : tArray.getInt(valueToId, 0));
			}
			else
			{
				result = PropertyValuesHolder.ofInt(propertyName, fromInt);
			}
		}
		else if(hasTo)
		{
			result = PropertyValuesHolder.ofInt(propertyName,
					toType == 5 ? (int) tArray.getDimension(valueToId, 0.0f)
					: isColorType(toType) ? tArray.getColor(valueToId, 0) : tArray.getInt(valueToId, 0));
		}
		// The evaluator is attached only for type 3. Color ints are then interpolated through
		// ColorEvaluator rather than the holder's default int evaluation.
		if(result != null && evaluator != null)
		{
			result.setEvaluator(evaluator);
		}
		return result;
	}

	/**
	 * Produces the same chain as createLazyModifier with isVertical false, except that it starts
	 * from an empty modifier. The chain is a horizontal clip, then LazyLayoutMeasure bound to the
	 * state's item handler, then LazyScrollModifier.
	 */
	public static Modifier2 createFocusModifier(ListLayoutState state)
	{
		ItemHandler itemHandler = state.itemHandler;
		return ModifierUtils.clip(ModifierCompanion.INSTANCE, AlignmentValues.HORIZONTAL)
				.then(new LazyLayoutMeasure(null, null, itemHandler, Orientation.Horizontal, state, null, true, true))
				.then(new LazyScrollModifier(state, false));
	}

	/**
	 * True for the TypedValue color-int types 28 to 31 (the ARGB8, RGB8, ARGB4 and RGB4 forms);
	 * every other type is false.
	 */
	public static boolean isColorType(int i)
	{
		return i >= 28 && i <= 31;
	}

	/**
	 * Tests a·p <= d for plane coefficients (a, b, c, d) and the first three components of points.
	 * For example, plane (0, 0, 1, 2) accepts (5, 5, 1) because 1 <= 2, and rejects (0, 0, 3). The
	 * fourth point component is ignored, and only the length of planeCoeffs is checked.
	 */
	public static boolean isInsidePlane(float[] points, float[] planeCoeffs)
	{
		Checks.checkArgument("Expecting 4 plane parameters", planeCoeffs.length == 4);
		float dotX = planeCoeffs[0] * points[0];
		float dotXY = planeCoeffs[1] * points[1] + dotX;
		return planeCoeffs[2] * points[2] + dotXY <= planeCoeffs[3];
	}

	/**
	 * ASCII-only test: accented and other non-ASCII capitals return false.
	 */
	public static boolean isUpperCaseAscii(char c)
	{
		boolean var;
		if(c >= 'A' && c <= 'Z')
			var = true;
		else
			var = false;
		return var;
	}

	/**
	 * Appends a TestTagNode carrying str after the existing elements of the chain.
	 */
	public static final Modifier2 withTestTag(Modifier2 modifier2, String str)
	{
		return modifier2.then(new TestTagNode(str));
	}

	/**
	 * Inflates one animator element, using the given ObjectAnimator or a fresh ValueAnimator. It
	 * reads timing from STYLEABLE_ANIMATOR. When a property array exists, it either samples a path
	 * into X/Y float holders or sets a single property name. Each attribute is read only if the
	 * parser reports it in the android namespace, so absent ones keep defaults: 300 ms duration,
	 * zero delay, zero repeats, repeat mode 1 and no interpolator.
	 */
	public static ValueAnimator loadValueAnimator(Context context, Resources resources, Resources.Theme theme, AttributeSet attrs, ObjectAnimator oAnimator, XmlResourceParser xmlParser)
	{
		TypedArray typedArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, SharedDefs.STYLEABLE_ANIMATOR);
		TypedArray propertyArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, SharedDefs.STYLEABLE_PROPERTY_ANIMATOR);
		ValueAnimator animator;
		if(oAnimator == null)
			animator = new ValueAnimator();
		else
			animator = oAnimator;
		// Fixed indices into STYLEABLE_ANIMATOR are used here and below: 1 duration, 2 start
		// offset, 3 repeat count, 4 repeat mode, 5 and 6 from/to, 7 value type, 0 interpolator.
		// They must stay in step with that array's order.
		long duration = TypedArrayUtils.hasAttribute(xmlParser, "duration") ? typedArray.getInt(1, 300) : 300;
		long startDelay = xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startOffset") != null
				? typedArray.getInt(2, 0) : 0;
		int valueType;
		if(xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "valueType") != null)
			valueType = typedArray.getInt(7, 4);
		else
			valueType = 4;
		// Values are set only when both valueFrom and valueTo appear in the XML. A single end
		// leaves the animator without values from this block.
		if(xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "valueFrom") != null
				&& xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "valueTo") != null)
		{
			// Resolving the type here means valueType is never 4 when createPropertyValuesHolder
			// receives it, so its own inference step does not run again.
			if(valueType == 4)
			{
				TypedValue fromValue = typedArray.peekValue(5);
				boolean hasFrom = fromValue != null;
				int fromType = hasFrom ? fromValue.type : 0;
				TypedValue toValue = typedArray.peekValue(6);
				boolean hasTo = toValue != null;
				int toType = hasTo ? toValue.type : 0;
				if(hasFrom && isColorType(fromType) || hasTo && isColorType(toType))
					valueType = 3;
				else
					valueType = 0;
			}
			PropertyValuesHolder holder = createPropertyValuesHolder(typedArray, valueType, 5, 6, "");
			if(holder != null)
			{
				animator.setValues(holder);
			}
		}
		animator.setDuration(duration);
		animator.setStartDelay(startDelay);
		animator.setRepeatCount(xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "repeatCount")
				!= null ? typedArray.getInt(3, 0) : 0);
		animator.setRepeatMode(xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "repeatMode")
				!= null ? typedArray.getInt(4, 1) : 1);
		if(propertyArray != null)
		{
			ObjectAnimator objectAnimator = (ObjectAnimator) animator;
			// pathData takes precedence over propertyName. With a path, the animator gets separate
			// X and Y holders, and propertyName is not read at all.
			String pathData = TypedArrayUtils.getNamedString(propertyArray, xmlParser, "pathData", 1);
			if(pathData != null)
			{
				String propertyXName = TypedArrayUtils.getNamedString(propertyArray, xmlParser, "propertyXName", 2);
				String propertyYName = TypedArrayUtils.getNamedString(propertyArray, xmlParser, "propertyYName", 3);
				// A path needs at least one target property. Either name alone is accepted, and
				// only that axis then gets a holder.
				if(propertyXName == null && propertyYName == null)
				{
					throw new InflateException(propertyArray.getPositionDescription()
							+ " propertyXName or propertyYName is needed for PathData");
				}
				Path path = new Path();
				PathDataNode[] nodesFromPathData = PathParser.createNodesFromPathData(pathData);
				// Malformed path data is logged and makes the whole call return null rather than
				// throwing.
				try
				{
					PathParser.nodesToPath(nodesFromPathData, path);
				}
				catch(RuntimeException runTEx)
				{
					Logger.error("Error in parsing ".concat(pathData), runTEx);
					return null;
				}
				PathMeasure mPathMeasure = new PathMeasure(path, false);
				// Holds the cumulative start offset of each contour along the whole path. For
				// contours of length 10 and 30, the list becomes [0, 10, 40].
				ArrayList<Float> contourLengthsRef = new ArrayList<>();
				contourLengthsRef.add(Float.valueOf(0.0f));
				float totalLength = 0.0f;
				do
				{
					totalLength = mPathMeasure.getLength() + totalLength;
					contourLengthsRef.add(Float.valueOf(totalLength));
				}
				while(mPathMeasure.nextContour());
				PathMeasure pointMeasure = new PathMeasure(path, false);
				// Samples every 0.5 units of length, capped at 100 points. A 20-unit path gives 41
				// points 0.5 apart; a 100-unit path gives 100 points about 1.01 apart.
				int pointCount = Math.min(100, (int) (totalLength / 0.5f) + 1);
				float[] xValues = new float[pointCount];
				float[] yValues = new float[pointCount];
				float[] position = new float[2];
				float step = totalLength / (pointCount - 1);
				float distance = 0.0f;
				int contourIndex = 0;
				// A second PathMeasure is walked in step with the samples, and each position is
				// asked relative to the current contour's start. When the next sample distance
				// passes the next cumulative boundary, the measure moves to the next contour and
				// contourIndex advances; otherwise contourIndex is restored.
				for(int i = 0; i < pointCount; i++)
				{
					float contourStart = contourLengthsRef.get(contourIndex);
					int currentContour = contourIndex;
					pointMeasure.getPosTan(distance - contourStart, position, null);
					xValues[i] = position[0];
					yValues[i] = position[1];
					contourIndex = currentContour + 1;
					distance += step;
					if(contourIndex < contourLengthsRef.size() && distance > contourLengthsRef.get(contourIndex))
					{
						pointMeasure.nextContour();
					}
					else
					{
						contourIndex = currentContour;
					}
				}
				PropertyValuesHolder xHolder;
				if(propertyXName != null)
					xHolder = PropertyValuesHolder.ofFloat(propertyXName, xValues);
				else
					xHolder = null;
				PropertyValuesHolder yHolder;
				if(propertyYName != null)
					yHolder = PropertyValuesHolder.ofFloat(propertyYName, yValues);
				else
					yHolder = null;
				// The earlier check guarantees that at least one of the two holders is non-null,
				// so setValues always receives a real holder.
				if(xHolder == null)
				{
					objectAnimator.setValues(yHolder);
				}
				else if(yHolder == null)
				{
					objectAnimator.setValues(xHolder);
				}
				else
				{
					objectAnimator.setValues(xHolder, yHolder);
				}
			}
			else
			{
				// Without pathData, the property name comes straight from the XML, and the values
				// are those set earlier from valueFrom and valueTo.
				objectAnimator.setPropertyName(TypedArrayUtils.getNamedString(propertyArray, xmlParser, "propertyName", 0));
			}
		}
		int resourceId;
		if(xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "interpolator") != null)
			resourceId = typedArray.getResourceId(0, 0);
		else
			resourceId = 0;
		// A resource id of 0 means no interpolator attribute, so the animator keeps its default. A
		// resolved id that yields no interpolator fails checkNotNull.
		if(resourceId > 0)
		{
			Interpolator interpolator = AnimationUtils.loadInterpolator(context, resourceId);
			CommonUtils.checkNotNull(interpolator, "Failed to parse interpolator, no start tag found");
			animator.setInterpolator(interpolator);
		}
		// A TypedArray must not be read after recycle, which is why every read above happens
		// before this point.
		typedArray.recycle();
		if(propertyArray != null)
		{
			propertyArray.recycle();
		}
		return animator;
	}

	/**
	 * Returns initial for an empty array, so the caller chooses the floor. For example, ({3, 9,
	 * 4}, 5) gives 9 and ({}, 5) gives 5.
	 */
	public static int maxOfArray(int[] nums, int initial)
	{
		for(int num : nums)
		{
			initial = Math.max(initial, num);
		}
		return initial;
	}

	/**
	 * Remembers a ListLayoutClick factory, replacing it only when changedInt(0) reports a change.
	 * rememberSaveable then restores the ListLayoutState through ListLayoutState.SAVER, or creates
	 * it through that factory when nothing was saved.
	 */
	public static final ListLayoutState rememberDefaultState(Composer composer)
	{
		Object[] inputs = new Object[0];
		boolean changed = composer.changedInt(0);
		Object cached = composer.rememberedValue();
		if(changed || cached == ComposeConstants.EMPTY)
		{
			cached = new ListLayoutClick((byte) 0);
			composer.updateRememberedValue(cached);
		}
		ClickHandler2 persistentCompose = (ClickHandler2) cached;
		return (ListLayoutState) SaveableUtils.rememberSaveable(inputs, ListLayoutState.SAVER, persistentCompose, composer, 0);
	}

	/**
	 * Throws IndexOutOfBoundsException for a negative i. For example, (-1, "get") gives "Illegal
	 * index -1, get expects only non-negative indices". Zero and positive values return silently.
	 */
	public static final void checkNonNegativeIndex(int i, String str)
	{
		StringBuilder cCStringBuilder;
		if(i < 0)
		{
			cCStringBuilder = new StringBuilder();

			cCStringBuilder.append("Illegal index ");

			cCStringBuilder.append(i);

			cCStringBuilder.append(", ");

			cCStringBuilder.append(str);

			cCStringBuilder.append(" expects only non-negative indices");

			String string = cCStringBuilder.toString();

			throw new IndexOutOfBoundsException(string);
		}
		else return;
	}

	/**
	 * Builds the lazy-list chain in order: the incoming modifier, a clip along the chosen axis,
	 * LazyLayoutMeasure bound to the state's item handler and orientation, then LazyScrollModifier
	 * receiving isVertical.
	 */
	public static Modifier2 createLazyModifier(Modifier2 mod, ListLayoutState state, boolean isVertical)
	{
		Orientation vertical = Orientation.Vertical;
		Orientation orientation;
		if(isVertical)
			orientation = vertical;
		else
			orientation = Orientation.Horizontal;
		ItemHandler itemHandler = state.itemHandler;
		ModifierCompanion companion = ModifierCompanion.INSTANCE;
		return mod.then(orientation == vertical
				? ModifierUtils.clip(companion, AlignmentValues.VERTICAL)
				: ModifierUtils.clip(companion, AlignmentValues.HORIZONTAL))
				.then(new LazyLayoutMeasure(null, null, itemHandler, orientation, state, null, true, true))
				.then(new LazyScrollModifier(state, isVertical));
	}

	/**
	 * Fills the accessibility node's CollectionInfo. An explicit COLLECTION_INFO semantics
	 * property is copied as is. Otherwise, for a SELECTABLE_GROUP, children carrying SELECTED are
	 * collected and reported as one row or one column. With neither, the node is left untouched.
	 */
	public static final void setCollectionInfo(AccessibilityHolder semanticsNodeHolder, SemanticsNode node)
	{
		AccessibilityNodeInfo accessNodeInfo = semanticsNodeHolder.node;
		SemanticsConfig config = node.getConfig();
		SemanticsPropertyKey collectionKey = SemanticsProperties.COLLECTION_INFO;
		Object propertyObject = config.properties.get(collectionKey);
		Object none = null;
		CollectionInfo collectionInfo = (CollectionInfo) (propertyObject == null ? null : propertyObject);
		if(collectionInfo != null)
		{
			accessNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
			return;
		}
		ArrayList collection = new ArrayList<>();
		SemanticsConfig groupConfig = node.getConfig();
		SemanticsPropertyKey groupKey = SemanticsProperties.SELECTABLE_GROUP;
		Object groupValue = groupConfig.properties.get(groupKey);
		if((groupValue != null ? groupValue : none) != null)
		{
			List children = SemanticsNode.collectChildren(4, node);
			int size = children.size();
			for(int i = 0; i < size; i++)
			{
				SemanticsNode childNode = (SemanticsNode) children.get(i);
				SemanticsConfig childConfig = childNode.getConfig();
				SemanticsPropertyKey selectedKey = SemanticsProperties.SELECTED;
				if(childConfig.properties.contains(selectedKey))
				{
					collection.add(childNode);
				}
			}
		}
		// If isDescendingByDistance returns true, the n selected children form 1 row of n columns;
		// otherwise they form n rows of 1 column. For example, 3 children give 1x3 or 3x1.
		if(!collection.isEmpty())
		{
			boolean horizontal = isDescendingByDistance(collection);
			int columnCount = 1;
			int rowCount;
			if(horizontal)
			{
				columnCount = collection.size();
				rowCount = 1;
			}
			else
			{
				rowCount = collection.size();
			}
			accessNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, 0));
		}
	}

	/**
	 * Describes a continuation for debugging. Dispatched continuations use their own toString;
	 * others get toString plus "@" and the identity hash in hex. If toString throws, the throwable
	 * is held in a FailureResult, and the fallback uses the class name instead, so the failure is
	 * not propagated.
	 */
	public static final String safeToString(ContinuationStub continuation)
	{
		if(continuation instanceof DispatchedContinuationStub)
		{
			return ((DispatchedContinuationStub) continuation).toString();
		}
		Object result;
		try
		{
			result = continuation + "@" + identityHashHex(continuation);
		}
		catch(Throwable t)
		{
			result = new FailureResult(t);
		}
		return (String) (ResultUtils.exceptionOrNull(result) != null
				? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHashHex(continuation)).toString()
				: result);
	}

	/**
	 * Copies the string only after finding the first uppercase letter, so a string with none is
	 * returned as the same instance. XOR with 0x20 maps 'A'..'Z' to 'a'..'z'; for example, 'Q'
	 * (0x51) becomes 'q' (0x71).
	 */
	public static String toLowerCaseAscii(String str)
	{
		int strLength = str.length();

		for(int i = 0; i < strLength; i++)
		{
			if(isUpperCaseAscii(str.charAt(i)))
			{
				char[] cArray = str.toCharArray();
				// The inner loop continues from the first capital using the same i, and the method
				// returns from inside the loop, so the outer loop never resumes.
				while(i < strLength)
				{
					char lowerCase = cArray[i];
					if(isUpperCaseAscii(lowerCase))
					{
						cArray[i] = (char)(lowerCase ^ 0x20);
					}
					i = i + 1;
				}
				return String.valueOf(cArray);
			}
		}
		return str;
	}

	/**
	 * Mirror of toLowerCaseAscii for 'a'..'z'. Non-ASCII letters pass unchanged, and the same
	 * instance comes back when nothing needs changing.
	 */
	public static String toUpperCaseAscii(String string)
	{

		int length = string.length();
		for(int i = 0; i < length; i++)
		{
			char originalChar = string.charAt(i);
			if(originalChar >= 'a' && originalChar <= 'z')
			{
				char[] chars = string.toCharArray();
				while(i < length)
				{
					char charN = chars[i];
					if(charN >= 'a' && charN <= 'z')
					{
						chars[i] = (char)(charN ^ 0x20);
					}
					i = i + 1;
				}
				return String.valueOf(chars);
			}
		}
		return string;
	}

	/**
	 * Multiplies each four-component point in cellScope2 by the column-major matrix mat using
	 * Matrix.multiplyMV. It then divides x, y and z by the resulting w and sets w to 1; for
	 * example, (2, 4, 6, 2) becomes (1, 2, 3, 1). A w of 0 gives infinite or NaN coordinates.
	 * Results go into a growable array that is wrapped as a list of exactly count elements.
	 */
	public static CellScope transformPoints(float[] mat, CellScope cellScope2)
	{
		PreconditionsCheck.checkNonnegative(4, "initialCapacity");
		Object[] objArray = new Object[4];
		int index = 0;
		int count = 0;
		while(index < cellScope2.size)
		{
			float[] outArray = new float[4];
			float[] point = (float[]) cellScope2.get(index);
			Matrix.multiplyMV(outArray, 0, mat, 0, point, 0);
			float x = outArray[0];
			float w = outArray[3];
			outArray[0] = x / w;
			outArray[1] /= w;
			outArray[2] /= w;
			outArray[3] = 1.0f;
			int length = objArray.length;
			int newCount = count + 1;
			// expandedCapacity decides the growth, so the backing array, which starts at 4 slots,
			// is reallocated only when it cannot hold newCount entries.
			int capacity = CapacityUtils.expandedCapacity(length, newCount);
			if(capacity > objArray.length)
			{
				objArray = Arrays.copyOf(objArray, capacity);
			}
			objArray[count] = outArray;
			index++;
			count = newCount;
		}
		return ImmutableLists.asImmutableList(count, objArray);
	}

	/**
	 * Appends a PointerInputNode for pointerHandler at the end of the chain.
	 */
	public static final Modifier2 withPointerHandler(Modifier2 modifier2, PointerHandler pointerHandler)
	{
		PointerInputNode pl1 = new PointerInputNode(pointerHandler);

		return modifier2.then(pl1);
	}

	/**
	 * Draws a clickable card, 120 dp tall, whose content shows the chapter image. The image URL is
	 * resolved through the current ImageUrlResolver at a width of 120 dp in pixels, and it is
	 * cached until chapterInfo or density changes. A width state starting at 213.33333 dp is
	 * remembered once and passed to the content lambda with the URL. Defaults bits 0x10 and 0x20
	 * replace longClick and child with null.
	 */
	public static final void ChapterImage(ChapterInfo chapterInfo, ClickHandler2 clickHandler, Modifier2 modifier2, float scale, ClickHandler2 longClick, ItemHandler child, Composer composer, int changed, int defaults)
	{
		chapterInfo.getClass();
		clickHandler.getClass();
		composer.startRestartGroup(-958221778);
		// Each parameter owns a 3-bit slot in dirty. Slot 0 uses 4 or 2 for changed or unchanged,
		// slot 1 uses 32 or 16, slot 2 uses 256 or 128, and so on by factors of 8.
		int dirty = (composer.changedInstance(chapterInfo) ? 4 : 2) | changed | (composer.changedInstance(clickHandler) ? 32 : 16);
		if((changed & 0x180) == 0)
		{
			dirty |= composer.changed(modifier2) ? 256 : 128;
		}
		// 0xc00 writes 6 into slot 3 (scale) without asking the composer. The scale value
		// therefore never causes re-execution by itself.
		int dirtyWithScale = dirty | 0xc00;
		int longClickDefault = defaults & 0x10;
		int dirty2;
		ClickHandler2 onLongClick;
		if(longClickDefault != 0)
		{
			dirty2 = dirty | 0x6c00;
			onLongClick = longClick;
		}
		else
		{
			onLongClick = longClick;
			dirty2 = dirtyWithScale | (composer.changedInstance(longClick) ? 16384 : 8192);
		}
		int childDefault = defaults & 0x20;
		int dirty3;
		ItemHandler content;
		if(childDefault != 0)
		{
			dirty3 = dirty2 | 0x30000;
			content = child;
		}
		else
		{
			content = child;
			dirty3 = dirty2 | (composer.changed(child) ? 131072 : 65536);
		}
		boolean unchanged = false;
		// The body can be skipped only when (dirty3 & 0x12493) equals 74898 (0x12492). That means
		// bit 0 is clear and slots 0 to 5 all carry the unchanged bit.
		if(composer.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898))
		{
			if(longClickDefault != 0)
			{
				onLongClick = null;
			}
			if(childDefault != 0)
			{
				content = null;
			}
			Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
			ImageUrlResolver resolver = (ImageUrlResolver) composer.consume(ImageLocals.LOCAL_IMAGE_URL_RESOLVER);
			// changed(density) is joined with a non-short-circuit |, so it is evaluated on every
			// pass whatever the chapterInfo result was.
			boolean invalid = ((dirty3 & 0xe) == 4 || composer.changed(chapterInfo) ? true : unchanged) | composer.changed(density);
			Object cachedUrl = composer.rememberedValue();
			EmptyValue empty = ComposeConstants.EMPTY;
			if(invalid || cachedUrl == empty)
			{
				UUID itemId = chapterInfo.itemId;
				ImageType type = ImageType.CHAPTER;
				String tag = chapterInfo.tag;
				int index = chapterInfo.index;
				// Requests the CHAPTER image for this chapter's index and tag, sized to 120 dp in
				// pixels; for example, 360 px at density 3.
				cachedUrl = ImageUrlResolver.getItemImageUrl(resolver, itemId, type, null, density.roundToPx(120.0f), tag, index, 64764);
				composer.updateRememberedValue(cachedUrl);
			}
			String imageUrl = (String) cachedUrl;
			Object cachedWidth = composer.rememberedValue();
			if(cachedWidth == empty)
			{
				cachedWidth = SnapshotStateUtils.mutableStateOf(new DpValue(213.33333f));
				composer.updateRememberedValue(cachedWidth);
			}
			MutableState widthState = (MutableState) cachedWidth;
			CardUtils.ClickableCard(clickHandler, SizeModifiers.height(modifier2, 120.0f), onLongClick, null, null, null, null, null, content,
					SharedDefs.composableLambda(-999799688, new ComposeLambda8((byte) 1, widthState, imageUrl, density, chapterInfo), composer), composer,
					dirty3 >> 3 & 0xe | 0x30000000 | dirty3 >> 6 & 0x380 | dirty3 << 9 & 0xe000000, 248);
			// After a full run, scale is set to 120. The restart block below therefore re-invokes
			// with 120 regardless of what the caller passed.
			scale = 120.0f;
		}
		else
		{
			composer.skipToGroupEnd();
		}
		// A non-null scope means something read inside can trigger recomposition. The block stored
		// here then re-runs ChapterImage with the current arguments and the original flag words.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new ChapterImageLambda(chapterInfo, clickHandler, modifier2, scale, onLongClick, content, changed, defaults);
		}
	}

	/**
	 * Draws the menu for a library item. It remembers three pieces of local state: the open
	 * chooser, the delete-confirmation flag and the play-with flag. The entry list is rebuilt from
	 * the item, its context and options when resources, item or context change, and shown with
	 * showMenuDialog. Up to three follow-up dialogs then appear, driven by that state. Entry
	 * actions close over menu, item and clickHandler so a pick calls back into ItemMenu.
	 */
	public static final void ItemActionMenu(ClickHandler2 clickHandler, MenuItemOptions options, Function2 navigate, String collectionId, ItemMenu menu, Composer composer, int changed)
	{
		clickHandler.getClass();
		menu.getClass();
		composer.startRestartGroup(-197184601);
		int dirty = ((changed & 6) == 0 ? (composer.changedInstance(clickHandler) ? 4 : 2) | changed : changed) | (composer.changedInstance(options) ? 32 : 16);
		if((changed & 0x180) == 0)
		{
			dirty |= composer.changedInstance(navigate) ? 256 : 128;
		}
		int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(collectionId) ? 2048 : 1024) : dirty) | (composer.changed(menu) ? 16384 : 8192);
		// Mask 0x2493 covers bit 0 plus slots 0 to 4. A value of 9362 (0x2492) means all five
		// parameters reported unchanged, and only then is the body skipped.
		if(composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362))
		{
			ItemSelection item = options.item;
			ItemContext itemContext = options.context;
			Resources resources = (Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES);
			Object cachedChooser = composer.rememberedValue();
			EmptyValue empty = ComposeConstants.EMPTY;
			if(cachedChooser == empty)
			{
				cachedChooser = SnapshotStateUtils.mutableStateOf(null);
				composer.updateRememberedValue(cachedChooser);
			}
			MutableState chooserState = (MutableState) cachedChooser;
			Object cachedDelete = composer.rememberedValue();
			if(cachedDelete == empty)
			{
				cachedDelete = SnapshotStateUtils.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedDelete);
			}
			MutableState deleteState = (MutableState) cachedDelete;
			Object cachedPlayWithState = composer.rememberedValue();
			if(cachedPlayWithState == empty)
			{
				cachedPlayWithState = SnapshotStateUtils.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedPlayWithState);
			}
			MutableState playWithState = (MutableState) cachedPlayWithState;
			// Non-short-circuit | runs all three changed calls on every pass, so each comparison
			// is recorded every time.
			boolean invalid = composer.changed(resources) | composer.changed(item) | composer.changed(itemContext);
			Object cachedItems = composer.rememberedValue();
			if(invalid || cachedItems == empty)
			{
				boolean played = item.isPlayed();
				BaseItemDto dto = item.dto;
				boolean favorite = item.isFavorite();
				UUID seriesId = dto.getSeriesId();
				String sourceId;
				UUID sourceUuid;
				// A context source id that does not parse as a UUID yields null. The stream
				// entries below then fall back to the first media source.
				if(itemContext != null && (sourceId = itemContext.source.getId()) != null)
				{
					sourceUuid = UUIDSerializerKt.toUUIDOrNull(sourceId);
				}
				else
				{
					sourceUuid = null;
				}
				// Set to 1 when the context holds a version choice or any audio or subtitle
				// choice; with no context, it is 0. It is used only to offer the
				// clear-track-choices entry.
				int hasTrackChoices = (itemContext != null ? itemContext.versionChoice : null) == null
						&& (itemContext == null || itemContext.audioChoices.isEmpty() && itemContext.subtitleChoices.isEmpty()) ? 0 : 1;
				ChooseVersionAction chooseVersion = new ChooseVersionAction(resources, item, itemContext, menu, clickHandler, chooserState, (byte) 0);
				ChooseStreamAction chooseStream = new ChooseStreamAction(navigate, item, itemContext, resources, collectionId, menu, clickHandler, chooserState, (byte) 2);
				ItemMenuAction showMediaInfo = new ItemMenuAction(menu, item, (byte) 9);
				BoundAction clearChoices = new BoundAction(menu, itemContext, (byte) 24);
				StateSetter showDelete = new StateSetter(deleteState, (byte) 28);
				StateSetter showPlayWith = new StateSetter(playWithState, (byte) 29);
				MutableListBuilder items = CollectionUtils2.createListBuilder();
				boolean showGoTo = options.showGoTo;
				boolean showStreams = options.showStreamChoices;
				// Entries are added in display order: go to; play, or resume and restart; shuffle;
				// stream choices and versions; add to queue; playlist removal and addition;
				// delete; continue-watching and next-up removal; watched and favorite toggles;
				// album, artist and series navigation; media info; clear choices; play with; send
				// log.
				if(showGoTo && dto.getType() != BaseItemKind.AUDIO)
				{
					String label = resources.getString(R.string.go_to);
					IconVector icon = LayoutIcons.goToIcon();
					ItemMenuAction action = new ItemMenuAction(menu, item, (byte) 0);
					items.add(new MenuItemModel(label, icon, null, true, action, 4));
				}
				if(ItemKinds.PLAYABLE.contains(dto.getType()))
				{
					// A positive playback position offers resume and restart. A position of zero
					// offers a single play entry.
					if(Durations.compare(item.getPlaybackPosition(), 0L) > 0)
					{
						String resumeLabel = resources.getString(R.string.resume);
						IconVector resumeIcon = PlayIcons.playIcon();
						ItemMenuAction resumeAction = new ItemMenuAction(menu, item, (byte) 4);
						items.add(new MenuItemModel(resumeLabel, resumeIcon, null, true, resumeAction, 4));
						String restartLabel = resources.getString(R.string.restart);
						IconVector restartIcon = PlaybackWidgets.restartIcon();
						ItemMenuAction restartAction = new ItemMenuAction(menu, item, (byte) 6);
						items.add(new MenuItemModel(restartLabel, restartIcon, null, true, restartAction, 4));
					}
					else
					{
						String playLabel = resources.getString(R.string.play);
						IconVector playIcon = PlayIcons.playIcon();
						ItemMenuAction playAction = new ItemMenuAction(menu, item, (byte) 7);
						items.add(new MenuItemModel(playLabel, playIcon, null, true, playAction, 4));
					}
				}
				if(ItemKinds.SHUFFLEABLE.contains(dto.getType()))
				{
					String label = resources.getString(R.string.shuffle);
					ItemMenuAction action = new ItemMenuAction(menu, item, (byte) 8);
					items.add(new MenuItemModel(label, R.string.fa_shuffle, true, action));
				}
				if(showStreams)
				{
					List<MediaSourceInfo> mediaSources = dto.getMediaSources();
					if(mediaSources != null && !mediaSources.isEmpty())
					{
						MediaSourceInfo source;
						// Searches for the media source whose id parses to the chosen UUID. Ids
						// that do not parse compare as null. If no source matches, the first
						// source is used.
						if(sourceUuid != null)
						{
							Iterator<MediaSourceInfo> iterator = mediaSources.iterator();
							Object match;
							String matchId;
							do
							{
								if(!iterator.hasNext())
								{
									match = null;
									break;
								}
								match = iterator.next();
								matchId = ((MediaSourceInfo) match).getId();
							}
							while(!SharedDefs.areEqual(matchId != null ? UUIDSerializerKt.toUUIDOrNull(matchId) : null, sourceUuid));
							source = (MediaSourceInfo) match;
							if(source == null)
							{
								source = (MediaSourceInfo) CollectionUtils.firstOrNull(mediaSources);
							}
						}
						else
						{
							source = (MediaSourceInfo) CollectionUtils.firstOrNull(mediaSources);
						}
						if(source != null)
						{
							List<MediaStream> mediaStreams = source.getMediaStreams();
							if(mediaStreams != null && !mediaStreams.isEmpty())
							{
								int audioCount;
								if(mediaStreams.isEmpty())
								{
									audioCount = 0;
								}
								else
								{
									Iterator<MediaStream> iterator = mediaStreams.iterator();
									audioCount = 0;
									while(iterator.hasNext())
									{
										// Counts audio streams. The < 0 test catches the count
										// overflowing past Integer.MAX_VALUE and reports it
										// through throwCountOverflow.
										if(iterator.next().getType() == MediaStreamType.AUDIO && ++audioCount < 0)
										{
											CollectionUtils2.throwCountOverflow();
											throw null;
										}
									}
								}
								int subtitleCount;
								if(mediaStreams.isEmpty())
								{
									subtitleCount = 0;
								}
								else
								{
									Iterator<MediaStream> iterator = mediaStreams.iterator();
									subtitleCount = 0;
									while(iterator.hasNext())
									{
										if(iterator.next().getType() == MediaStreamType.SUBTITLE && ++subtitleCount < 0)
										{
											CollectionUtils2.throwCountOverflow();
											throw null;
										}
									}
								}
								// The audio choice needs at least two audio streams, while one
								// subtitle stream is enough for the subtitle choice. For example,
								// 1 audio and 1 subtitle stream give only the subtitle entry.
								if(audioCount > 1)
								{
									String label = resources.getString(R.string.choose_stream, resources.getString(R.string.audio));
									StreamChoiceAction action = new StreamChoiceAction(chooseStream, (byte) 0);
									items.add(new MenuItemModel(label, R.string.fa_volume_low, false, action));
								}
								if(subtitleCount > 0)
								{
									String label = resources.getString(R.string.choose_stream, resources.getString(R.string.subtitles));
									StreamChoiceAction action = new StreamChoiceAction(chooseStream, (byte) 1);
									items.add(new MenuItemModel(label, R.string.fa_closed_captioning, false, action));
								}
							}
						}
						// The version choice needs more than one media source, whether or not a
						// source was matched above.
						if(mediaSources.size() > 1)
						{
							String label = resources.getString(R.string.choose_stream, resources.getString(R.string.version));
							ClickAction action = new ClickAction(chooseVersion, (byte) 18);
							items.add(new MenuItemModel(label, R.string.fa_file_video, false, action));
						}
					}
				}
				if(dto.getType() == BaseItemKind.MUSIC_ALBUM || dto.getType() == BaseItemKind.AUDIO)
				{
					String label = resources.getString(R.string.add_to_queue);
					IconVector icon = SharedDefs.addToQueueIcon();
					ItemMenuAction action = new ItemMenuAction(menu, item, (byte) 10);
					items.add(new MenuItemModel(label, icon, null, true, action, 4));
				}
				if(options.canRemoveFromPlaylist)
				{
					TripleAction action = new TripleAction(menu, options, item, (byte) 11);
					items.add(new MenuItemModel(R.string.remove_from_playlist, R.string.fa_circle_xmark, 0L, action, 4));
				}
				ItemMenuAction addToPlaylist = new ItemMenuAction(menu, item, (byte) 1);
				items.add(new MenuItemModel(R.string.add_to_playlist, R.string.fa_list_ul, 0L, addToPlaylist, 4));
				if(options.canDelete)
				{
					String label = resources.getString(R.string.delete);
					IconVector icon = ActionIcons.deleteIcon();
					long deleteColor = ColorValue.withAlpha(ColorValue.RED, 0.8f);
					ColorValue color = new ColorValue(deleteColor);
					ClickAction action = new ClickAction(showDelete, (byte) 15);
					items.add(new MenuItemModel(label, icon, color, false, action));
				}
				// Offered only for an item that is not marked played and has a positive playback
				// position.
				if(options.canRemoveContinueWatching && (!played && Durations.compare(item.getPlaybackPosition(), 0L) > 0))
				{
					ItemMenuAction action = new ItemMenuAction(menu, item, (byte) 2);
					items.add(new MenuItemModel(R.string.remove_continue_watching, R.string.fa_eye, 0L, action, 4));
				}
				if(options.canRemoveNextUp && dto.getType() == BaseItemKind.EPISODE && dto.getSeriesId() != null)
				{
					ItemMenuAction action = new ItemMenuAction(menu, item, (byte) 3);
					items.add(new MenuItemModel(R.string.remove_next_up, R.string.fa_tag, 0L, action, 4));
				}
				// Label and icon name the action to take. A played item is offered "mark
				// unwatched" with fa_eye; an unplayed one is offered "mark watched" with
				// fa_eye_slash.
				int watchedLabel;
				int watchedIcon;
				if(played)
				{
					watchedLabel = R.string.mark_unwatched;
					watchedIcon = R.string.fa_eye;
				}
				else
				{
					watchedLabel = R.string.mark_watched;
					watchedIcon = R.string.fa_eye_slash;
				}
				StateToggle watchedToggle = new StateToggle(menu, item, played, (byte) 0);
				items.add(new MenuItemModel(watchedLabel, watchedIcon, 0L, watchedToggle, 4));
				int favoriteLabel = favorite ? R.string.remove_favorite : R.string.add_favorite;
				long favoriteColor = favorite ? ColorValue.RED : ColorValue.UNSPECIFIED;
				StateToggle favoriteToggle = new StateToggle(menu, item, favorite, (byte) 1);
				items.add(new MenuItemModel(favoriteLabel, R.string.fa_heart, favoriteColor, true, favoriteToggle));
				UUID albumId = dto.getAlbumId();
				if(albumId != null)
				{
					String label = resources.getString(R.string.go_to_album);
					NavigateToItemAction action = new NavigateToItemAction(menu, albumId, (byte) 0);
					items.add(new MenuItemModel(label, R.string.fa_compact_disc, true, action));
				}
				List<NameGuidPair> artistItems = dto.getArtistItems();
				if(artistItems != null)
				{
					NameGuidPair pair = (NameGuidPair) CollectionUtils.firstOrNull(artistItems);
					if(pair != null)
					{
						UUID artistId = pair.getId();
						if(artistId != null)
						{
							String label = resources.getString(R.string.go_to_artist);
							NavigateToItemAction action = new NavigateToItemAction(menu, artistId, (byte) 1);
							items.add(new MenuItemModel(label, R.string.fa_user, true, action));
						}
					}
				}
				if(seriesId != null)
				{
					String label = resources.getString(R.string.go_to_series);
					IconVector icon = IconCache.arrowForward;
					// The vector icon is built on first use and stored in IconCache.arrowForward.
					// Later calls find it there and skip the building.
					if(icon == null)
					{
						// The path commands trace the icon in a 24 by 24 viewport. Relative
						// commands depend on the point before them, so their order matters.
						ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
						int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
						long black = ColorValue.BLACK;
						SolidColorBrush brush = new SolidColorBrush(black);
						PathBuilder pathBuilder = new PathBuilder((byte) 3);
						pathBuilder.moveTo(12.0f, 4.0f);
						pathBuilder.lineToRelative(-1.41f, 1.41f);
						pathBuilder.lineTo(16.17f, 11.0f);
						pathBuilder.horizontalLineTo(4.0f);
						pathBuilder.verticalLineToRelative(2.0f);
						pathBuilder.horizontalLineToRelative(12.17f);
						pathBuilder.lineToRelative(-5.58f, 5.59f);
						pathBuilder.lineTo(12.0f, 20.0f);
						pathBuilder.lineToRelative(8.0f, -8.0f);
						pathBuilder.close();
						ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 2, 1.0f, 14336);
						icon = builder.build();
						IconCache.arrowForward = icon;
					}
					NavigateToItemAction action = new NavigateToItemAction(menu, seriesId, (byte) 2);
					items.add(new MenuItemModel(label, icon, null, true, action, 4));
				}
				Collection sourcesForInfo = dto.getMediaSources();
				if(sourcesForInfo != null && !sourcesForInfo.isEmpty())
				{
					String label = resources.getString(R.string.media_information);
					IconVector infoIcon = InfoIconCache.infoIcon;
					// Built once and cached in InfoIconCache.infoIcon, in the same way as the
					// series arrow above.
					if(infoIcon == null)
					{
						ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
						long black = ColorValue.BLACK;
						SolidColorBrush brush = new SolidColorBrush(black);
						PathBuilder pathBuilder = new PathBuilder((byte) 3);
						// Draws three closed subpaths: an outer round shape made of curves, then
						// two rectangles 2 units wide at x 11 to 13, spanning y 11 to 17 and y 7
						// to 9. Each close() ends one subpath before the next moveTo.
						pathBuilder.moveTo(12.0f, 2.0f);
						pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
						pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
						pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
						pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
						pathBuilder.close();
						pathBuilder.moveTo(13.0f, 17.0f);
						pathBuilder.horizontalLineToRelative(-2.0f);
						pathBuilder.verticalLineToRelative(-6.0f);
						pathBuilder.horizontalLineToRelative(2.0f);
						pathBuilder.verticalLineToRelative(6.0f);
						pathBuilder.close();
						pathBuilder.moveTo(13.0f, 9.0f);
						pathBuilder.horizontalLineToRelative(-2.0f);
						pathBuilder.lineTo(11.0f, 7.0f);
						pathBuilder.horizontalLineToRelative(2.0f);
						pathBuilder.verticalLineToRelative(2.0f);
						pathBuilder.close();
						ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 2, 1.0f, 14336);
						infoIcon = builder.build();
						InfoIconCache.infoIcon = infoIcon;
					}
					ClickAction action = new ClickAction(showMediaInfo, (byte) 16);
					items.add(new MenuItemModel(label, infoIcon, null, true, action, 4));
				}
				if(showStreams && hasTrackChoices != 0)
				{
					String label = resources.getString(R.string.clear_track_choices);
					IconVector icon = ActionIcons.deleteIcon();
					ClickAction action = new ClickAction(clearChoices, (byte) 17);
					items.add(new MenuItemModel(label, icon, null, true, action, 4));
				}
				if(ItemKinds.PLAYABLE.contains(dto.getType()))
				{
					String label = resources.getString(R.string.play_with);
					IconVector icon = PlayIcons.playIcon();
					items.add(new MenuItemModel(label, icon, null, false, showPlayWith, 4));
				}
				Collection sourcesForLog = dto.getMediaSources();
				if(sourcesForLog != null && !sourcesForLog.isEmpty())
				{
					ItemMenuAction action = new ItemMenuAction(menu, item, (byte) 5);
					items.add(new MenuItemModel(R.string.send_media_info_log_to_server, R.string.fa_file_video, 0L, action, 4));
				}
				// The built list stays cached until resources, item or context change. Its actions
				// hold chooserState, deleteState and playWithState, so picks update the same
				// remembered state on later passes.
				cachedItems = CollectionUtils2.build(items);
				composer.updateRememberedValue(cachedItems);
			}
			List menuItems = (List) cachedItems;
			String name = item.getName();
			String title = name == null ? "" : name;
			// dirty2 << 9 & 0x1c00 moves clickHandler's change bits from slot 0 into bits 10 to 12
			// of the flags passed to showMenuDialog.
			MenuDialogs.showMenuDialog(title, menuItems, clickHandler, false, options.showTitle, null, 0.0f, composer, dirty2 << 9 & 0x1c00 | 0x6006, 192);
			// The chooser dialog appears while chooserState holds a ChooserState, which the
			// version and stream actions write. Its dismiss handler is a StateAction over
			// chooserState and is remembered once.
			if((ChooserState) chooserState.getValue() != null)
			{
				// Each branch uses its own replace-group key, so the composer treats the open and
				// closed shapes as different groups when the state flips.
				composer.startReplaceGroup(-515702731);
				ChooserState chooser = (ChooserState) chooserState.getValue();
				if(chooser == null)
				{
					composer.startReplaceGroup(1193084524);
					composer.end(false);
				}
				else
				{
					composer.startReplaceGroup(1193084525);
					String chooserTitle = chooser.title;
					List chooserItems = chooser.items;
					Object cachedDismiss = composer.rememberedValue();
					if(cachedDismiss == empty)
					{
						cachedDismiss = new StateAction(chooserState, (byte) 0);
						composer.updateRememberedValue(cachedDismiss);
					}
					MenuDialogs.showMenuDialog(chooserTitle, chooserItems, (ClickHandler2) cachedDismiss, true, false, null, 3.0f, composer, 12610566, 64);
					composer.end(false);
				}
				composer.end(false);
			}
			else
			{
				composer.startReplaceGroup(1193442203);
				composer.end(false);
			}
			if((Boolean) deleteState.getValue())
			{
				composer.startReplaceGroup(1193478411);
				String deleteName = item.getName();
				if(deleteName == null)
				{
					deleteName = "";
				}
				Object cachedDismiss = composer.rememberedValue();
				if(cachedDismiss == empty)
				{
					cachedDismiss = new StateSetter(deleteState, (byte) 24);
					composer.updateRememberedValue(cachedDismiss);
				}
				ClickHandler2 onDismissDelete = (ClickHandler2) cachedDismiss;
				// The confirm action is rebuilt when slot 4 (menu) reports 16384, when item
				// changes, or when slot 0 (clickHandler) reports 4.
				boolean confirmInvalid = (dirty2 & 0xe000) == 16384 | composer.changed(item) | (dirty2 & 0xe) == 4;
				Object cachedConfirm = composer.rememberedValue();
				if(confirmInvalid || cachedConfirm == empty)
				{
					cachedConfirm = new TripleAction(menu, item, clickHandler, (byte) 8);
					composer.updateRememberedValue(cachedConfirm);
				}
				MenuDialogs.showConfirmDialog(deleteName, onDismissDelete, (ClickHandler2) cachedConfirm, 3.0f, composer, 3120, 0);
				composer.end(false);
			}
			else
			{
				composer.startReplaceGroup(1193770555);
				composer.end(false);
			}
			if((Boolean) playWithState.getValue())
			{
				composer.startReplaceGroup(1193825921);
				Object cachedPlayWith = composer.rememberedValue();
				if(cachedPlayWith == empty)
				{
					PlayWithAction playWith = new PlayWithAction(clickHandler, menu, item, (byte) 6);
					MutableListBuilder playWithItems = CollectionUtils2.createListBuilder();
					// Pairs backend entries, with UNRECOGNIZED excluded, with
					// R.array.player_backend_options by position and stops at the shorter list.
					// For example, 4 known backends and 3 names yield 3 pairs. PREFER_MPV pairs
					// are then dropped, and a transcoding entry is always appended last.
					EntryList backends = PlayerBackendEntries.ENTRIES;
					ArrayList knownBackends = new ArrayList<>();
					for(Object backend : backends)
					{
						if((PlayerBackend) backend != PlayerBackend.UNRECOGNIZED)
						{
							knownBackends.add(backend);
						}
					}
					String[] backendNames = resources.getStringArray(R.array.player_backend_options);
					int nameCount = backendNames.length;
					// pairCount is only the initial capacity of the ArrayList; the loop below
					// decides how many pairs are actually made.
					int pairCount = Math.min(CollectionSizes.collectionSizeOrDefault(knownBackends, 10), nameCount);
					ArrayList pairs = new ArrayList<>(pairCount);
					int backendCount = knownBackends.size();
					int nameIndex = 0;
					int backendIndex = 0;
					while(backendIndex < backendCount)
					{
						Object backend = knownBackends.get(backendIndex);
						backendIndex++;
						if(nameIndex >= nameCount)
						{
							break;
						}
						String backendName = backendNames[nameIndex];
						pairs.add(new ValuePair(backend, backendName));
						nameIndex++;
					}
					ArrayList choices = new ArrayList<>();
					int pairsSize = pairs.size();
					int pairIndex = 0;
					while(pairIndex < pairsSize)
					{
						Object pair = pairs.get(pairIndex);
						pairIndex++;
						if(((ValuePair) pair).first != PlayerBackend.PREFER_MPV)
						{
							choices.add(pair);
						}
					}
					int choicesSize = choices.size();
					int choiceIndex = 0;
					while(choiceIndex < choicesSize)
					{
						Object choiceObject = choices.get(choiceIndex);
						choiceIndex++;
						ValuePair choice = (ValuePair) choiceObject;
						PlayerBackend backend = (PlayerBackend) choice.first;
						String label = (String) choice.second;
						BoundAction action = new BoundAction(playWith, backend, (byte) 23);
						playWithItems.add(new MenuItemModel(label, true, action));
					}
					String transcoding = resources.getString(R.string.transcoding);
					ClickAction transcodeAction = new ClickAction(playWith, (byte) 14);
					playWithItems.add(new MenuItemModel(transcoding, true, transcodeAction));
					cachedPlayWith = CollectionUtils2.build(playWithItems);
					composer.updateRememberedValue(cachedPlayWith);
				}
				List playWithList = (List) cachedPlayWith;
				String playWithTitle = ResourceStrings.stringResource(R.string.play_with, composer);
				Object cachedDismiss = composer.rememberedValue();
				if(cachedDismiss == empty)
				{
					cachedDismiss = new StateSetter(playWithState, (byte) 27);
					composer.updateRememberedValue(cachedDismiss);
				}
				MenuDialogs.showMenuDialog(playWithTitle, playWithList, (ClickHandler2) cachedDismiss, true, false, null, 3.0f, composer, 12807174, 64);
				composer.end(false);
			}
			else
			{
				composer.startReplaceGroup(1194650459);
				composer.end(false);
			}
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope liveScope2 = composer.endRestartGroup();

		if(liveScope2 != null)
		{
			liveScope2.updateBlock = new ItemActionMenuLambda(clickHandler, options, navigate, collectionId, menu, changed);
		}
	}

	/**
	 * Draws the menu for a playback or playlist entry. It offers an optional go to, then play,
	 * play next, add to queue, optional playlist removal, add to playlist, optional delete and the
	 * favorite toggle, and for audio, album and artist navigation. The list is rebuilt when
	 * resources, options or navigationController change. The delete entry only sets deleteState,
	 * and a confirmation dialog appears while that state is true.
	 */
	public static final void PlaybackMenu(ClickHandler2 clickHandler, EpisodeOptions options, NavigationController navigationController, Composer composer, int changed)
	{
		clickHandler.getClass();
		ItemSelection itemSelection = options.item;
		navigationController.getClass();
		composer.startRestartGroup(-744206267);
		int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(clickHandler) ? 4 : 2) : changed)
				| (composer.changed(options) ? 32 : 16) | (composer.changed(navigationController) ? 256 : 128);
		// 0x93 covers bit 0 and slots 0 to 2. A value of 146 (0x92) means all three parameters
		// reported unchanged.
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146))
		{
			Resources resources = (Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES);
			Object cachedDelete = composer.rememberedValue();
			EmptyValue empty = ComposeConstants.EMPTY;
			if(cachedDelete == empty)
			{
				cachedDelete = SnapshotStateUtils.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedDelete);
			}
			MutableState deleteState = (MutableState) cachedDelete;
			boolean resourcesChanged = composer.changed(resources);
			int optionsBits = dirty & 0x70;
			int navigationBits = dirty & 0x380;
			boolean invalid = resourcesChanged | optionsBits == 32 | navigationBits == 256;
			Object cachedItems = composer.rememberedValue();
			if(invalid || cachedItems == empty)
			{
				StateSetter showDelete = new StateSetter(deleteState, (byte) 25);
				MutableListBuilder items = CollectionUtils2.createListBuilder();
				int index = options.index;
				if(options.showGoTo && itemSelection.dto.getType() != BaseItemKind.AUDIO)
				{
					String label = resources.getString(R.string.go_to);
					IconVector icon = LayoutIcons.goToIcon();
					ItemClick action = new ItemClick(navigationController, itemSelection, (byte) 0);
					items.add(new MenuItemModel(label, icon, null, true, action, 4));
				}
				String play = resources.getString(R.string.play);
				IconVector playIcon = PlayIcons.playIcon();
				PlayClick playClick = new PlayClick(navigationController, index, itemSelection, (byte) 0);
				items.add(new MenuItemModel(play, playIcon, null, true, playClick, 4));
				String playNext = resources.getString(R.string.play_next);
				IconVector playNextIcon = PlayIcons.playIcon();
				PlayClick playNextClick = new PlayClick(navigationController, index, itemSelection, (byte) 1);
				items.add(new MenuItemModel(playNext, playNextIcon, null, true, playNextClick, 4));
				String addToQueue = resources.getString(R.string.add_to_queue);
				IconVector queueIcon = SharedDefs.addToQueueIcon();
				ItemClick queueClick = new ItemClick(navigationController, itemSelection, (byte) 2);
				items.add(new MenuItemModel(addToQueue, queueIcon, null, true, queueClick, 4));
				if(options.canRemoveFromPlaylist)
				{
					PlayClick removeClick = new PlayClick(navigationController, index, itemSelection, (byte) 2);
					items.add(new MenuItemModel(R.string.remove_from_playlist, R.string.fa_circle_xmark, 0L, removeClick, 4));
				}
				ItemClick addPlaylist = new ItemClick(navigationController, itemSelection, (byte) 3);
				items.add(new MenuItemModel(R.string.add_to_playlist, R.string.fa_list_ul, 0L, addPlaylist, 4));
				if(options.canDelete)
				{
					String label = resources.getString(R.string.delete);
					IconVector icon = ActionIcons.deleteIcon();
					long deleteColor = ColorValue.withAlpha(ColorValue.RED, 0.8f);
					ColorValue color = new ColorValue(deleteColor);
					ClickAction action = new ClickAction(showDelete, (byte) 13);
					items.add(new MenuItemModel(label, icon, color, false, action));
				}
				boolean favorite = itemSelection.isFavorite();
				BaseItemDto dto = itemSelection.dto;
				int favoriteLabel = favorite ? R.string.remove_favorite : R.string.add_favorite;
				// Label and color are both derived from isFavorite and stay fixed until the list
				// is rebuilt.
				long favoriteColor = itemSelection.isFavorite() ? ColorValue.RED : ColorValue.UNSPECIFIED;
				ItemClick favoriteClick = new ItemClick(navigationController, itemSelection, (byte) 4);
				items.add(new MenuItemModel(favoriteLabel, R.string.fa_heart, favoriteColor, true, favoriteClick));
				BaseItemKind type = dto.getType();
				BaseItemKind audio = BaseItemKind.AUDIO;
				// Album navigation is offered only for audio with an album id. Artist navigation
				// is offered for audio or music albums with a non-empty artist list.
				if(type == audio && dto.getAlbumId() != null)
				{
					String label = resources.getString(R.string.go_to_album);
					ItemClick action = new ItemClick(navigationController, itemSelection, (byte) 5);
					items.add(new MenuItemModel(label, R.string.fa_compact_disc, true, action));
				}
				if(dto.getType() == audio || dto.getType() == BaseItemKind.MUSIC_ALBUM)
				{
					Collection artistItems = dto.getArtistItems();
					if(artistItems != null && !artistItems.isEmpty())
					{
						String label = resources.getString(R.string.go_to_artist);
						ItemClick action = new ItemClick(navigationController, itemSelection, (byte) 1);
						items.add(new MenuItemModel(label, R.string.fa_user, true, action));
					}
				}
				cachedItems = CollectionUtils2.build(items);
				composer.updateRememberedValue(cachedItems);
			}
			List menuItems = (List) cachedItems;
			String name = itemSelection.getName();
			String title = name == null ? "" : name;
			boolean showTitle = options.showTitle;
			MenuDialogs.showMenuDialog(title, menuItems, clickHandler, false, showTitle, null, 0.0f, composer, dirty << 9 & 0x1c00 | 0x6006, 192);
			if((Boolean) deleteState.getValue())
			{
				composer.startReplaceGroup(-27011071);
				String deleteName = itemSelection.getName();
				if(deleteName == null)
				{
					deleteName = "";
				}
				Object cachedDismiss = composer.rememberedValue();
				if(cachedDismiss == empty)
				{
					cachedDismiss = new StateSetter(deleteState, (byte) 26);
					composer.updateRememberedValue(cachedDismiss);
				}
				ClickHandler2 onDismissDelete = (ClickHandler2) cachedDismiss;
				// The confirm action is rebuilt when navigationController (256), options (32) or
				// clickHandler (4) was flagged as changed in dirty.
				int confirmInvalid = (navigationBits == 256 ? 1 : 0) | (optionsBits == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
				Object cachedConfirm = composer.rememberedValue();
				if(confirmInvalid != 0 || cachedConfirm == empty)
				{
					cachedConfirm = new TripleAction(navigationController, options, clickHandler, (byte) 10);
					composer.updateRememberedValue(cachedConfirm);
				}
				MenuDialogs.showConfirmDialog(deleteName, onDismissDelete, (ClickHandler2) cachedConfirm, 0.0f, composer, 48, 8);
				composer.end(false);
			}
			else
			{
				composer.startReplaceGroup(-26738147);
				composer.end(false);
			}
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new PlaybackMenuLambda(clickHandler, options, navigationController, changed, (byte) 1);
		}
	}

	/**
	 * Draws a person menu with two entries: go to, and add or remove favorite. Unlike the other
	 * menus, the list is rebuilt on every execution. Only the two click handlers are remembered,
	 * keyed on the actions slot and the person id, and for the toggle also on the person.
	 */
	public static final void FavoriteActions(ClickHandler2 clickHandler, PersonOptions options, PersonActions actions, Composer composer, int changed)
	{
		clickHandler.getClass();
		composer.startRestartGroup(1297528535);
		int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(clickHandler) ? 4 : 2) : changed)
				| (composer.changed(options) ? 32 : 16) | (composer.changed(actions) ? 256 : 128);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146))
		{
			Person person = options.person;
			composer.startReplaceGroup(1384412888);
			MutableListBuilder items = CollectionUtils2.createListBuilder();
			UUID personId = person.id;
			String goTo = ResourceStrings.stringResource(R.string.go_to, composer);
			IconVector icon = LayoutIcons.goToIcon();
			int actionsBits = dirty & 0x380;
			// actionsBits == 256 means slot 2 (actions) reported a change.
			boolean goToInvalid = actionsBits == 256 | composer.changedInstance(personId);
			Object cachedGoTo = composer.rememberedValue();
			EmptyValue empty = ComposeConstants.EMPTY;
			if(goToInvalid || cachedGoTo == empty)
			{
				cachedGoTo = new BoundAction(actions, personId, (byte) 22);
				composer.updateRememberedValue(cachedGoTo);
			}
			ClickHandler2 goToClick = (ClickHandler2) cachedGoTo;
			items.add(new MenuItemModel(goTo, icon, null, false, goToClick, 12));
			boolean favorite = person.favorite;
			int favoriteLabel = favorite ? R.string.remove_favorite : R.string.add_favorite;
			long favoriteColor = favorite ? ColorValue.RED : ColorValue.UNSPECIFIED;
			boolean toggleInvalid = actionsBits == 256 | composer.changedInstance(personId) | composer.changed(person);
			Object cachedToggle = composer.rememberedValue();
			if(toggleInvalid || cachedToggle == empty)
			{
				cachedToggle = new TripleAction(actions, personId, person, (byte) 9);
				composer.updateRememberedValue(cachedToggle);
			}
			ClickHandler2 favoriteToggle = (ClickHandler2) cachedToggle;
			items.add(new MenuItemModel(favoriteLabel, R.string.fa_heart, favoriteColor, favoriteToggle, 8));
			MutableListBuilder menuItems = CollectionUtils2.build(items);
			composer.end(false);
			String name = person.name;
			MenuDialogs.showMenuDialog(name == null ? "" : name, menuItems, clickHandler, true, true, null, 0.0f, composer, dirty << 9 & 0x1c00 | 0x6006, 192);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new PlaybackMenuLambda(clickHandler, options, actions, changed, (byte) 0);
		}
	}

	/**
	 * Draws the menu for a queue entry. Play, play next and remove always appear; go to album and
	 * go to artist appear when the entry has those ids. The list is cached until resources,
	 * options or actions change, and each entry calls back into QueueActions with the entry and
	 * its index.
	 */
	public static final void QueueMenu(ClickHandler2 clickHandler, QueueOptions options, QueueActions actions, Composer composer, int changed)
	{
		clickHandler.getClass();
		QueueEntry entry = options.entry;
		composer.startRestartGroup(-744472979);
		int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(clickHandler) ? 4 : 2) : changed)
				| (composer.changed(options) ? 32 : 16) | (composer.changed(actions) ? 256 : 128);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146))
		{
			Resources res = (Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES);
			boolean invalid = composer.changed(res) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
			Object cached = composer.rememberedValue();
			if(invalid || cached == ComposeConstants.EMPTY)
			{
				int index = options.index;
				MutableListBuilder items = CollectionUtils2.createListBuilder();
				items.add(new MenuItemModel(Objects.requireNonNull(res.getString(R.string.play)), PlayIcons.playIcon(), null, true,
						new QueueClick(actions, index, entry, (byte) 0), 4));
				items.add(new MenuItemModel(Objects.requireNonNull(res.getString(R.string.play_next)), PlayIcons.playIcon(), null, true,
						new QueueClick(actions, index, entry, (byte) 1), 4));
				items.add(new MenuItemModel(Objects.requireNonNull(res.getString(R.string.remove_from_queue)), ActionIcons.deleteIcon(), null,
						true, new QueueClick(actions, index, entry, (byte) 2), 4));
				if(entry.albumId != null)
				{
					items.add(new MenuItemModel(Objects.requireNonNull(res.getString(R.string.go_to_album)), LayoutIcons.goToIcon(), null,
							true, new QueueNavigateClick(actions, entry, (byte) 0), 4));
				}
				if(entry.artistId != null)
				{
					items.add(new MenuItemModel(Objects.requireNonNull(res.getString(R.string.go_to_artist)), LayoutIcons.goToIcon(), null,
							true, new QueueNavigateClick(actions, entry, (byte) 1), 4));
				}
				cached = CollectionUtils2.build(items);
				composer.updateRememberedValue(cached);
			}
			List list = (List) cached;
			String title = entry.title;
			MenuDialogs.showMenuDialog(title == null ? "" : title, list, clickHandler, false, options.showTitle, null, 0.0f, composer, dirty << 9 & 0x1c00 | 0x6006, 192);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new PlaybackMenuLambda(clickHandler, options, actions, changed, (byte) 2);
		}
	}

	/**
	 * Chooses a menu composable by the runtime type of options, checked in this order:
	 * MenuItemOptions, PersonOptions, EpisodeOptions, QueueOptions. Any other type fails through
	 * ComposeErrors.invalidBranch. Each branch has its own replace group, so a change of options
	 * type swaps the subtree.
	 */
	public static final void ItemMenuDispatch(ClickHandler2 clickHandler, ItemMenuOptions options, Function2 navigate, String collectionId, Composer composer, int changed)
	{
		clickHandler.getClass();
		options.getClass();
		composer.startRestartGroup(2117943983);
		// When changed has bit 0x40 set, options is compared with changedInstance; otherwise it is
		// compared with changed.
		int dirty = ((changed & 6) == 0 ? (composer.changedInstance(clickHandler) ? 4 : 2) | changed : changed)
				| (((changed & 0x40) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 32 : 16);
		if((changed & 0x180) == 0)
		{
			dirty |= composer.changedInstance(navigate) ? 256 : 128;
		}
		if((changed & 0xc00) == 0)
		{
			dirty |= composer.changed(collectionId) ? 2048 : 1024;
		}
		if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170))
		{
			if(options instanceof MenuItemOptions)
			{
				composer.startReplaceGroup(-1695057294);
				MenuItemOptions itemOptions = (MenuItemOptions) options;
				ItemActionMenu(clickHandler, itemOptions, navigate, collectionId, itemOptions.menu, composer, dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00);
				composer.end(false);
			}
			else if(options instanceof PersonOptions)
			{
				composer.startReplaceGroup(-1694797607);
				PersonOptions personOptions = (PersonOptions) options;
				// dirty & 0x7e keeps only slots 0 and 1 (clickHandler and options) for the child.
				// The child compares its third parameter itself.
				FavoriteActions(clickHandler, personOptions, personOptions.actions, composer, dirty & 0x7e);
				composer.end(false);
			}
			else if(options instanceof EpisodeOptions)
			{
				composer.startReplaceGroup(-1694576391);
				EpisodeOptions episodeOptions = (EpisodeOptions) options;
				PlaybackMenu(clickHandler, episodeOptions, episodeOptions.navigation, composer, dirty & 0x7e);
				composer.end(false);
			}
			else
			{
				if(!(options instanceof QueueOptions))
				{
					throw ComposeErrors.invalidBranch(composer, -470322417, false);
				}
				composer.startReplaceGroup(-1694355175);
				QueueOptions queueOptions = (QueueOptions) options;
				QueueMenu(clickHandler, queueOptions, queueOptions.actions, composer, dirty & 0x7e);
				composer.end(false);
			}
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new ItemMenuDispatchLambda(clickHandler, options, navigate, collectionId, changed, (byte) 0);
		}
	}

	/**
	 * Obtains a DiscoverViewModel seeded from result, or uses the given one on a skipped defaults
	 * pass, and collects its state. It lays out a column with 8 dp spacing holding a filter bar
	 * and, depending on the loading state, a spinner, an error message or a card grid. Whether
	 * filters are shown is a saveable value whose initial value comes from the state. Grid clicks
	 * go through onClickItem together with that flag.
	 */
	public static final void DiscoverFilters(DiscoverMoreResult result, boolean isActive, Function2 onClickItem, Modifier2 modifier2, String key, DiscoverViewModel viewModel, Composer composer, int changed, int defaults)
	{
		onClickItem.getClass();
		composer.startRestartGroup(-297276168);
		int dirty;
		if((changed & 6) == 0)
		{
			dirty = (((changed & 8) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 4 : 2) | changed;
		}
		else
		{
			dirty = changed;
		}
		if((changed & 0x30) == 0)
		{
			dirty |= composer.changedBoolean(isActive) ? 32 : 16;
		}
		if((changed & 0x180) == 0)
		{
			dirty |= composer.changedInstance(onClickItem) ? 256 : 128;
		}
		if((changed & 0xc00) == 0)
		{
			dirty |= composer.changed(modifier2) ? 2048 : 1024;
		}
		int keyDefault = defaults & 0x10;
		String viewModelKey;
		if(keyDefault != 0)
		{
			dirty |= 0x6000;
			viewModelKey = key;
		}
		else if((changed & 0x6000) == 0)
		{
			viewModelKey = key;
			dirty |= composer.changed(key) ? 16384 : 8192;
		}
		else
		{
			viewModelKey = key;
		}
		// Slot 5 (viewModel) is given 0x10000 here so the skip check can pass. Its bits are
		// cleared from dirtyFinal after the defaults block.
		if((0x30000 & changed) == 0)
		{
			dirty |= 0x10000;
		}
		DiscoverViewModel resultViewModel;
		if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898))
		{
			composer.startDefaults();
			EmptyValue empty = ComposeConstants.EMPTY;
			DiscoverViewModel model;
			int dirtyFinal;
			// Bit 0 of changed, with defaults still valid, means the defaults were already
			// computed, so the given viewModel is reused. Otherwise the key default and a fresh
			// view-model lookup apply.
			if((changed & 1) != 0 && !composer.getDefaultsInvalid())
			{
				composer.skipToGroupEnd();
				model = viewModel;
				dirtyFinal = dirty & ~0x70000;
			}
			else
			{
				if(keyDefault != 0)
				{
					viewModelKey = null;
				}
				// The initializer is rebuilt when slot 0 reports result as changed, or when bit 8
				// is set and result differs by instance.
				int resultChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(result)) ? 0 : 1;
				Object cachedInit = composer.rememberedValue();
				if(resultChanged != 0 || cachedInit == empty)
				{
					cachedInit = new ViewModelInitializer(result, (byte) 26);
					composer.updateRememberedValue(cachedInit);
				}
				Action initializer = (Action) cachedInit;
				StoreOwner owner = LocalOwners.current(composer);
				// Without a ViewModelStoreOwner in composition, the function reports an illegal
				// state and returns before any layout is emitted.
				if(owner == null)
				{
					Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ExtrasHolder extras = Checks.rememberCreationExtras(OwnerUtils.defaultExtras(owner), composer);
				ModelFactoryHolder factory = ExtrasUtils.withInitializer(OwnerUtils.defaultFactory(owner), initializer);
				model = (DiscoverViewModel) ViewModelUtils.getViewModel(Reflection.kotlinClass(DiscoverViewModel.class), owner, viewModelKey, extras, factory, composer);
				dirtyFinal = dirty & ~0x70000;
			}
			composer.endDefaults();
			MutableState state = ComposeNodeUtils.collectAsState(model.state, composer);
			Object[] inputs = new Object[0];
			boolean stateChanged = composer.changed(state);
			Object cachedInitial = composer.rememberedValue();
			if(stateChanged || cachedInitial == empty)
			{
				cachedInitial = new StateAction(state, (byte) 6);
				composer.updateRememberedValue(cachedInitial);
			}
			MutableState filtersShown = (MutableState) SaveableUtils.rememberSaveableDefault(inputs, (ClickHandler2) cachedInitial, composer, 0);
			MeasurePolicyImpl columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, new AlignmentLambda((byte) 26)), LayoutConstants.columnAlignment, composer, 6);
			long keyHash = composer.compoundKeyHash;
			// Folds the 64-bit compound key hash into an int by XORing its two halves. This int is
			// the hash stored on the layout node.
			int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
			LocalMap localMap = composer.currentCompositionLocalMap();
			Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier2);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			// A new layout node is created only while inserting; otherwise the existing node is
			// reused. The setters below then update the measure policy, locals, hash and modifier,
			// in that order.
			if(composer.inserting)
			{
				composer.createNode(NodeFactories.CONSTRUCTOR);
			}
			else
			{
				composer.useNode();
			}
			ComposeNodeUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
			ComposeNodeUtils.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
			Integer hashValue = keyHashInt;
			ComposeNodeUtils.set(LayoutConstants.SET_COMPOSITE_HASH, composer, hashValue);
			ComposeNodeUtils.updateCompositeKey(composer);
			ComposeNodeUtils.set(LayoutConstants.SET_MODIFIER, composer, materialized);
			boolean showFilters = (Boolean) filtersShown.getValue();
			TextSource titleSource = result.title;
			String title;
			if(titleSource == null)
			{
				composer.startReplaceGroup(2017940020);
				composer.end(false);
				title = null;
			}
			else
			{
				composer.startReplaceGroup(1866210157);
				title = titleSource.resolve(composer);
				composer.end(false);
			}
			// The title falls back from result.title to the category's title resource when the
			// former is null or resolves to null.
			if(title == null)
			{
				composer.startReplaceGroup(1866211308);
				title = ResourceStrings.stringResource(result.category.titleRes, composer);
			}
			else
			{
				composer.startReplaceGroup(1866209386);
			}
			composer.end(false);
			SortOption sort = ((DiscoverState) state.getValue()).sort;
			// Each method reference is rebuilt only when the model instance changes, so the filter
			// bar receives stable callbacks.
			boolean sortInvalid = composer.changedInstance(model);
			Object cachedSort = composer.rememberedValue();
			if(sortInvalid || cachedSort == empty)
			{
				cachedSort = new MethodReference(1, model, DiscoverViewModel.class, "onSortChange",
						"onSortChange(Lcom/github/sampleauthor/wholphin/data/filter/DiscoverSortAndDirection;)V", 0,
						(byte) 21);
				composer.updateRememberedValue(cachedSort);
			}
			KFunctionRef onSortChange = (KFunctionRef) cachedSort;
			List filterOptions = ((DiscoverState) state.getValue()).filterOptions;
			boolean valuesInvalid = composer.changedInstance(model);
			Object cachedValues = composer.rememberedValue();
			if(valuesInvalid || cachedValues == empty)
			{
				cachedValues = new SuspendMethodReference(2, model, DiscoverViewModel.class, "getPossibleFilterValues",
						"getPossibleFilterValues(Lcom/github/sampleauthor/wholphin/data/filter/DiscoverFilterBy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
						0, (byte) 4);
				composer.updateRememberedValue(cachedValues);
			}
			KFunctionRef getFilterValues = (KFunctionRef) cachedValues;
			DiscoverFilter filter = ((DiscoverState) state.getValue()).filter;
			List filterValues = ((DiscoverState) state.getValue()).filterValues;
			boolean filterInvalid = composer.changedInstance(model);
			Object cachedFilter = composer.rememberedValue();
			if(!filterInvalid && cachedFilter != empty)
			{
				resultViewModel = model;
			}
			else
			{
				cachedFilter = new MethodReference(1, resultViewModel = model, DiscoverViewModel.class, "onFilterChange",
						"onFilterChange(Lcom/github/sampleauthor/wholphin/data/filter/DiscoverFilter;)V", 0, (byte) 22);
				composer.updateRememberedValue(cachedFilter);
			}
			KFunctionRef onFilterChange = (KFunctionRef) cachedFilter;
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			Modifier2 fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
			Action sortAction = (Action) onSortChange;
			Function2 valuesLoader = (Function2) getFilterValues;
			Object cachedDismiss = composer.rememberedValue();
			if(cachedDismiss == empty)
			{
				cachedDismiss = new DismissLambda((byte) 13);
				composer.updateRememberedValue(cachedDismiss);
			}
			ClickHandler2 onDismissFilters = (ClickHandler2) cachedDismiss;
			Action filterAction = (Action) onFilterChange;
			SortCompanion sortCompanion = SortOption.Companion;
			FilterCompanion filterCompanion = DiscoverFilter.Companion;
			ObservableState observed = state;
			// dirtyFinal & 0x70 forwards the change bits of isActive to the filter bar.
			DiscoverWidgets.FilterBar(showFilters, isActive, title, sort, sortAction, filterOptions, valuesLoader, onDismissFilters, fillWidth, filter, filterValues, filterAction, null, composer, dirtyFinal & 0x70 | 0x6c00000);
			LoadingState loadingState = ((DiscoverState) observed.getValue()).loadingState;
			// LoadingPending and LoadingInProgress both show the spinner, ErrorState shows a
			// message, and SuccessState shows the grid. Any other state fails through
			// invalidBranch.
			if(!loadingState.equals(LoadingPending.INSTANCE) && !loadingState.equals(LoadingInProgress.INSTANCE))
			{
				if(loadingState instanceof ErrorState)
				{
					composer.startReplaceGroup(2018712231);
					ErrorViews.ErrorMessage((ErrorState) loadingState, companion, composer, 56, 0);
					composer.end(false);
				}
				else
				{
					if(!(loadingState instanceof SuccessState))
					{
						throw ComposeErrors.invalidBranch(composer, 1866229848, false);
					}
					composer.startReplaceGroup(2018877833);
					Object cachedFocus = composer.rememberedValue();
					FocusHandle focusHandle = (FocusHandle) (cachedFocus == empty ? ComposeHelpers.createFocusHandle(composer) : cachedFocus);
					Object cachedEffect = composer.rememberedValue();
					if(cachedEffect == empty)
					{
						cachedEffect = new FocusEffect(focusHandle, null, (byte) 4);
						composer.updateRememberedValue(cachedEffect);
					}
					EffectUtils.launchedEffect((Function2) cachedEffect, composer, UnitValue.INSTANCE);
					int position = ((DiscoverState) observed.getValue()).position;
					List items = (List) ((SuccessState) loadingState).data;
					Modifier2 fillSize = SizeModifiers.fillMaxSize(companion, 1.0f);
					boolean loaderInvalid = composer.changedInstance(resultViewModel);
					Object cachedLoader = composer.rememberedValue();
					if(loaderInvalid || cachedLoader == empty)
					{
						cachedLoader = new ItemLoader(resultViewModel, (byte) 16);
						composer.updateRememberedValue(cachedLoader);
					}
					Function2 loadItem = (Function2) cachedLoader;
					Object cachedKeyFn = composer.rememberedValue();
					if(cachedKeyFn == empty)
					{
						cachedKeyFn = new NodeSetter((byte) 26);
						composer.updateRememberedValue(cachedKeyFn);
					}
					Function2 keyFn = (Function2) cachedKeyFn;
					Object cachedTypeFn = composer.rememberedValue();
					if(cachedTypeFn == empty)
					{
						cachedTypeFn = new NodeSetter((byte) 27);
						composer.updateRememberedValue(cachedTypeFn);
					}
					Function2 typeFn = (Function2) cachedTypeFn;
					Object cachedSuspend = composer.rememberedValue();
					if(cachedSuspend == empty)
					{
						cachedSuspend = new SuspendLambda(2, null, (byte) 3);
						composer.updateRememberedValue(cachedSuspend);
					}
					Function2 suspendFn = (Function2) cachedSuspend;
					// The click handler is rebuilt when filtersShown changes or slot 2
					// (onClickItem) was flagged as changed.
					boolean clickInvalid = composer.changed(filtersShown) | (dirtyFinal & 0x380) == 256;
					Object cachedClick = composer.rememberedValue();
					if(clickInvalid || cachedClick == empty)
					{
						cachedClick = new ClickItemAction(onClickItem, filtersShown, (byte) 0);
						composer.updateRememberedValue(cachedClick);
					}
					EffectUtils.CardGrid(items, loadItem, keyFn, typeFn, suspendFn, focusHandle, false, fillSize, position, (Function2) cachedClick, SharedDefs.defaultGridContent, 6, 0.0f, null, composer, 115019136,
							432, 24576);
					composer.end(false);
				}
			}
			else
			{
				composer.startReplaceGroup(2018616875);
				DiscoverWidgets.LoadingIndicator(companion, false, composer, 6, 2);
				composer.end(false);
			}
			composer.end(true);
		}
		else
		{
			composer.skipToGroupEnd();
			resultViewModel = viewModel;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new DiscoverFiltersLambda(result, isActive, onClickItem, modifier2, viewModelKey, resultViewModel, changed, defaults);
		}
	}

	/**
	 * Draws a column holding a full-width box with the trickplay thumbnail sized to the current
	 * progress fraction, followed by the progress bar and the time row. Progress and buffered are
	 * the position and buffered position divided by duration, clamped to 0 to 1. Both are 0 when
	 * the duration is not positive.
	 */
	public static final void TrickplayBar(WindowUtils player,
										  long position,
										  TrickplayInfo trickplayInfo,
										  Action onSeek,
										  Modifier2 modifier2,
										  Composer composer,
										  int changed)
	{
		onSeek.getClass();
		composer.startRestartGroup(-2021768227);
		int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedLong(position) ? 32 : 16)
				| (composer.changedInstance(trickplayInfo) ? 256 : 128) | (composer.changedInstance(onSeek) ? 2048 : 1024)
				| (composer.changed(modifier2) ? 16384 : 8192);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362))
		{
			long duration = player.getDuration();
			// A negative duration is treated as 0, so the fractions below and the time row never
			// receive a negative length.
			if(duration < 0L)
			{
				duration = 0L;
			}
			float progress;
			float buffered;
			if(duration > 0L)
			{
				// Dividing in double avoids long truncation. Position 30000 over duration 120000
				// gives 0.25, and a position past the end, such as 150000, clamps to 1.
				progress = CommonUtils.coerceIn((float) ((double) position / duration), 0.0f, 1.0f);
				buffered = CommonUtils.coerceIn((float) ((double) player.getBufferedPosition() / duration), 0.0f, 1.0f);
			}
			else
			{
				buffered = 0.0f;
				progress = 0.0f;
			}
			HorizontalAlignment alignment = LayoutConstants.centerAlignment;
			MeasurePolicyImpl columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, new AlignmentLambda((byte) 26)), alignment, composer, 54);
			long keyHash = composer.compoundKeyHash;
			int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
			LocalMap localMap = composer.currentCompositionLocalMap();
			Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier2);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
			if(inserting)
			{
				composer.createNode(constructor);
			}
			else
			{
				composer.useNode();
			}
			NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
			ComposeNodeUtils.set(setPolicy, composer, columnPolicy);
			NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
			ComposeNodeUtils.set(setLocalMap, composer, localMap);
			Integer hashValue = keyHashInt;
			NodeSetter setHash = LayoutConstants.SET_COMPOSITE_HASH;
			ComposeNodeUtils.set(setHash, composer, hashValue);
			ComposeNodeUtils.updateCompositeKey(composer);
			NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
			ComposeNodeUtils.set(setModifier, composer, materialized);
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			Modifier2 fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
			BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.topStart, false);
			long boxKeyHash = composer.compoundKeyHash;
			int boxKeyHashInt = (int) (boxKeyHash ^ boxKeyHash >>> 32);
			LocalMap boxLocalMap = composer.currentCompositionLocalMap();
			Modifier2 boxModifier = ModifierMaterializer.materialize(composer, fillWidth);
			composer.startReusableNode();
			if(composer.inserting)
			{
				composer.createNode(constructor);
			}
			else
			{
				composer.useNode();
			}
			ComposeNodeUtils.set(setPolicy, composer, boxPolicy);
			ComposeNodeUtils.set(setLocalMap, composer, boxLocalMap);
			ComposeHelpers.setCompositeKeyHash(boxKeyHashInt, composer, setHash, composer);
			ComposeNodeUtils.set(setModifier, composer, boxModifier);
			Modifier2 aligned = BoxScopeHolder.INSTANCE.align(companion, LayoutConstants.overlayAlignment);
			// WidthFraction(progress) sizes the aligned layout to that share of the width before
			// the 8 dp padding is applied, so the thumbnail follows the seek position.
			Modifier2 imageModifier = LayoutIcons.padding(aligned.then(LayoutModifiers.layout(companion, new WidthFraction(progress))), 0.0f, 0.0f, 0.0f, 8.0f, 7);
			// Shifting right by 3 drops player's slot. position, trickplayInfo and onSeek then sit
			// in slots 0 to 2, which is exactly what 0x3fe keeps.
			int shifted = dirty >> 3;
			TrickplayViews.TrickplayImage(position, trickplayInfo, onSeek, imageModifier, composer, shifted & 0x3fe, 0);
			// This end(true) closes the box node; the second end(true) below closes the column.
			composer.end(true);
			PlaybackWidgets.ProgressBar(progress, duration, buffered, SizeModifiers.fillMaxWidth(companion, 1.0f), composer, 3072);
			TimeLabels.TimeRow(position, duration, SizeModifiers.fillMaxWidth(companion, 1.0f), composer, shifted & 0xe | 0x180);
			composer.end(true);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new TrickplayBarLambda(player, position, trickplayInfo, onSeek, modifier2, changed);
		}
	}

	/**
	 * Builds the client identity. The device id is the secure ANDROID_ID. The name is the user-set
	 * device_name on API 25 and up, falling back to manufacturer plus model when that is missing
	 * or blank. For example, manufacturer "M" and model "Box 2" give "M Box 2", while a model
	 * already starting with the manufacturer is used alone. requireNonNull throws if ANDROID_ID is
	 * null.
	 */
	public static final PlayerInfo getDeviceInfo(Context context)
	{
		String device = Settings.Secure.getString(context.getContentResolver(), "android_id");
		String deviceName;
		if(Build.VERSION.SDK_INT < 25
				|| (deviceName = Settings.Global.getString(context.getContentResolver(), "device_name")) == null
				|| StringChecks.isBlank(deviceName))
		{
			String manufacturer = Build.MANUFACTURER;
			deviceName = Build.MODEL;
			if(!StringSearch.startsWith(deviceName, manufacturer, false) && !StringChecks.isBlank(manufacturer))
			{
				deviceName = new StringBuilder(manufacturer).append(' ').append(deviceName).toString();
			}
		}
		return new PlayerInfo(Objects.requireNonNull(device), deviceName);
	}

	/**
	 * Resolves range.reference against baseUrl to form the request URI. The cache key is spec's
	 * own key or, when absent, the reference resolved against the first base URL, so the key does
	 * not depend on baseUrl. start and length are copied from range, and flags are passed through.
	 */
	public static UploadRequest buildImageRequest(ImageSpec spec, String baseUrl, ImageRequestHolder range, int flags)
	{
		Map headers = Collections.EMPTY_MAP;
		Uri uri = UriUtils.resolveUri(baseUrl, range.reference);
		long start = range.start;
		long length = range.length;
		String cacheKey = spec.getCacheKey();
		String key = cacheKey == null ? UriUtils.resolveUri(((ImageSourceEntry) spec.baseUrls.get(0)).url, range.reference).toString() : cacheKey;
		Checks.checkNotNull(uri, "The uri must be set.");
		return new UploadRequest(uri, 1, null, ImageMetadata.EMPTY, start, length, key, flags);
	}

	/**
	 * Checks, for nodes in list order, whether the combined vertical gap is smaller than the
	 * horizontal one. For each neighbouring pair, it packs the absolute differences of their
	 * bounds centres (x in the high 32 bits, y in the low 32 bits), then reduces the pairs with
	 * PackedValue.combine. It returns true when the combined y part is smaller than the x part.
	 * Lists with fewer than two elements return true.
	 */
	public static final boolean isDescendingByDistance(ArrayList list)
	{
		if(list.size() >= 2)
		{
			List deltas;
			if(list.size() <= 1)
			{
				deltas = EmptyList.INSTANCE;
			}
			else
			{
				ArrayList computed = new ArrayList<>();
				Object previous = list.get(0);
				int last = list.size() - 1;
				int index = 0;
				while(index < last)
				{
					index++;
					Object current = list.get(index);
					SemanticsNode currentNode = (SemanticsNode) current;
					SemanticsNode previousNode = (SemanticsNode) previous;
					// Bounds centres are packed longs: the high 32 bits hold the x float and the
					// low 32 bits hold the y float, decoded with intBitsToFloat.
					float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.getBoundsInRoot().getCenter() >> 32))
							- Float.intBitsToFloat((int) (currentNode.getBoundsInRoot().getCenter() >> 32)));
					float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.getBoundsInRoot().getCenter() & 0xffffffffL))
							- Float.intBitsToFloat((int) (currentNode.getBoundsInRoot().getCenter() & 0xffffffffL)));
					long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
					computed.add(new PackedValue(packed));
					previous = current;
				}
				deltas = computed;
			}
			long total;
			if(deltas.size() == 1)
			{
				total = ((PackedValue) CollectionUtils.first(deltas)).packedValue;
			}
			else
			{
				if(deltas.isEmpty())
				{
					EmptyChecks.fail("Empty collection can't be reduced.");
				}
				Object accumulator = CollectionUtils.first(deltas);
				int lastIndex = deltas.size() - 1;
				if(1 <= lastIndex)
				{
					int i = 1;
					while(true)
					{
						long value = ((PackedValue) deltas.get(i)).packedValue;
						long combined = PackedValue.combine(((PackedValue) accumulator).packedValue, value);
						accumulator = new PackedValue(combined);
						if(i == lastIndex)
						{
							break;
						}
						i++;
					}
				}
				total = ((PackedValue) accumulator).packedValue;
			}
			float totalX = Float.intBitsToFloat((int) (total >> 32));
			// Equal parts, or a NaN in either part, make the test fail, so the method returns
			// false.
			if(!(Float.intBitsToFloat((int) (total & 0xffffffffL)) < totalX))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Computes two flags from the characters around a selection. endSide holds when the character
	 * after end is not whitespace, and is either not punctuation or the character before start is
	 * whitespace or punctuation. startSide applies the mirrored test and also requires the
	 * character before start to differ from the one at the start segment's offset. Going forward,
	 * the pair is (endSide, startSide); going backward, each flag is narrowed by punctuation next
	 * to the other end.
	 */
	public static ValuePair computeCornerFlags(CornerContext context, SelectionAnchor start, SelectionAnchor end, boolean forward)
	{
		start.getClass();
		end.getClass();
		boolean second = true;
		boolean endSide;
		if(!CharClasses.isWhitespace(end.neighbor(1)) && (!CharClasses.isPunctuation(end.neighbor(1)) || CharClasses.isWhitespace(start.neighbor(-1)) || CharClasses.isPunctuation(start.neighbor(-1))))
		{
			endSide = true;
		}
		else
		{
			endSide = false;
		}
		boolean startSide;
		if(start.neighbor(-1) != start.source.valueAt(start.segment(0).offset) && !CharClasses.isWhitespace(start.neighbor(-1))
				&& (!CharClasses.isPunctuation(start.neighbor(-1)) || CharClasses.isWhitespace(end.neighbor(1)) || CharClasses.isPunctuation(end.neighbor(1))))
		{
			startSide = true;
		}
		else
		{
			startSide = false;
		}
		// Going backward with both sides true, first stays true only when the character before
		// start is punctuation.
		boolean first = forward ? endSide : endSide && (!startSide || CharClasses.isPunctuation(start.neighbor(-1)));
		if(forward)
		{
			second = startSide;
		}
		else if(!startSide || endSide && !CharClasses.isPunctuation(end.neighbor(1)))
		{
			second = false;
		}
		Boolean firstValue = first;
		Boolean secondValue = second;
		return new ValuePair(firstValue, secondValue);
	}

	/**
	 * Wraps the actions in a ColorSpec. An empty array goes to requireFailed, and null is returned
	 * only if that call returns normally.
	 */
	public static ColorSpec createRequirements(Action... actions)
	{
		if(actions.length > 0)
		{
			return new ColorSpec(actions, (byte) 0);
		}
		Errors.requireFailed("Failed requirement.");
		return null;
	}

	/**
	 * Orders nulls first: (null, null) gives 0, null against a value gives -1, a value against
	 * null gives 1, and otherwise compareTo decides.
	 */
	public static int compareNullable(Comparable r, Comparable r2)
	{
		if(r == null)
		{
			if(r2 == null)
			{
				return 0;
			}
			return -1;
		}
		else
		{

			if(r2 == null)
			{
				return 1;
			}
			return r.compareTo(r2);
		}
	}

	/**
	 * Intersects the line through lineStart and lineEnd with the plane through planePoint with
	 * normal planeNormal. It computes t = ((P - S)·N) / (D·N) with D = E - S, and returns S + tD
	 * with w = 1. For example, P (0,0,0), N (0,0,1), S (0,0,-1) and E (0,0,1) give t = 0.5 and (0,
	 * 0, 0, 1). A t outside 0 to 1 lies beyond the segment, and a zero denominator gives infinite
	 * or NaN coordinates.
	 */
	public static float[] computePlaneIntersection(float[] planePoint, float[] planeNormal, float[] lineStart, float[] lineEnd)
	{
		Checks.checkArgument("Expecting 4 plane parameters", planeNormal.length == 4);
		float pointX = planePoint[0];
		float startX = lineStart[0];
		float normalX = planeNormal[0];
		float pointY = planePoint[1];
		float startY = lineStart[1];
		float normalY = planeNormal[1];
		float pointZ = planePoint[2];
		float startZ = lineStart[2];
		float normalZ = planeNormal[2];
		float dirX = lineEnd[0] - startX;
		float dirY = lineEnd[1] - startY;
		float dirZ = lineEnd[2] - startZ;
		// Line parameter at which the segment meets the plane
		float t = ((pointZ - startZ) * normalZ + ((pointY - startY) * normalY + (pointX - startX) * normalX))
				/ (normalZ * dirZ + (normalY * dirY + normalX * dirX));
		return new float[]{dirX * t + startX, dirY * t + startY, dirZ * t + startZ, 1.0f};
	}

	/**
	 * Passes width and height through each MatrixMapper in list order, each receiving the previous
	 * output. An empty list returns the input size. Non-positive input dimensions fail
	 * checkArgument.
	 */
	public static PixelSize scaleSize(List matrices, int width, int height)
	{
		int i = 0;
		Checks.checkArgument("inputWidth must be positive", width > 0);
		Checks.checkArgument("inputHeight must be positive", height > 0);
		PixelSize pixelSize = new PixelSize(width, height);
		for(; i < matrices.size(); i++)
		{
			pixelSize = ((MatrixMapper) matrices.get(i)).configure(pixelSize.width, pixelSize.height);
		}
		return pixelSize;
	}

	/**
	 * Appends a KeyInputNode for keyHandler at the end of the chain.
	 */
	public static final Modifier2 withKeyHandler(Modifier2 modifier2, KeyHandler keyHandler)
	{
		KeyInputNode keyInputNode = new KeyInputNode(keyHandler);

		return modifier2.then(keyInputNode);
	}

	/**
	 * Copies in 8192-byte chunks until read returns -1 and returns the byte total as a long. A
	 * read of 0 writes nothing and the loop continues. Neither stream is flushed or closed here.
	 */
	public static final long copyStream(InputStream inputStream, OutputStream output)
		throws IOException
	{
		inputStream.getClass();
		byte[] buffArg = new byte[8192];
		int nReadBytes = inputStream.read(buffArg);
		long total = 0L;
		for(; nReadBytes >= 0; nReadBytes = inputStream.read(buffArg))
		{
			output.write(buffArg, 0, nReadBytes);
			total += (long) nReadBytes;
		}
		return total;
	}

	/**
	 * Discards the byte count from copyStream; closing the file stream is left to the caller.
	 */
	public static void copyToFile(InputStream inputStream, FileOutputStream fileOutputStream)
		throws IOException
	{
		copyStream(inputStream, fileOutputStream);
	}

	/**
	 * Recursively parses an animator XML subtree, starting at the parser's current depth. On event
	 * 2 (START_TAG), objectAnimator and animator go to loadValueAnimator, set recurses with a new
	 * AnimatorSet, and propertyValuesHolder attaches holders to the latest animator. Event 3
	 * (END_TAG) at or above the starting depth, or event 1 (END_DOCUMENT), ends the level. The
	 * collected children are then added to set together when ordering is 0 and in sequence
	 * otherwise. Returns the last animator created at this level.
	 */
	public static Animator parseAnimatorSet(Context context, Resources resources, Resources.Theme theme, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, AnimatorSet set, int ordering)
		throws IOException, XmlPullParserException
	{
		int depth = xmlResourceParser.getDepth();
		Animator anim = null;
		ArrayList childAnims = null;
		while(true)
		{
			int next = xmlResourceParser.next();
			int isHolder = 0;
			if(next == 3 && xmlResourceParser.getDepth() <= depth || next == 1)
			{
				int i = 0;
				if(set != null && childAnims != null)
				{
					// Children are copied into the array in document order, which is the order
					// playSequentially uses.
					Animator[] animators = new Animator[childAnims.size()];
					int size = childAnims.size();
					int index = 0;
					while(i < size)
					{
						Object child = childAnims.get(i);
						i++;
						animators[index] = (Animator) child;
						index++;
					}
					if(ordering == 0)
					{
						set.playTogether(animators);
						return anim;
					}
					set.playSequentially(animators);
				}
				return anim;
			}
			if(next == 2)
			{
				String name = xmlResourceParser.getName();
				ValueAnimator valueAnimator;
				if(name.equals("objectAnimator"))
				{
					ObjectAnimator objectAnimator = new ObjectAnimator();
					valueAnimator = objectAnimator;
					// The call configures objectAnimator in place, so anim is taken from the local
					// variable rather than from the return value.
					loadValueAnimator(context, resources, theme, attributeSet, objectAnimator, xmlResourceParser);
					anim = valueAnimator;
				}
				else if(!name.equals("animator"))
				{
					if(name.equals("set"))
					{
						AnimatorSet childSet = new AnimatorSet();
						TypedArray setArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, SharedDefs.STYLEABLE_ANIMATOR_SET);
						// ordering defaults to 0 (together) when absent. The nested set becomes
						// anim and joins this level's children like any other animator.
						parseAnimatorSet(context, resources, theme, xmlResourceParser, attributeSet, childSet,
								xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "ordering")
								!= null ? setArray.getInt(0, 0) : 0);
						anim = childSet;
						setArray.recycle();
					}
					else
					{
						if(!name.equals("propertyValuesHolder"))
						{
							// An unknown tag aborts inflation with a RuntimeException naming that
							// tag.
							throw new RuntimeException("Unknown animator name: " + xmlResourceParser.getName());
						}
						AttributeSet holderAttrs = Xml.asAttributeSet(xmlResourceParser);
						ArrayList holders = null;
						// Loops over sibling elements until the END_TAG or END_DOCUMENT that
						// closes them. Only propertyValuesHolder tags are read; anything else is
						// passed over by advancing the parser.
						while(true)
						{
							int eventType = xmlResourceParser.getEventType();
							if(eventType == 3 || eventType == 1)
							{
								break;
							}
							if(eventType != 2)
							{
								xmlResourceParser.next();
								continue;
							}
							if(xmlResourceParser.getName().equals("propertyValuesHolder"))
							{
								TypedArray holderArray = TypedArrayUtils.obtainAttributes(resources, theme, holderAttrs, SharedDefs.STYLEABLE_PROPERTY_VALUES_HOLDER);
								String propertyName = TypedArrayUtils.getNamedString(holderArray, xmlResourceParser, "propertyName", 3);
								int valueType;
								if(xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "valueType")
										!= null)
								{
									valueType = holderArray.getInt(2, 4);
								}
								else
								{
									valueType = 4;
								}
								// Keyframes within one holder are collected in document order. A
								// valueType of 4 is resolved from the first keyframe: a color type
								// (28 to 31) gives 3, and anything else, including a missing
								// value, gives 0. Later keyframes reuse that result.
								int[] keyframeStyleable = SharedDefs.STYLEABLE_KEYFRAME;
								int keyframeType = valueType;
								ArrayList keyframes = null;
								while(true)
								{
									int nextKeyframe = xmlResourceParser.next();
									if(nextKeyframe == 3 || nextKeyframe == 1)
									{
										break;
									}
									if(xmlResourceParser.getName().equals("keyframe"))
									{
										if(keyframeType == 4)
										{
											TypedArray probeArray = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlResourceParser), keyframeStyleable);
											TypedValue probeValue;
											if(xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android",
													"value") != null)
											{
												probeValue = probeArray.peekValue(0);
											}
											else
											{
												probeValue = null;
											}
											keyframeType = probeValue != null && isColorType(probeValue.type) ? 3 : 0;
											probeArray.recycle();
										}
										TypedArray keyframeArray = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlResourceParser), keyframeStyleable);
										boolean hasFraction = TypedArrayUtils.hasAttribute(xmlResourceParser, "fraction");
										// A fraction of -1 marks a keyframe without a fraction
										// attribute; those keyframes are spread out later.
										float fraction = -1.0f;
										if(hasFraction)
										{
											fraction = keyframeArray.getFloat(3, -1.0f);
										}
										TypedValue keyValue;
										if(xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android",
												"value") != null)
										{
											keyValue = keyframeArray.peekValue(0);
										}
										else
										{
											keyValue = null;
										}
										boolean hasValue = keyValue != null;
										int type;
										if(keyframeType == 4)
										{
											if(hasValue && isColorType(keyValue.type))
											{
												type = 3;
											}
											else
											{
												type = 0;
											}
										}
										else
										{
											type = keyframeType;
										}
										Keyframe keyframe;
										if(hasValue)
										{
											if(type != 0)
											{
												// Types other than 0, 1 and 3 leave keyframe null,
												// and a null keyframe is not added to the list.
												if(type != 1 && type != 3)
												{
													keyframe = null;
												}
												else
												{
													keyframe = Keyframe.ofInt(fraction,
															xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android",
															"value") != null ? keyframeArray.getInt(0, 0) : 0);
												}
											}
											else
											{
												keyframe = Keyframe.ofFloat(fraction,
														xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android",
														"value") != null ? keyframeArray.getFloat(0, 0.0f) : 0.0f);
											}
										}
										else if(type == 0)
										{
											keyframe = Keyframe.ofFloat(fraction);
										}
										else
										{
											keyframe = Keyframe.ofInt(fraction);
										}
										int resourceId;
										if(xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android",
												"interpolator") != null)
										{
											resourceId = keyframeArray.getResourceId(1, 0);
										}
										else
										{
											resourceId = 0;
										}
										if(resourceId > 0)
										{
											Interpolator interpolator = AnimationUtils.loadInterpolator(context,
													resourceId);
											CommonUtils.checkNotNull(interpolator, "Failed to parse interpolator, no start tag found");
											keyframe.setInterpolator(interpolator);
										}
										keyframeArray.recycle();
										if(keyframe != null)
										{
											if(keyframes == null)
											{
												keyframes = new ArrayList<>();
											}
											keyframes.add(keyframe);
										}
										xmlResourceParser.next();
									}
								}
								int count;
								PropertyValuesHolder holder;
								if(keyframes != null && (count = keyframes.size()) > 0)
								{
									Keyframe firstKeyframe = (Keyframe) keyframes.get(0);
									Keyframe lastKeyframe = (Keyframe) keyframes.get(count - 1);
									float lastFraction = lastKeyframe.getFraction();
									Class<Integer> intType = int.class;
									Class<Float> floatType = float.class;
									// Makes the track end at fraction 1. A last keyframe without a
									// fraction is moved to 1; one that stops early, for example at
									// 0.8, gets a value-less keyframe of the same type appended at
									// 1.
									if(lastFraction < 1.0f)
									{
										if(lastFraction < 0.0f)
										{
											lastKeyframe.setFraction(1.0f);
										}
										else
										{
											keyframes.add(keyframes.size(),
													lastKeyframe.getType() == floatType ? Keyframe.ofFloat(1.0f)
													: lastKeyframe.getType() == intType ? Keyframe.ofInt(1.0f)
													: Keyframe.ofObject(1.0f));
											count++;
										}
									}
									float firstFraction = firstKeyframe.getFraction();
									// Does the same for the start. A first keyframe without a
									// fraction moves to 0; a later start, such as 0.2, gets an
									// extra keyframe at 0 placed in front.
									if(firstFraction != 0.0f)
									{
										if(firstFraction < 0.0f)
										{
											firstKeyframe.setFraction(0.0f);
										}
										else
										{
											keyframes.add(0,
													firstKeyframe.getType() == floatType ? Keyframe.ofFloat(0.0f)
													: firstKeyframe.getType() == intType ? Keyframe.ofInt(0.0f)
													: Keyframe.ofObject(0.0f));
											count++;
										}
									}
									Keyframe[] keyframeArray = new Keyframe[count];
									keyframes.toArray(keyframeArray);
									// Spread keyframes without a fraction evenly between their neighbours
									for(int index = 0; index < count; index++)
									{
										Keyframe current = keyframeArray[index];
										if(current.getFraction() < 0.0f)
										{
											if(index == 0)
											{
												current.setFraction(0.0f);
											}
											else
											{
												int lastIndex = count - 1;
												if(index == lastIndex)
												{
													current.setFraction(1.0f);
												}
												else
												{
													// Finds the run of keyframes without fractions and
													// spreads them evenly. For example, fractions [0,
													// -1, -1, 1] give a gap of (1 - 0) / 3, so the
													// middle two become 1/3 and 2/3.
													int endIndex = index;
													for(int j = index + 1; j < lastIndex
															&& !(keyframeArray[j].getFraction() >= 0.0f); j++)
													{
														endIndex = j;
													}
													float gap = (keyframeArray[endIndex + 1].getFraction()
															- keyframeArray[index - 1].getFraction()) / (endIndex - index + 2);
													for(int j = index; j <= endIndex; j++)
													{
														keyframeArray[j].setFraction(keyframeArray[j - 1].getFraction() + gap);
													}
												}
											}
										}
									}
									holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframeArray);
									if(keyframeType == 3)
									{
										holder.setEvaluator(ColorEvaluator.INSTANCE);
									}
								}
								else
								{
									holder = null;
								}
								if(holder == null)
								{
									// Without keyframes, the holder is built from valueFrom and
									// valueTo at indices 0 and 1 of the holder array.
									holder = createPropertyValuesHolder(holderArray, valueType, 0, 1, propertyName);
								}
								if(holder != null)
								{
									if(holders == null)
									{
										holders = new ArrayList<>();
									}
									holders.add(holder);
								}
								holderArray.recycle();
							}
							xmlResourceParser.next();
						}
						PropertyValuesHolder[] values;
						if(holders != null)
						{
							int size = holders.size();
							values = new PropertyValuesHolder[size];
							for(int i = 0; i < size; i++)
							{
								values[i] = (PropertyValuesHolder) holders.get(i);
							}
						}
						else
						{
							values = null;
						}
						// The holders replace the values of the preceding animator only when it is
						// a ValueAnimator. isHolder stops this element from being added to the set
						// as a child.
						if(values != null && anim instanceof ValueAnimator)
						{
							((ValueAnimator) anim).setValues(values);
						}
						isHolder = 1;
					}
				}
				else
				{
					valueAnimator = loadValueAnimator(context, resources, theme, attributeSet, null, xmlResourceParser);
					anim = valueAnimator;
				}
				if(set != null && isHolder == 0)
				{
					if(childAnims == null)
					{
						childAnims = new ArrayList<>();
					}
					childAnims.add(anim);
				}
			}
		}
	}

	/**
	 * Recurses into each entry of a directory and returns true only when every child call returned
	 * true. After the first failure it still visits the remaining children. A directory whose
	 * listing fails returns false without visiting anything.
	 */
	public static boolean deleteRecursively(File file) {
		int i = 0;
		boolean z9 = true;
		if (file.isDirectory()) {
			File[] listFiles = file.listFiles();
			if (listFiles == null) {
				return false;
			}
			int length = listFiles.length;
			while (i < length) {
				boolean deleteRecursively = deleteRecursively(listFiles[i]);
				if (!deleteRecursively || !z9) {
					z9 = false;
					deleteRecursively = z9;
				}
				i++;
				z9 = deleteRecursively;
			}
			return z9;
		}
		file.delete();
		return true;
	}

	/**
	 * Compares strings for ASCII case-insensitive equality. The same reference or identical
	 * characters match directly. Otherwise both characters are folded with | 0x20 and offset by
	 * 'a', and they match only when that value is below 26 and equal for both. For example, 'A'
	 * and 'a' both give 0. '@' and '`' both give the wrapped value 0xFFFF, which fails the
	 * below-26 test, so they differ. Strings of different lengths return false.
	 */
	public static boolean equalsIgnoreCaseAscii(String first, String second)
	{
		int length = first.length();
		if(first != second)
		{
			if(length == second.length())
			{
				for(int i = 0; i < length; i++)
				{
					char firstChar = first.charAt(i);
					char secondChar = second.charAt(i);
					if(firstChar != secondChar)
					{
						char folded = (char) ((firstChar | 0x20) - 97);
						if(folded >= '\u001a' || folded != (char) ((secondChar | 0x20) - 97))
						{
							return false;
						}
					}
				}
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Wraps action in a NestedScrollConnection and appends it as a NestedScrollNode.
	 */
	public static final Modifier2 withNestedScroll(Modifier2 modifier2, Action action)
	{
		return modifier2.then(new NestedScrollNode(new NestedScrollConnection(action)));
	}

	// Syncframe size in bytes, or -1 for an invalid code
	public static int getFrameLength(int sampleRateIndex, int frameSizeCode)
	{
		// Valid only for sampleRateIndex 0 to 2 and frameSizeCode 0 to 37; anything else gives -1.
		// Codes come in pairs sharing one table entry, and only the 44100 rate uses the low bit.
		// With code 5 (entry 2): index 1 (44100) gives (1 + 104) << 1 = 210, index 2 (32000) gives
		// 48 * 6 = 288, and index 0 gives 48 << 2 = 192.
		int bitrateIndex = frameSizeCode / 2;
		if(sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && bitrateIndex < 19)
		{
			int sampleRate = MPEG_SAMPLE_RATES_A[sampleRateIndex];
			if(sampleRate == 44100)
			{
				int frameSize = MPEG_FRAME_SIZES[bitrateIndex];
				// The shift binds after +, so the whole sum is doubled: (code % 2 + size) << 1.
				return frameSizeCode % 2 + frameSize << 1;
			}
			int bitrate = MPEG_BITRATES[bitrateIndex];
			if(sampleRate == 32000)
			{
				return bitrate * 6;
			}
			return bitrate << 2;
		}
		return -1;
	}

	/**
	 * Formats the identity hash in hex without a prefix, for example 1b6d3586. safeToString uses
	 * it.
	 */
	public static final String identityHashHex(Object obj)
	{
		int hashCode = System.identityHashCode(obj);

		return Integer.toHexString(hashCode);
	}

	/**
	 * The default returns null for every key and instance; subclasses may override it.
	 */
	public CredentialKey createKey(IntentKey intent, Object instance)
	{
		return null;
	}

	/**
	 * These six abstract hooks have no shared behaviour in this class, and every concrete subclass
	 * must implement all of them.
	 */
	public abstract void onError(Throwable tException);

	public abstract void onEvent(CornerContext context);

	public abstract Object parseResult(Intent intent, int resultCode);

	public abstract void onSessionChange(CornerContext context, SessionInfo session, ArrayList sessions, SessionCallback sessionCallback);

	public abstract int handleRequest(CornerContext context, SelectionAnchor anchor, ArrayList items);

	public abstract Intent createIntent(IntentKey key, Object input);
}
