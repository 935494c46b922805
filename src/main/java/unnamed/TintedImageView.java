/*
 * ImageView that adds tint support for its background and its image through two helpers. Every
 * route that changes the image or background hands off to the matching helper, which reapplies the
 * tint, and drawableStateChanged reapplies both so state-dependent tints follow the view's state.
 * The image helper also remembers the drawable level so that a replacement drawable keeps it,
 * until setImageLevel is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintedImageView extends ImageView {
    /**
     * Becomes true on the first setImageLevel call and never resets; after that, setImageDrawable
     * neither records nor restores drawable levels.
     */
    public boolean levelOverridden = false;
    public final BackgroundTintHelper backgroundHelper;
    public final ImageTintHelper imageHelper;

    /**
     * The helpers are assigned only after super returns, so any overridden setter that the
     * ImageView constructor calls runs with null helpers; that is why each override checks them.
     */
    public TintedImageView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        // TintSetup.install runs before either helper reads its attributes, and the background
        // attributes are loaded before the image ones.
        TintSetup.install(this, getContext());
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attrs, i);
        ImageTintHelper imageTintHelper = new ImageTintHelper(this);
        this.imageHelper = imageTintHelper;
        imageTintHelper.loadFromAttributes(attrs, i);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public ColorStateList getSupportImageTintList() {
        ImageTintHelper imageTintHelper = this.imageHelper;
        // imageTint is null until tint info has been created, and both image tint getters then
        // return null.
        ImageTintInfo imageTintInfo = imageTintHelper != null ? (ImageTintInfo) imageTintHelper.imageTint : null;
        if (imageTintInfo != null) {
            return (ColorStateList) imageTintInfo.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        ImageTintHelper imageTintHelper = this.imageHelper;
        ImageTintInfo imageTintInfo = imageTintHelper != null ? (ImageTintInfo) imageTintHelper.imageTint : null;
        if (imageTintInfo != null) {
            return (PorterDuff.Mode) imageTintInfo.tintMode;
        }
        return null;
    }

    @Override // android.view.View
    public final boolean hasOverlappingRendering() {
        // Reports no overlapping rendering when the helper's view has a RippleDrawable background,
        // and defers to ImageView otherwise.
        return !(((ImageView) this.imageHelper.view).getBackground() instanceof RippleDrawable) ? super.hasOverlappingRendering() : false;
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundChanged();
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundResourceChanged(i);
        }
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        ImageTintHelper imageTintHelper = this.imageHelper;
        // The incoming drawable's level is recorded before super replaces the image, unless a
        // level was set explicitly.
        if (!(imageTintHelper == null || drawable == null || this.levelOverridden)) {
            imageTintHelper.level = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
            // The recorded level is put back on the drawable the view now holds, so a drawable
            // passed in at level 5 still reports 5 afterwards even if super applied a different
            // level.
            if (!this.levelOverridden) {
                ImageView imageView = (ImageView) imageTintHelper.view;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().setLevel(imageTintHelper.level);
                }
            }
        }
    }

    @Override // android.widget.ImageView
    public void setImageLevel(int i) {
        super.setImageLevel(i);
        // Set after super, so that the level just applied is no longer overwritten by later
        // setImageDrawable calls.
        this.levelOverridden = true;
    }

    @Override // android.widget.ImageView
    public void setImageResource(int i) {
        // super.setImageResource is not called: the resource is loaded through
        // CollectionArrays.getDrawable, mutated, and passed to setImageDrawable on the helper's
        // view, with 0 clearing the image. While imageHelper is null, the call changes nothing.
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            ImageView imageView = (ImageView) imageTintHelper.view;
            if (i != 0) {
                Drawable drawable = CollectionArrays.getDrawable(imageView.getContext(), i);
                if (drawable != null) {
                    DrawableUtils.mutate(drawable);
                }
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageDrawable(null);
            }
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    /**
     * Like the other background tint methods, this forwards to the helper and is ignored while the
     * helper is null.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    /**
     * Creates the ImageTintInfo on first use, stores the list, marks hasTintList and reapplies the
     * tint at once; setSupportImageTintMode below does the same for the mode.
     */
    public void setSupportImageTintList(ColorStateList tintList) {
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            ImageTintInfo imageTintInfo = (ImageTintInfo) imageTintHelper.imageTint;
            if (imageTintInfo == null) {
                imageTintInfo = new ImageTintInfo(0);
                imageTintHelper.imageTint = imageTintInfo;
            }
            imageTintInfo.tintList = tintList;
            imageTintInfo.hasTintList = true;
            imageTintHelper.applySupportImageTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            ImageTintInfo imageTintInfo = (ImageTintInfo) imageTintHelper.imageTint;
            if (imageTintInfo == null) {
                imageTintInfo = new ImageTintInfo(0);
                imageTintHelper.imageTint = imageTintInfo;
            }
            imageTintInfo.tintMode = tintMode;
            imageTintInfo.hasTintMode = true;
            imageTintHelper.applySupportImageTint();
        }
    }
}
