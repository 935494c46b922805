package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import com.github.solridex.wholphin.R
import `j$`.time.LocalDate
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import org.jellyfin.sdk.model.api.CollectionType
import org.xmlpull.v1.XmlPullParserException

const val DEFAULT_FLAGS = 0

@JvmField
var fallbackIcon: hd3? = null

fun restoreSavedState(viewModel: ks8, registry: dc5, lifecycle: q24) {
    val controller = viewModel.q0("androidx.lifecycle.savedstate.vm.tag") as lo6?
    if (controller != null && !controller.v) {
        controller.d(registry, lifecycle)
        val state = lifecycle.i
        if (state == d24.INITIALIZED || state.compareTo(d24.STARTED) >= 0)
            registry.q()
        else lifecycle.a(uf1(lifecycle, registry, 1.toByte()))
    }
}

const val DEFAULT_MODE = 0

// Cached result of getPlayArrowIcon
@JvmField
var playArrowCache: hd3? = null

const val DEFAULT_LIMIT = 0

fun extractContinuation(continuation: z11): z11 {
    if (continuation is a21) {

        val cached: z11? = continuation.v
        if (cached == null) {
            val interceptor = continuation.p().F(j9.i0) as k31?
            val intercepted: z11 = if (interceptor != null) jx1(interceptor, continuation) else continuation

            continuation.v = intercepted
            return intercepted
        }
        return cached
    } else {
        return continuation
    }
}

fun buildDefaultColors(mask: Int): gg1 {
    val fallback = ll4.d
    // Bit 20 of the mask selects the alternative entry for the second to last slot
    val inverseSlot = if ((mask and 0x100000) != 0) ig4.A else fallback
    return gg1(
        ig4.g,
        ig4.h,
        ig4.i,
        ig4.j,
        ig4.k,
        ig4.l,
        ig4.m,
        ig4.n,
        ig4.o,
        ig4.p,
        ig4.q,
        ig4.r,
        ig4.s,
        ig4.t,
        ig4.u,
        ig4.v,
        ig4.w,
        ig4.x,
        ig4.y,
        ig4.z,
        inverseSlot,
        ig4.B
    )
}

fun checkElementIndex(index: Int, size: Int) {
    if (index !in 0 until size) {
        qd1.i(rq7.l("index: ", index, ", size: ", size))
    }
}

fun getPlayArrowIcon(): hd3 {
    val cached = playArrowCache
    if (cached != null) return cached
    val builder = gd3("Filled.PlayArrow", 24F, 24F, 24F, 24F, 0L, 0, false, 96)
    val fill = li7(oq0.b)
    val nodes = ArrayList<Any?>(32)
    nodes.add(rj5(8F, 5F))
    nodes.add(dk5(14F))
    nodes.add(yj5(11F, -7F))
    nodes.add(nj5.c)
    gd3.a(builder, nodes, fill, 1F, 2, 1F, 14336)
    val icon = builder.b()
    playArrowCache = icon
    return icon
}

fun readWithBuffer(json: cr3, deserializer: js3, stream: InputStream): Any? {
    val reader = vg7(stream)

    val buffer = reader.u as ii0
    try {
        return hd2.x(json, deserializer, reader)
    } finally {
        // Hand the reader's char buffer back to the shared pool
        val pool = na0.c
        val chars = buffer.c.array()
        pool.a(chars)
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    if (index !in 0..size) {
        qd1.i(rq7.l("index: ", index, ", size: ", size))
    }
}

fun renderActionIcon(
    scope: b55,
    title: String,
    icon: hd3,
    onClick: tq2,
    selected: Boolean,
    expanded: Boolean,
    modifier: dt4,
    subtitle: String?,
    interactionSource: c05,
    composer: ls2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(1833171839)
    val baseDirty = (if (composer.g(scope)) 4 else 2) or changed or (if (composer.g(title)) 32 else 16) or
        (if (composer.g(icon)) 256 else 128) or (if (composer.i(onClick)) 2048 else 1024)
    var dirty = (if ((changed and 0x6000) == 0) baseDirty or (if (composer.h(selected)) 16384 else 8192) else baseDirty) or
        (if (composer.h(expanded)) 131072 else 65536)
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 1048576 else 524288)
    }
    val subtitleDefault = defaults and 0x40
    val finalDirty: Int
    var subtitleValue: String?
    if (subtitleDefault != 0) {
        finalDirty = dirty or 0xc00000
        subtitleValue = subtitle
    } else {
        subtitleValue = subtitle
        finalDirty = dirty or (if (composer.g(subtitle)) 8388608 else 4194304)
    }
    if (composer.W(finalDirty and 1, (0x2492493 and finalDirty) != 38347922)) {
        var trailingIcon: vt0? = null
        if (subtitleDefault != 0) {
            subtitleValue = null
        }
        val focused = ta2.z(interactionSource, composer, 6)

        if (subtitleValue == null) {
            composer.f0(1513908882)
            composer.r(false)
        } else {
            composer.f0(1513908883)
            trailingIcon = zl3.i0(-69600155, ak0(subtitleValue, 15.toByte()), composer)
            composer.r(false)
        }

        y45.c(
            scope,
            onClick,
            zl3.i0(-702899930, m35(selected, expanded, icon, focused), composer),
            modifier,
            false,
            trailingIcon,
            null,
            null,
            interactionSource,
            zl3.i0(-1490786436, o35(title, focused, 0.toByte()), composer),
            composer,
            (finalDirty and 0xe) or 0xc30 or ((finalDirty shr 3) and 0x380) or ((finalDirty shr 6) and 0xe000),
            432,
            944
        )
    } else {
        composer.Z()
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = p35(
            scope, title, icon, onClick, selected, expanded, modifier, subtitleValue, interactionSource, changed, defaults
        )
    }
}

fun resolveContentColor(focused: Boolean, selected: Boolean, enabled: Boolean, composer: ls2): Long {
    val theme = composer.k(ThemeLocals.LocalThemeColors) as AppThemeColors
    var alpha = 0.85f
    if (theme == AppThemeColors.OLED_BLACK) {
        composer.f0(-2116424573)
        val color: Long
        if (focused) {
            if (selected) {
                color = oq0.b
            } else if (!enabled) {
                color = oq0.b(oq0.f, 0.5f)
            } else if (enabled) {
                color = oq0.b(oq0.f, 0.85f)
            } else {
                color = if (selected) oq0.b(oq0.b, 0.5f)
                else if (enabled) hj6.g(4285558896L)
                else oq0.b(hj6.g(4283453520L), 0.66f)
            }
        } else {
            color = if (selected) oq0.b(oq0.b, 0.5f)
            else if (enabled) hj6.g(4285558896L)
            else oq0.b(hj6.g(4283453520L), 0.66f)
        }
        composer.r(false)
        return color
    }
    composer.f0(-2116021573)
    if (!enabled) {
        alpha = if (focused && !enabled) 0.5f else 0.2f
    }
    val color: Long
    if (focused) {
        if (selected) {
            composer.f0(-2115800574)
            when (theme.ordinal) {
                0, 1, 2, 3, 6, 7, 8 -> {
                    composer.f0(-622429845)
                    color = (composer.k(gr0.a) as br0).b()
                    composer.r(false)
                }

                4, 5 -> {
                    composer.f0(-622425044)
                    color = (composer.k(gr0.a) as br0).o()
                    composer.r(false)
                }

                else -> throw yr2.w(composer, -622440960, false)
            }
            composer.r(false)
        } else {
            composer.f0(-2115240931)
            color = (composer.k(gr0.a) as br0).b()
            composer.r(false)
        }
    } else if (selected) {
        composer.f0(-2115152860)
        color = (composer.k(qz0.a) as oq0).a
        composer.r(false)
    } else {
        composer.f0(-2115074182)
        color = (composer.k(gr0.a) as br0).m()
        composer.r(false)
    }
    val result = oq0.b(color, alpha)
    composer.r(false)
    return result
}

