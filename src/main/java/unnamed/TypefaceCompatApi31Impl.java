/*
 * Turns a font request whose URI uses the systemfont scheme into an android.graphics.fonts.Font.
 * The URI authority names a system font family, which is created as a Typeface, converted to a
 * Font and given the request's variation settings. Every failure path returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import j$.util.Objects;

import java.io.IOException;

public final class TypefaceCompatApi31Impl extends nh8 {
    @Override // unnamed.nh8
    public final Font r(fo2 fontRequest) {
        String authority;
        Font.Builder builder;
        Uri uri = fontRequest.a;
        Typeface typeface = null;
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        // Other schemes, and systemfont URIs with no authority, give null.
        if (authority == null) {
            return null;
        }
        Typeface systemTypeface = Typeface.create(authority, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // A missing system font family falls back to the default typeface
        if (systemTypeface != null && !systemTypeface.equals(defaultTypeface)) {
            typeface = systemTypeface;
        }
        if (typeface != null) {
            Font font = hh8.d(typeface);
            if (font == null) {
                return null;
            }
            String variationSettings = fontRequest.e;
            // With no variation settings, the extracted font is returned as is; otherwise a copy
            // is built with the settings applied.
            if (TextUtils.isEmpty(variationSettings)) {
                return font;
            }
            try {
                builder = new Font.Builder(font).setFontVariationSettings(variationSettings);
                return builder.build();
            } catch (IOException e) {
                // A failed build is logged and yields null instead of a font without the settings.
                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                return null;
            }
        }
        return null;
    }
}