fun rememberVectorResource(resId: Int, composer: ls2): ih5? {

    val context = composer.k(mc.b) as Context
    val resources = composer.k(mc.c) as Resources
    val valueCache = composer.k(mc.e) as ah6
    val value: TypedValue = synchronized(valueCache) {
        var cached = valueCache.a.b(resId) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            resources.getValue(resId, cached, true)
            val map = valueCache.a
            val slot = map.d(resId)
            val values = map.c
            map.b[slot] = resId
            values[slot] = cached
        }
        cached
    }
    val string = value.string
    if (string != null && lp7.T(string, ".xml")) {
        composer.f0(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val vectorCache = composer.k(mc.d) as kd3
        val key = jd3(theme, resId)
        val reference = vectorCache.a[key] as WeakReference<*>?
        var entry: id3? = if (reference != null) reference.get() as id3? else null
        if (entry == null) {
            val xml: XmlResourceParser = resources.getXml(resId)

            var next = xml.next()
            while (next != 2) {
                if (next == 1) {
                    throw XmlPullParserException("No start tag found")
                }
                next = xml.next()
            }
            if (!zl3.i(xml.name, "vector")) {
                jv.k("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }

            val attrs: AttributeSet = Xml.asAttributeSet(xml)

            val parserState = kh()
            parserState.d = xml
            parserState.a = 0
            parserState.e = dc5(2.toByte())

            val array = pj7.r(resources, theme, attrs, ig4.a)
            parserState.d(array.changingConfigurations)

            val autoMirrored = if (!pj7.p(xml, "autoMirrored")) false else array.getBoolean(5, false)
            parserState.d(array.changingConfigurations)

            val viewportWidth = parserState.b(array, "viewportWidth", 7, 0f)
            val viewportHeight = parserState.b(array, "viewportHeight", 8, 0f)
            if (viewportWidth <= 0f) {
                throw XmlPullParserException(
                    array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0f) {
                throw XmlPullParserException(
                    array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }

            val width = array.getDimension(3, 0f)
            parserState.d(array.changingConfigurations)

            val height = array.getDimension(2, 0f)
            parserState.d(array.changingConfigurations)

            val tint: Long
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                if (tintValue.type == 2) {
                    tint = oq0.n
                } else {
                    val colorList: ColorStateList? = pj7.l(array, xml, theme)
                    parserState.d(array.changingConfigurations)
                    tint = if (colorList != null) hj6.e(colorList.defaultColor) else oq0.n
                }
            } else {
                tint = oq0.n
            }

            val tintModeValue = array.getInt(6, -1)
            parserState.d(array.changingConfigurations)

            val tintMode = when (tintModeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }

            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density

            array.recycle()

            val builder = gd3(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)

            // Number of groups opened since the enclosing group; restored from the stack when a group closes
            var groupDepth = 0

            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                val emptyNodes = j62.t
                val parser = parserState.d as XmlResourceParser
                val pathParser = parserState.e as dc5
                val eventType = parser.eventType
                if (eventType != 2) {
                    if (eventType == 3 && "group" == parser.name) {
                        groupDepth++
                        for (index in 0 until groupDepth) {
                            val groups = builder.i
                            if (builder.k) {
                                fh3.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            val removed = groups.removeAt(groups.size - 1) as fd3
                            (groups[groups.size - 1] as fd3).j.add(
                                dp8(
                                    removed.a,
                                    removed.b,
                                    removed.c,
                                    removed.d,
                                    removed.e,
                                    removed.f,
                                    removed.g,
                                    removed.h,
                                    removed.i,
                                    removed.j
                                )
                            )
                        }

                        val stack = parserState.b
                        if (stack != null) {
                            var top = parserState.c
                            if (top != 0) {
                                top -= 1
                                parserState.c = top
                                groupDepth = stack[top]
                            } else groupDepth = 0
                        } else groupDepth = 0
                    }
                } else {
                    val name = parser.name
                    if (name != null) {
                        when (name) {
                            "clip-path" -> {
                                val clipArray = pj7.r(resources, theme, attrs, ig4.d)
                                parserState.d(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parserState.d(clipArray.changingConfigurations)
                                val groupName = clipName ?: ""
                                val pathData = clipArray.getString(1)
                                parserState.d(clipArray.changingConfigurations)
                                val clipNodes: List<*> =
                                    if (pathData == null) emptyNodes else ArrayList<Any?>().also { nodes ->
                                        pathParser.l(pathData, nodes)
                                    }
                                clipArray.recycle()
                                if (builder.k) {
                                    fh3.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val clipGroup = fd3(groupName, 0f, 0f, 0f, 1f, 1f, 0f, 0f, clipNodes, 512)
                                builder.i.add(clipGroup)
                                groupDepth++
                            }

                            "path" -> {
                                val pathArray = pj7.r(resources, theme, attrs, ig4.c)
                                parserState.d(pathArray.changingConfigurations)
                                if (parser.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "pathData"
                                    ) == null
                                ) {
                                    jv.k("No path data available")
                                    return null
                                }
                                val pathNameValue = pathArray.getString(0)
                                parserState.d(pathArray.changingConfigurations)
                                val pathName = pathNameValue ?: ""
                                val pathData = pathArray.getString(2)
                                parserState.d(pathArray.changingConfigurations)
                                val pathNodes: List<*> =
                                    if (pathData == null) emptyNodes else ArrayList<Any?>().also { nodes ->
                                        pathParser.l(pathData, nodes)
                                    }

                                val fillColor = pj7.m(
                                    pathArray,
                                    parserState.d as XmlResourceParser,
                                    theme,
                                    "fillColor",
                                    1
                                )
                                parserState.d(pathArray.changingConfigurations)
                                val fillAlpha = parserState.b(pathArray, "fillAlpha", 12, 1f)
                                val lineCapValue =
                                    if (!pj7.p(parserState.d as XmlResourceParser, "strokeLineCap")) -1
                                    else pathArray.getInt(8, -1)
                                parserState.d(pathArray.changingConfigurations)
                                val strokeLineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue =
                                    if (!pj7.p(parserState.d as XmlResourceParser, "strokeLineJoin")) -1
                                    else pathArray.getInt(9, -1)
                                parserState.d(pathArray.changingConfigurations)
                                val strokeLineJoin = when (lineJoinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val strokeMiterLimit = parserState.b(pathArray, "strokeMiterLimit", 10, 4f)
                                val strokeColor = pj7.m(
                                    pathArray,
                                    parserState.d as XmlResourceParser,
                                    theme,
                                    "strokeColor",
                                    3
                                )
                                parserState.d(pathArray.changingConfigurations)
                                val strokeAlpha = parserState.b(pathArray, "strokeAlpha", 11, 1f)
                                val strokeWidth = parserState.b(pathArray, "strokeWidth", 4, 1f)
                                val trimPathEnd = parserState.b(pathArray, "trimPathEnd", 6, 1f)
                                val trimPathOffset = parserState.b(pathArray, "trimPathOffset", 7, 0f)
                                val trimPathStart = parserState.b(pathArray, "trimPathStart", 5, 0f)
                                val fillTypeValue =
                                    if (!pj7.p(parserState.d as XmlResourceParser, "fillType")) 0
                                    else pathArray.getInt(13, 0)
                                parserState.d(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColor.v as Shader?
                                val fill: f80? =
                                    if (fillShader != null) {
                                        g80(fillShader)
                                    } else {
                                        val colorValue = fillColor.u
                                        if (colorValue != 0) li7(hj6.e(colorValue)) else null
                                    }
                                val strokeShader = strokeColor.v as Shader?
                                val stroke: f80? =
                                    if (strokeShader != null) {
                                        g80(strokeShader)
                                    } else {
                                        val colorValue = strokeColor.u
                                        if (colorValue != 0) li7(hj6.e(colorValue)) else null
                                    }

                                val fillType = if (fillTypeValue == 0) 0 else 1
                                if (builder.k) {
                                    fh3.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }

                                val groups = builder.i
                                (groups[groups.size - 1] as fd3).j.add(
                                    hp8(
                                        pathName,
                                        pathNodes,
                                        fillType,
                                        fill,
                                        fillAlpha,
                                        stroke,
                                        strokeAlpha,
                                        strokeWidth,
                                        strokeLineCap,
                                        strokeLineJoin,
                                        strokeMiterLimit,
                                        trimPathStart,
                                        trimPathEnd,
                                        trimPathOffset
                                    )
                                )
                            }

                            "group" -> {
                                val groupArray = pj7.r(resources, theme, attrs, ig4.b)
                                parserState.d(groupArray.changingConfigurations)
                                val rotation = parserState.b(groupArray, "rotation", 5, 0f)
                                val pivotX = groupArray.getFloat(1, 0f)
                                parserState.d(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0f)
                                parserState.d(groupArray.changingConfigurations)
                                val scaleX = parserState.b(groupArray, "scaleX", 3, 1f)
                                val scaleY = parserState.b(groupArray, "scaleY", 4, 1f)
                                val translateX = parserState.b(groupArray, "translateX", 6, 0f)
                                val translateY = parserState.b(groupArray, "translateY", 7, 0f)
                                val groupNameValue = groupArray.getString(0)
                                parserState.d(groupArray.changingConfigurations)
                                val groupName = groupNameValue ?: ""
                                groupArray.recycle()
                                if (builder.k) {
                                    fh3.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val group = fd3(
                                    groupName,
                                    rotation,
                                    pivotX,
                                    pivotY,
                                    scaleX,
                                    scaleY,
                                    translateX,
                                    translateY,
                                    emptyNodes,
                                    512
                                )
                                builder.i.add(group)
                                val existing = parserState.b
                                val stack: IntArray
                                if (existing == null) {
                                    stack = IntArray(4)
                                    parserState.b = stack
                                } else if (parserState.c >= existing.size) {
                                    stack = Arrays.copyOf(existing, existing.size shl 1)
                                    parserState.b = stack
                                } else {
                                    stack = existing
                                }
                                val top = parserState.c
                                parserState.c = top + 1
                                stack[top] = groupDepth
                                groupDepth = 0
                            }
                        }
                    }
                }
                xml.next()
            }

            val configurations = changingConfigurations or parserState.a
            entry = id3(builder.b(), configurations)
            vectorCache.a[key] = WeakReference(entry)
        }
        val painter = bi7.i(entry.a, composer)
        composer.r(false)
        return painter
    }
    composer.f0(-1771643000)
    val theme = context.theme
    val invalid = composer.g(string) or composer.e(resId) or composer.g(theme)
    var bitmapHolder = composer.R()
    if (invalid || bitmapHolder === ov0.a) {
        try {
            val drawable: Drawable = resources.getDrawable(resId, null)
            val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
            bitmapHolder = yd(bitmap)
        } catch (e: Exception) {
            throw at0("Error attempting to load resource: $string", e)
        }
        composer.o0(bitmapHolder)
    }
    val imageBitmap = bitmapHolder as yd
    val painter = x40(
        imageBitmap,
        (imageBitmap.a.width.toLong() shl 32) or (imageBitmap.a.height.toLong() and 0xffffffffL)
    )
    composer.r(false)
    return painter
}

fun renderCollectionIcon(
    scope: b55,
    item: NavDrawerItem,
    onClick: tq2,
    selected: Boolean,
    expanded: Boolean,
    drawerOpen: Boolean,
    modifier: dt4,
    interactionSource: c05,
    iconColor: Long,
    composer: ls2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(-1393311532)
    val baseDirty = (if (composer.g(scope)) 4 else 2) or changed
    val itemDirty = (if ((changed and 0x30) == 0) baseDirty or (if (composer.g(item)) 32 else 16) else baseDirty) or
        (if (composer.i(onClick)) 256 else 128)
    val flagsDirty = (if ((changed and 0xc00) == 0) itemDirty or (if (composer.h(selected)) 2048 else 1024) else itemDirty) or
        (if (composer.h(expanded)) 16384 else 8192) or (if (composer.h(drawerOpen)) 131072 else 65536) or
        (if (composer.g(modifier)) 1048576 else 524288)
    val colorDefault = defaults and 0x80
    val dirty = if (colorDefault != 0) {
        flagsDirty or 0x6000000
    } else {
        flagsDirty or (if (composer.f(iconColor)) 67108864 else 33554432)
    }
    var color = iconColor
    if (composer.W(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        if (colorDefault != 0) {
            color = oq0.n
        }
        val context = composer.k(mc.b) as Context

        val isCollection = item is CollectionSpecWithType
        val notLiveTv = !isCollection || (item as CollectionSpecWithType).collectionType != CollectionType.LIVETV

        val itemChanged = if ((dirty and 0x70) != 32) 0 else 1
        var iconHolder = composer.R()
        if (itemChanged != 0 || iconHolder === ov0.a) {
            val icon = when (item) {
                FavoriteSpec -> R.string.fa_heart
                MoreSpec -> R.string.fa_ellipsis
                ZoomSpec -> R.string.fa_magnifying_glass_plus
                is CollectionSpecWithType -> when (item.collectionType) {
                    CollectionType.TVSHOWS -> R.string.fa_tv
                    CollectionType.HOMEVIDEOS -> R.string.fa_video
                    CollectionType.LIVETV -> R.drawable.gf_dvr
                    CollectionType.MUSIC -> R.string.fa_music
                    CollectionType.FOLDERS -> R.string.fa_open_folder
                    CollectionType.PLAYLISTS -> R.string.fa_list_ul
                    else -> R.string.fa_film
                }
            }
            iconHolder = icon
            composer.o0(iconHolder)
        }
        val iconRes = (iconHolder as Number).toInt()
        val focused = ta2.z(interactionSource, composer, 6)

        val colors = a55.a((dirty shr 24) and 0xe, 65534, color, composer)

        val trailingIcon: vt0?
        if (item is MoreSpec) {
            composer.f0(-1577125154)
            trailingIcon = zl3.i0(-1758454453, nh2(3.toByte(), expanded), composer)
            composer.r(false)
        } else {
            composer.f0(-1576856694)
            composer.r(false)
            trailingIcon = null
        }

        y45.c(
            scope,
            onClick,
            zl3.i0(-296510405, k35(selected, drawerOpen, focused, notLiveTv, iconRes), composer),
            modifier,
            false,
            null,
            trailingIcon,
            colors,
            interactionSource,
            zl3.i0(386467857, t6(item, context, focused, 23.toByte()), composer),
            composer,
            (dirty and 0xe) or 0xc30 or (dirty and 0x380) or ((dirty shr 6) and 0xe000),
            432,
            368
        )
    } else {
        composer.Z()
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = l35(
            scope, item, onClick, selected, expanded, drawerOpen, modifier, interactionSource, color, changed, defaults
        )
    }
}

fun ComposeView(
    onDismissRequest: tq2,
    offset: Long,
    properties: xs4,
    positionProvider: ei,
    content: vt0,
    composer: ls2,
    changed: Int,
) {
    composer.g0(766784632)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.i(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(offset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(properties)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val providerChanged =
            if ((changed and 0x1000) == 0) composer.g(positionProvider) else composer.i(positionProvider)
        dirty = dirty or (if (providerChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(content)) 16384 else 8192)
    }
    if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        val view = composer.k(mc.f) as View
        val density = composer.k(pw0.h) as uk1
        val layoutDirection = composer.k(pw0.n) as ou3
        val parentComposition = ll4.K(composer)
        val currentContent = mh7.w(content, composer)
        val noInputs = arrayOfNulls<Any>(0)
        val empty = ov0.a
        var idFactory = composer.R()
        if (idFactory === empty) {
            idFactory = rq4(10.toByte())
            composer.o0(idFactory)
        }
        val popupId = ld2.X(noInputs, idFactory as tq2, composer, 48) as UUID
        var scopeHolder = composer.R()
        if (scopeHolder === empty) {
            scopeHolder = i09.u(composer)
            composer.o0(scopeHolder)
        }
        val coroutineScope = scopeHolder as r31
        val hostChanged = composer.g(view) or composer.g(density)
        var layoutHolder = composer.R()
        if (hostChanged || layoutHolder === empty) {
            val popupLayout = ks4(
                onDismissRequest, properties, offset, view, layoutDirection, density, popupId, positionProvider, coroutineScope
            )
            layoutHolder = popupLayout
            val wrappedContent = pb(currentContent, 4.toByte())
            val popupContent = vt0(wrappedContent, -1051373467, true)
            val host = popupLayout.B
            host.setParentCompositionContext(parentComposition)
            host.D.value = popupContent
            host.E = true
            host.d()
            composer.o0(layoutHolder)
        }
        val popupLayout = layoutHolder as ks4
        val layoutChanged = composer.i(popupLayout)
        var disposeEffect = composer.R()
        if (layoutChanged || disposeEffect === empty) {
            disposeEffect = wy3(popupLayout, 8.toByte())
            composer.o0(disposeEffect)
        }
        i09.e(popupLayout, disposeEffect as vq2, composer)
        val updateNeeded = composer.i(popupLayout) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or composer.e(layoutDirection.ordinal)
        var updateEffect = composer.R()
        if (updateNeeded || updateEffect === empty) {
            updateEffect = ys4(popupLayout, onDismissRequest, properties, offset, layoutDirection)
            composer.o0(updateEffect)
        }
        i09.l(updateEffect as tq2, composer)
    } else {
        composer.Z()
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = zs4(onDismissRequest, offset, properties, positionProvider, content, changed)
    }
}

fun setAlwaysShowLogos(
    destination: Destination,
    preferences: AppPreferencesHolder,
    user: CurrentUser,
    server: CurrentServer,
    drawerState: i22,
    navigator: NavigationManager,
    onNavigate: tq2,
    modifier: dt4,
    viewModel: NavDrawerViewModel?,
    composer: ls2,
    changed: Int,
) {
    composer.g0(-659985642)
    val dirty = changed or (if (composer.i(destination)) 4 else 2) or (if (composer.g(preferences)) 32 else 16) or
        (if (composer.i(user)) 256 else 128) or (if (composer.i(server)) 2048 else 1024) or
        (if (composer.g(drawerState)) 16384 else 8192) or (if (composer.g(navigator)) 131072 else 65536) or
        (if (composer.i(onNavigate)) 1048576 else 524288) or 0x2000000
    val resolvedViewModel: NavDrawerViewModel?
    if (composer.W(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composer.b0()
        val activeViewModel: NavDrawerViewModel
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composer.D()) {
            composer.Z()
            defaultsDirty = dirty and 0xf1ffffff.toInt()
            activeViewModel = viewModel as NavDrawerViewModel
        } else {
            val owner = yg7.d(composer.k(mc.f) as View)!!
            // One view model per server and user pair
            val key = "${server.id}_${user.id}"
            val extras = de4.d0(bk7.m(owner), composer)
            val factory = bk7.l(owner)
            activeViewModel = wj7.o(
                eb6.a(NavDrawerViewModel::class.java), owner, key, extras, factory, composer
            ) as NavDrawerViewModel
            defaultsDirty = dirty and 0xf1ffffff.toInt()
        }
        composer.s()
        val empty = ov0.a
        val viewModelChanged = composer.i(activeViewModel)
        var initEffect = composer.R()
        if (viewModelChanged || initEffect === empty) {
            initEffect = t35(activeViewModel, null, 0.toByte())
            composer.o0(initEffect)
        }
        i09.i(initEffect as jr2, composer, yj8.a)
        var scopeHolder = composer.R()
        if (scopeHolder === empty) {
            scopeHolder = i09.u(composer)
            composer.o0(scopeHolder)
        }
        val coroutineScope = scopeHolder as r31
        val context = composer.k(mc.b) as Context
        val density = composer.k(pw0.h) as uk1
        val focusHolder = composer.R()
        val focusRequester = (if (focusHolder === empty) dg0.y(composer) else focusHolder) as gm2
        val closedAtHome = drawerState.a() == j22.Closed && destination is HomeDestination
        val drawerChanged = if ((defaultsDirty and 0xe000) != 16384) 0 else 1
        var backHandler = composer.R()
        if (drawerChanged != 0 || backHandler === empty) {
            backHandler = tt1(drawerState, focusRequester, 29.toByte())
            composer.o0(backHandler)
        }
        hj6.c(closedAtHome, backHandler as tq2, composer, 0)
        val items = lh7.f(activeViewModel.items, composer)
        val stateFlow = activeViewModel.state
        val uiState = lh7.e(stateFlow, stateFlow.value, composer, 0, 0)
        val focusRequested = (uiState.value as NavDrawerUiState).focusRequested
        val selectedIndex = (uiState.value as NavDrawerUiState).selectedIndex
        val open = j22.Open
        val focusWhenOpen = focusRequested && drawerState.a() == open
        val viewModelChangedAgain = composer.i(activeViewModel)
        var focusHandler = composer.R()
        if (viewModelChangedAgain || focusHandler === empty) {
            focusHandler = j35(activeViewModel, 0.toByte())
            composer.o0(focusHandler)
        }
        hj6.c(focusWhenOpen, focusHandler as tq2, composer, 0)
        val currentValue = drawerState.a()
        // The content slides right by 160dp while the drawer is open
        val targetOffset = (if (currentValue == open) density.p0(160.0f) else 0).toLong() shl 32
        val slideSpec = m60.V(0.0f, y45.b, rj3(4294967297L), 1)
        val contentOffset = gi.c(rj3(targetOffset), lc.w, slideSpec, null, "IntOffsetAnimation", composer, 0, 8)
        val drawerContent = zl3.i0(
            1953639688,
            n35(user, server, activeViewModel, navigator, selectedIndex, destination, onNavigate, items, focusRequested, focusRequester),
            composer
        )
        val mainContent = zl3.i0(635162618, y6(destination, preferences, onNavigate, contentOffset, 15.toByte()), composer)
        y45.b(drawerContent, modifier, drawerState, mainContent, composer, 0xc36 or ((defaultsDirty shr 6) and 0x380))
        resolvedViewModel = activeViewModel
    } else {
        composer.Z()
        resolvedViewModel = viewModel
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = l63(
            destination, preferences, user, server, drawerState, navigator, onNavigate, modifier, resolvedViewModel, changed
        )
    }
}

fun ImagePreferences(
    current: z70,
    rowStates: List<*>,
    viewModel: DiscoverViewModel,
    focusState: g15,
    onItemClick: vq2,
    rowIndex: Int,
    row: DiscoverRow,
    composer: ls2,
) {
    ch8.v(
        a80.a.a(current),
        zl3.i0(-1554225556, nx6(rowStates, rowIndex, row, viewModel, focusState, onItemClick), composer),
        composer,
        56
    )
}

fun ScrollableColumn(
    listSource: gx2,
    modifier: dt4,
    scrollState: yw3,
    contentPadding: dh5,
    verticalArrangement: sq,
    horizontalAlignment: qq,
    flingBehavior: ze1,
    userScrollEnabled: Boolean,
    overscroll: nd,
    content: vq2,
    composer: ls2,
    changed: Int,
) {
    var scrollEnabled = userScrollEnabled
    composer.g0(-2072102870)
    val dirty = changed or (if (composer.g(listSource)) 4 else 2) or (if (composer.g(modifier)) 32 else 16) or
        (if (composer.g(scrollState)) 256 else 128) or 0x6000 or
        (if (composer.g(verticalArrangement)) 131072 else 65536) or
        (if (composer.g(horizontalAlignment)) 1048576 else 524288) or 0x16400000
    val contentDirty = if (composer.i(content)) 4 else 2
    val resolvedOverscroll: nd
    val resolvedFling: ze1
    if (composer.W(dirty and 1, (0x12492493 and dirty) != 306783378 || (contentDirty and 3) != 2)) {
        composer.b0()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composer.D()) {
            composer.Z()
            resolvedFling = flingBehavior
            defaultsDirty = dirty and 0x8e3fffff.toInt()
            resolvedOverscroll = overscroll
        } else {
            resolvedFling = ge2.F(composer)
            resolvedOverscroll = mg5.b(composer)
            defaultsDirty = dirty and 0x8e3fffff.toInt()
            scrollEnabled = true
        }
        composer.s()
        val keyDirty = (defaultsDirty and 0xe) or ((defaultsDirty shr 15) and 0x70)
        val invalid = (if (((keyDirty and 0xe) xor 6) > 4 && composer.g(listSource) || (keyDirty and 6) == 4) 1 else 0) or
            (if (((keyDirty and 0x70) xor 0x30) > 32 && composer.g(horizontalAlignment) || (keyDirty and 0x30) == 32) 1 else 0)
        var providerHolder = composer.R()
        if (invalid != 0 || providerHolder === ov0.a) {
            providerHolder = ox2(nc(listSource, horizontalAlignment, 26.toByte()))
            composer.o0(providerHolder)
        }
        val itemProvider = providerHolder as ox2
        val shifted = defaultsDirty shr 3
        ld2.j(
            modifier,
            scrollState,
            itemProvider,
            contentPadding,
            resolvedFling,
            scrollEnabled,
            resolvedOverscroll,
            verticalArrangement,
            horizontalAlignment,
            content,
            composer,
            (shifted and 0xe) or 0x30000 or (shifted and 0x70) or 0xc06c00 or ((defaultsDirty shl 12) and 0x70000000),
            ((defaultsDirty shr 18) and 0xe) or ((contentDirty shl 3) and 0x70)
        )
    } else {
        composer.Z()
        resolvedFling = flingBehavior
        resolvedOverscroll = overscroll
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = cw3(
            listSource,
            modifier,
            scrollState,
            contentPadding,
            verticalArrangement,
            horizontalAlignment,
            resolvedFling,
            scrollEnabled,
            resolvedOverscroll,
            content,
            changed
        )
    }
}

fun SearchDialog(
    label: String,
    state: mx5,
    onDismiss: tq2,
    onSubmit: vq2,
    onTextChange: vq2,
    onResult: vq2,
    composer: ls2,
    changed: Int,
) {
    composer.g0(-68728968)
    val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.g(state)) 32 else 16) or
        (if (composer.i(onSubmit)) 2048 else 1024) or (if (composer.i(onTextChange)) 16384 else 8192) or
        (if (composer.i(onResult)) 1048576 else 524288)
    if (composer.W(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val surfaceColor = gr0.e(composer.k(gr0.a) as br0, 3.0f)
        val empty = ov0.a
        val firstHolder = composer.R()
        val firstFocus = (if (firstHolder === empty) dg0.y(composer) else firstHolder) as gm2
        val secondHolder = composer.R()
        val secondFocus = (if (secondHolder === empty) dg0.y(composer) else secondHolder) as gm2
        val thirdHolder = composer.R()
        val thirdFocus = (if (thirdHolder === empty) dg0.y(composer) else thirdHolder) as gm2
        var textHolder = composer.R()
        if (textHolder === empty) {
            textHolder = mh7.s("")
            composer.o0(textHolder)
        }
        val text = textHolder as g15
        var expandedHolder = composer.R()
        if (expandedHolder === empty) {
            expandedHolder = mh7.s(false)
            composer.o0(expandedHolder)
        }
        val expandedState = expandedHolder as g15
        var submittedHolder = composer.R()
        if (submittedHolder === empty) {
            submittedHolder = mh7.s(false)
            composer.o0(submittedHolder)
        }
        val submittedState = submittedHolder as g15
        val currentText = text.value as String
        val invalid = (if ((dirty and 0x70) != 32) 0 else 1) or (if ((dirty and 0xe000) == 16384) 1 else 0)
        var textEffect = composer.R()
        if (invalid != 0 || textEffect === empty) {
            textEffect = fe(state, onTextChange, text, expandedState, null, 15.toByte())
            composer.o0(textEffect)
        }
        i09.i(textEffect as jr2, composer, currentText)
        wi3.e(
            onDismiss,
            null,
            zl3.i0(
                1403295631,
                fx5(
                    surfaceColor, label, onTextChange, thirdFocus, state, firstFocus, secondFocus, onSubmit, onResult,
                    text, expandedState, submittedState
                ),
                composer
            ),
            composer,
            390,
            2
        )
    } else {
        composer.Z()
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = zm0(label, state, onDismiss, onSubmit, onTextChange, onResult, changed, 13.toByte())
    }
}

fun ItemRowWithDialog(changed: Int, onSelect: vq2, onAdd: vq2, composer: ls2, modifier: dt4, items: List<*>) {
    composer.g0(999725430)
    val baseDirty = changed or (if (composer.g(items)) 4 else 2) or (if (composer.i(onSelect)) 32 else 16)
    val dirty = baseDirty or (if (composer.h(true)) 256 else 128) or (if (composer.i(onAdd)) 2048 else 1024) or
        (if (composer.g(modifier)) 16384 else 8192)
    if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = ov0.a
        var dialogHolder = composer.R()
        if (dialogHolder === empty) {
            dialogHolder = mh7.s(false)
            composer.o0(dialogHolder)
        }
        val showDialog = dialogHolder as g15
        val arrangement = rq(8.0f, bb(26.toByte()))
        val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0x380) != 256) 0 else 1)
        var rowContent = composer.R()
        if (invalid != 0 || rowContent === empty) {
            rowContent = g55(items, onSelect, showDialog, 5.toByte())
            composer.o0(rowContent)
        }
        jd2.a(modifier, null, null, arrangement, null, null, false, null, rowContent as vq2, composer, ((dirty shr 12) and 0xe) or 0x6000, 494)
        if (showDialog.value as Boolean) {
            composer.f0(1519647725)
            var dismiss = composer.R()
            if (dismiss === empty) {
                dismiss = jc3(showDialog, 24.toByte())
                composer.o0(dismiss)
            }
            ig4.a(
                dismiss as tq2,
                qq1(3, false),
                10.0f,
                zl3.i0(1305740723, q94(onAdd, showDialog, 11.toByte()), composer),
                composer,
                3510,
                0
            )
            composer.r(false)
        } else {
            composer.f0(1522014668)
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = eh0(items, onSelect, onAdd, modifier, changed)
    }
}

fun UserDrawerItem(
    scope: b55,
    user: CurrentUser,
    imageUrl: String?,
    trailingText: String,
    selected: Boolean,
    onClick: tq2,
    interactionSource: c05,
    composer: ls2,
    changed: Int,
) {
    composer.g0(-1843607096)
    val dirty = changed or (if (composer.g(scope)) 4 else 2) or (if (composer.i(user)) 32 else 16) or
        (if (composer.g(imageUrl)) 256 else 128) or (if (composer.g(trailingText)) 2048 else 1024) or
        (if (composer.h(selected)) 16384 else 8192) or (if (composer.i(onClick)) 131072 else 65536)
    if (composer.W(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val focused = ta2.z(interactionSource, composer, 6)
        val leading = zl3.i0(-1220728319, i35(user, imageUrl, selected), composer)
        val trailing = zl3.i0(-1073802627, ak0(trailingText, 14.toByte()), composer)
        val content = zl3.i0(1216163947, q94(user, focused, 3.toByte()), composer)
        y45.c(
            scope,
            onClick,
            leading,
            at4.t,
            false,
            trailing,
            null,
            null,
            interactionSource,
            content,
            composer,
            (dirty and 0xe) or 0xc00c30 or ((dirty shr 9) and 0x380) or 0x6000,
            432,
            944
        )
    } else {
        composer.Z()
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = bq(scope, user, imageUrl, trailingText, selected, onClick, interactionSource, changed)
    }
}

fun DiscoverScreenContent(
    preferences: AppPreferencesHolder,
    onItemClick: vq2,
    modifier: dt4,
    viewModel: DiscoverViewModel?,
    composer: ls2,
    changed: Int,
) {
    composer.g0(-52413766)
    val dirty = changed or (if (composer.g(preferences)) 4 else 2) or (if (composer.i(onItemClick)) 32 else 16) or
        (if (composer.g(modifier)) 256 else 128) or 0x400
    val resolvedViewModel: DiscoverViewModel?
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.b0()
        val activeViewModel: DiscoverViewModel
        if ((changed and 1) != 0 && !composer.D()) {
            composer.Z()
            activeViewModel = viewModel as DiscoverViewModel
        } else {
            val owner = o94.a(composer)
            if (owner == null) {
                jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = de4.d0(bk7.m(owner), composer)
            val factory = bk7.l(owner)
            activeViewModel = wj7.o(
                eb6.a(DiscoverViewModel::class.java), owner, null, extras, factory, composer
            ) as DiscoverViewModel
        }
        composer.s()
        val state = lh7.f(activeViewModel.state, composer)
        val ratings = lh7.f(activeViewModel.ratings, composer)
        val empty = ov0.a
        var rowsHolder = composer.R()
        if (rowsHolder === empty) {
            val rows = ArrayList<Any?>(7)
            rowsHolder = rows
            var index = 0
            while (index < 7) {
                index = dg0.w(rows, index, 1)
            }
            composer.o0(rowsHolder)
        }
        val rowStates = rowsHolder as List<*>
        val position = DiscoverComponents.rememberRowPosition(0, -1, composer)
        val positionChanged = composer.g(position.value as RowPosition)
        var focusedHolder = composer.R()
        val fallbackLogo: String? = null
        if (positionChanged || focusedHolder === empty) {
            val current = position.value as RowPosition
            val discoverState = state.value as DiscoverState
            // Rows 2 and 5 show library items, the others show discover results
            val row: DiscoverRow? = when ((position.value as RowPosition).row) {
                0 -> discoverState.trending
                1 -> discoverState.popularMovies
                3 -> discoverState.popularTv
                4 -> discoverState.upcomingMovies
                6 -> discoverState.upcomingTv
                else -> null
            }
            if (row != null) {
                val loadState = row.loadState
                val success = if (loadState is LoadStateSuccess) loadState else null
                val rowItems = if (success != null) success.data as List<*>? else null
                val item = if (rowItems != null) fq0.l0(rowItems, current.column) as DiscoverItem? else null
                focusedHolder = if (item != null) DiscoverFocusedItem(item) else null
            } else {
                val libraryRow = (position.value as RowPosition).row
                if (libraryRow != 2) {
                    val libraryItems =
                        if (libraryRow == 5) nc2.A((state.value as DiscoverState).libraryItems) as List<*>? else null
                    val libraryItem = if (libraryItems != null) {
                        fq0.l0(libraryItems, (position.value as RowPosition).column) as LibraryItem?
                    } else null
                    focusedHolder = if (libraryItem != null) {
                        val itemId = libraryItem.id
                        LibraryFocusedItem(itemId.leastSignificantBits.toInt(), libraryItem.title, MediaKind.TV, libraryItem.imageUrl)
                    } else null
                } else {
                    val libraryItems = nc2.A((state.value as DiscoverState).libraryItems) as List<*>?
                    val libraryItem = if (libraryItems != null) {
                        fq0.l0(libraryItems, (position.value as RowPosition).column) as LibraryItem?
                    } else null
                    focusedHolder = if (libraryItem != null) {
                        val itemId = libraryItem.id
                        LibraryFocusedItem(itemId.leastSignificantBits.toInt(), libraryItem.title, MediaKind.MOVIE, libraryItem.imageUrl)
                    } else null
                }
            }
            composer.o0(focusedHolder)
        }
        val focusedItem = focusedHolder as FocusedItem?
        val focusChanged = composer.i(activeViewModel) or composer.i(focusedItem)
        var focusEffect = composer.R()
        if (focusChanged || focusEffect === empty) {
            focusEffect = n45(activeViewModel, focusedItem, null, 21.toByte())
            composer.o0(focusEffect)
        }
        i09.i(focusEffect as jr2, composer, focusedItem)
        val noInputs = arrayOfNulls<Any>(0)
        var focusStateFactory = composer.R()
        if (focusStateFactory === empty) {
            focusStateFactory = yq6(29.toByte())
            composer.o0(focusStateFactory)
        }
        val focusState = ld2.X(noInputs, focusStateFactory as tq2, composer, 48) as g15
        val trendingRow = (state.value as DiscoverState).trending
        val rowsChanged = composer.g(focusState) or composer.g(state) or composer.i(rowStates) or composer.g(position)
        var rowsEffect = composer.R()
        if (rowsChanged || rowsEffect === empty) {
            rowsEffect = u6(rowStates, focusState, state, position, null)
            composer.o0(rowsEffect)
        }
        i09.i(rowsEffect as jr2, composer, trendingRow)
        val columnPolicy = pr0.a(v29.b, j9.G, composer, 0)
        val compositeKey = composer.T
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composer.m()
        val materialized = hj6.M(composer, modifier)
        composer.i0()
        if (composer.S) {
            composer.l(fv3.n0)
        } else {
            composer.r0()
        }
        lh7.C(j9.U, composer, columnPolicy)
        lh7.C(j9.T, composer, localMap)
        lh7.C(j9.V, composer, keyHash)
        lh7.z(composer)
        lh7.C(j9.S, composer, materialized)
        val ratingMap = ratings.value as Map<*, *>
        val detailsChanged = composer.g(focusedItem) or composer.g(ratingMap)
        var detailsHolder = composer.R()
        if (detailsChanged || detailsHolder === empty) {
            val discoverFocused = if (focusedItem is DiscoverFocusedItem) focusedItem else null
            if (discoverFocused != null) {
                val item = discoverFocused.item
                val parts = si5.t()
                val releaseDate: LocalDate? = item.releaseDate
                if (releaseDate != null) {
                    parts.add(releaseDate.year.toString())
                }
                val partList = si5.q(parts)
                val rating = (ratings.value as Map<*, *>)[item.id] as RatingInfo?
                val communityRating = rating?.communityRating
                val criticScore = rating?.criticScore
                val criticValue: Float? = if (rating != null && criticScore != null) criticScore.toFloat() else null
                detailsHolder = u66(so2.q(partList, communityRating, criticValue), null, null, null)
            } else {
                detailsHolder = null
            }
            composer.o0(detailsHolder)
        }
        val details = detailsHolder as u66?
        val title = focusedItem?.title
        val titleText: String?
        if (title == null) {
            composer.f0(-1310133902)
            composer.r(false)
            titleText = null
        } else {
            composer.f0(-1150641041)
            titleText = title.a(composer)
            composer.r(false)
        }
        val subtitle: String?
        val overview: String?
        if (focusedItem != null) {
            subtitle = focusedItem.subtitle()
            overview = focusedItem.overview()
        } else {
            subtitle = null
            overview = null
        }
        val showLogos = preferences.preferences.interfacePreferences.showLogos
        val logoUrl = if (focusedItem != null) focusedItem.logoUrl() else fallbackLogo
        DiscoverComponents.DiscoverHeader(
            titleText,
            subtitle,
            overview,
            false,
            details,
            null,
            null,
            showLogos,
            logoUrl,
            ue7.g(lc.J(at4.t, 8.0f, 48.0f, 0.0f, 0.0f, 4), yy2.b),
            composer,
            1772544
        )
        val rowHeight = (composer.k(pw0.h) as uk1).f0(50.0f)
        val local = a80.a
        val currentLocal = composer.k(local) as z70
        ch8.v(
            local.a(fr6(rowHeight)),
            zl3.i0(1401077316, zm0(activeViewModel, currentLocal, rowStates, position, onItemClick, state, 15.toByte()), composer),
            composer,
            56
        )
        composer.r(true)
        resolvedViewModel = activeViewModel
    } else {
        composer.Z()
        resolvedViewModel = viewModel
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = y6(preferences, onItemClick, modifier, resolvedViewModel, changed, 21.toByte())
    }
}

fun AnimatedSpacingColumn(
    compact: Boolean,
    modifier: dt4,
    compactSpacing: Float,
    expandedSpacing: Float,
    content: vt0,
    composer: ls2,
    changed: Int,
) {
    var compactValue = compactSpacing
    var expandedValue = expandedSpacing
    composer.g0(1014149748)
    val dirty = changed or (if (composer.h(compact)) 4 else 2) or 0xdb0
    val resolvedModifier: dt4
    if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        val spacing = gi.a(if (compact) 4.0f else 12.0f, null, "spaceBetween", composer, 384, 10)
        val arrangement = rq(0.0f, bb(26.toByte()))
        val spacingChanged = composer.g(spacing)
        var layoutHolder = composer.R()
        if (spacingChanged || layoutHolder === ov0.a) {
            layoutHolder = w45(12.0f, spacing, 1.toByte())
            composer.o0(layoutHolder)
        }
        val layoutBlock = layoutHolder as kr2
        resolvedModifier = at4.t
        val columnModifier = ue7.f(yl3.q(resolvedModifier, layoutBlock), 1.0f)
        val columnPolicy = pr0.a(arrangement, j9.G, composer, 6)
        val compositeKey = composer.T
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composer.m()
        val materialized = hj6.M(composer, columnModifier)
        composer.i0()
        if (composer.S) {
            composer.l(fv3.n0)
        } else {
            composer.r0()
        }
        lh7.C(j9.U, composer, columnPolicy)
        lh7.C(j9.T, composer, localMap)
        lh7.C(j9.V, composer, keyHash)
        lh7.z(composer)
        lh7.C(j9.S, composer, materialized)
        content.g(sr0.a, composer, 54)
        composer.r(true)
        compactValue = 4.0f
        expandedValue = 12.0f
    } else {
        composer.Z()
        resolvedModifier = modifier
    }
    val scopeUpdate = composer.v()
    if (scopeUpdate != null) {
        scopeUpdate.d = wf7(compact, resolvedModifier, compactValue, expandedValue, content, changed)
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        jv.k(rq7.l("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
        return
    }
    qd1.g(size, tk4.x(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "))
}

fun mutableUnitState(): g15 {
    val policy = sp3.E
    return hi5(yj8.a, policy)
}

fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return al.g(looper)
    }
    try {
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
            .newInstance(looper, null, java.lang.Boolean.TRUE)
    } catch (e: InvocationTargetException) {
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    }
}

fun createCoroutineFromBlock(receiver: z11, completion: z11, block: jr2): z11 {
    if (block is l00) {
        return block.t(completion, receiver)
    }
    val context = completion.p()
    if (context === g62.t) {
        return am3(completion, receiver, block)
    }
    return bm3(completion, context, block, receiver)
}

// Emits every element received from the channel; when consume is set the channel is cancelled afterwards
suspend fun emitAllFromChannel(collector: kj2, channel: hg0, consume: Boolean) {
    if (collector is v78) {
        throw collector.t
    }
    var failure: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.b()) {
            collector.j(iterator.c())
        }
    } catch (e: Throwable) {
        failure = e
        throw e
    } finally {
        if (consume) {
            var cause: CancellationException? = null
            if (failure != null) {
                cause = failure as? CancellationException
                if (cause == null) {
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(failure)
                }
            }
            channel.c(cause)
        }
    }
}

fun createNodeCallback(source: tc3, node: nj1): ey1 {
    val owner = source.c
    return wh4(node, 13.toByte())
}

fun saturatedDuration(value: Long): Long {
    if (value < 0L) {
        return h32.w
    }
    return h32.v
}

fun hasSemanticsProperty(node: k27): Boolean {
    val config = node.k()
    val key = p27.B
    return config.t.c(key)
}

fun lerpShadow(start: n97, stop: n97, fraction: Float): n97 {
    val color = hj6.H(start.a, stop.a, fraction)
    val startOffset = start.b
    val stopOffset = stop.b
    val x = yd2.N(
        Float.fromBits((startOffset shr 32).toInt()),
        Float.fromBits((stopOffset shr 32).toInt()),
        fraction
    )
    val y = yd2.N(
        Float.fromBits((startOffset and 0xffffffffL).toInt()),
        Float.fromBits((stopOffset and 0xffffffffL).toInt()),
        fraction
    )
    val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    val blurRadius = yd2.N(start.c, stop.c, fraction)
    return n97(color, offset, blurRadius)
}

// Returns the largest (or smallest) measured value, or the fallback when every value is NaN
fun extremeValue(measure: rn5, maximum: Boolean, items: Array<c83>, fallback: Float): Float {
    var best = Float.NaN
    for (item in items) {
        val value = measure.a(item)
        if (best.isNaN() || maximum == (value > best)) {
            best = value
        }
    }
    if (best.isNaN()) {
        return fallback
    }
    return best
}

@Throws(IOException::class, XmlPullParserException::class)
fun readFontFamily(parser: XmlResourceParser, resources: Resources): sn2? {
    while (true) {
        val next = parser.next()
        if (next == 2) {
            break
        }
        if (next == 1) {
            throw XmlPullParserException("No start tag found")
        }
    }
    parser.require(2, null, "font-family")
    if (parser.name == "font-family") {
        val array = resources.obtainAttributes(Xml.asAttributeSet(parser), w66.b)
        val authority = array.getString(0)
        val providerPackage = array.getString(5)
        val query = array.getString(6)
        val fallbackQuery = array.getString(2)
        val certificatesRes = array.getResourceId(1, 0)
        val fetchStrategy = array.getInteger(3, 1)
        val fetchTimeout = array.getInteger(4, 500)
        val systemFontFamily = array.getString(7)
        array.recycle()
        if (authority != null && providerPackage != null) {
            val certificates = readCertificates(resources, certificatesRes)
            val requests = ArrayList<ln2>()
            while (parser.next() != 3) {
                if (parser.eventType == 2) {
                    if (parser.name == "fallback") {
                        val fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), w66.d)
                        val request: ln2
                        try {
                            val fallbackQueryText = fallbackArray.getString(0)
                            val fallbackName = fallbackArray.getString(1)
                            val fallbackStyle = fallbackArray.getString(2)
                            if (fallbackQueryText == null) {
                                throw XmlPullParserException("query attribute must be set in fallback element")
                            }
                            while (parser.next() != 3) {
                                skipTag(parser)
                            }
                            request = ln2(authority, providerPackage, fallbackQueryText, certificates, fallbackName, fallbackStyle)
                        } finally {
                            fallbackArray.recycle()
                        }
                        requests.add(request)
                    } else {
                        skipTag(parser)
                    }
                }
            }
            if (!requests.isEmpty()) {
                return vn2(requests, fetchStrategy, fetchTimeout, systemFontFamily)
            }
            if (query != null) {
                requests.add(ln2(authority, providerPackage, query, certificates, null, null))
                if (fallbackQuery != null) {
                    requests.add(ln2(authority, providerPackage, fallbackQuery, certificates, null, null))
                }
                return vn2(requests, fetchStrategy, fetchTimeout, systemFontFamily)
            }
            jv.k("The provider font XML requires query attribute or fallback children.")
            return null
        }
        val fonts = ArrayList<un2>()
        while (parser.next() != 3) {
            if (parser.eventType == 2) {
                if (parser.name == "font") {
                    val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), w66.c)
                    var weightIndex = 8
                    if (!fontArray.hasValue(8)) {
                        weightIndex = 1
                    }
                    val weight = fontArray.getInt(weightIndex, 400)
                    val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                    var ttcIndexIndex = 9
                    if (!fontArray.hasValue(9)) {
                        ttcIndexIndex = 3
                    }
                    val variationSettings = fontArray.getString(if (fontArray.hasValue(7)) 7 else 4)
                    val ttcIndex = fontArray.getInt(ttcIndexIndex, 0)
                    val resourceIndex = if (fontArray.hasValue(5)) 5 else 0
                    val resourceId = fontArray.getResourceId(resourceIndex, 0)
                    val fileName = fontArray.getString(resourceIndex)
                    fontArray.recycle()
                    while (parser.next() != 3) {
                        skipTag(parser)
                    }
                    fonts.add(un2(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                    continue
                }
                skipTag(parser)
            }
        }
        if (fonts.isEmpty()) {
            return null
        }
        return tn2(fonts.toTypedArray())
    }
    skipTag(parser)
    return null
}

fun immutableCollectionOf(vararg elements: lh5): tl5 {
    val empty = ul5.w
    val builder = vl5(empty)
    de4.c0(builder, elements)
    return builder.g()
}

fun readCertificates(resources: Resources, arrayRes: Int): List<*> {
    if (arrayRes == 0) {
        return Collections.EMPTY_LIST
    }
    val array = resources.obtainTypedArray(arrayRes)
    try {
        if (array.length() == 0) {
            return Collections.EMPTY_LIST
        }
        val result = ArrayList<Any?>()
        // Either an array of string array references, or a single string array of Base64 certificates
        if (array.getType(0) == 1) {
            for (index in 0 until array.length()) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val encoded = resources.getStringArray(resourceId)
                    val decoded = ArrayList<ByteArray>()
                    for (item in encoded) {
                        decoded.add(Base64.decode(item, 0))
                    }
                    result.add(decoded)
                }
            }
        } else {
            val encoded = resources.getStringArray(arrayRes)
            val decoded = ArrayList<ByteArray>()
            for (item in encoded) {
                decoded.add(Base64.decode(item, 0))
            }
            result.add(decoded)
        }
        return result
    } finally {
        array.recycle()
    }
}

fun rememberLifecycleScope(minState: d24, composer: ls2): su0 {
    val owner = composer.k(x84.a) as m24
    val ownerChanged = composer.g(owner)
    var scopeHolder = composer.R()
    val empty = ov0.a
    if (ownerChanged || scopeHolder === empty) {
        scopeHolder = su0()
        composer.o0(scopeHolder)
    }
    val scope = scopeHolder as su0
    val observerChanged = composer.i(scope) or composer.i(owner)
    var observer = composer.R()
    if (observerChanged || observer === empty) {
        observer = ib5(owner, scope, 18.toByte())
        composer.o0(observer)
    }
    i09.f(scope, owner, observer as vq2, composer)
    val stateChanged = composer.i(scope) or composer.e(minState.ordinal)
    var stateEffect = composer.R()
    if (stateChanged || stateEffect === empty) {
        stateEffect = n45(scope, minState, null, 16.toByte())
        composer.o0(stateEffect)
    }
    i09.j(scope, minState, stateEffect as jr2, composer)
    return scope
}

fun durationBetween(end: Long, start: Long): Long {
    val difference = end - start
    val nanoseconds = l32.NANOSECONDS
    // The subtraction overflowed
    if (((difference xor end) and (difference xor start).inv()) < 0L) {
        val milliseconds = l32.MILLISECONDS
        if (nanoseconds.compareTo(milliseconds) < 0) {
            val millisDifference = end / 1000000L - start / 1000000L
            val remainderDifference = end % 1000000L - start % 1000000L
            return h32.k(hj6.V(millisDifference, milliseconds), hj6.V(remainderDifference, nanoseconds))
        }
        return h32.o(saturatedDuration(difference))
    }
    return hj6.V(difference, nanoseconds)
}

@Throws(IOException::class, XmlPullParserException::class)
fun skipTag(parser: XmlResourceParser) {
    var depth = 1
    while (depth > 0) {
        val next = parser.next()
        if (next != 2) {
            if (next == 3) {
                depth--
            }
            continue
        }
        depth++
    }
}

fun startWithCompletion(completion: z11, block: jr2, receiver: Any?): Any? {
    val context = completion.p()
    val wrapped: l00 = if (context === g62.t) cm3(completion) else dm3(completion, context)
    return block.n(receiver, wrapped)
}

fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
        return
    }
    parcel.writeInt(0)
}
