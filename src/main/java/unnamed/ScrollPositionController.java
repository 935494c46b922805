/*
 * Moves a scrollable layout to an item by computing a target position and running a ScrollStep
 * inside a coroutine scope on the shared animator. Before either scroll call, the animator's
 * positionProvider and the dimensions and indexMapper fields must be set, or the call throws
 * through throwUninitialized. Both methods return COROUTINE_SUSPENDED while the step is suspended
 * and Unit once it finishes.
 */
package unnamed;

public final class ScrollPositionController {
   public LayoutDimensions dimensions;
   public IndexMapper indexMapper;
   public final Action onScroll;
   public final PositionAnimator animator;

   public ScrollPositionController(Action onScroll) {
      this.onScroll = onScroll;
      // The animator is created here with its onChange bound to a callback holding this
      // controller, and its state starts as null.
      ActionFunction2 callback = new ActionFunction2(this, (byte) 2);
      PositionAnimator positionAnimator = new PositionAnimator();
      positionAnimator.onChange = callback;
      positionAnimator.state = MutableStateFlowKt.mutableStateOf(null);
      animator = positionAnimator;
   }

   public final Object scrollToItem(int index, ScrollToCoroutine continuation) {
      VerticalAlignment alignment = AppTheme.verticalCenter;
      PositionAnimator animator = this.animator;
      PositionSource provider = (PositionProvider) animator.positionProvider;
      if (provider == null) {
         EqualityUtil.throwUninitialized("positionProvider");
         throw null;
      }
      LayoutDimensions dimensions = this.dimensions;
      if (dimensions == null) {
         EqualityUtil.throwUninitialized("dimensions");
         throw null;
      }
      IndexMapper mapper = this.indexMapper;
      if (mapper == null) {
         EqualityUtil.throwUninitialized("indexMapper");
         throw null;
      }
      // Shifts the caller's index by the mapper's base and leading counts, e.g. base 2, leading 1
      // and index 4 give 7.
      int target = mapper.baseIndex + mapper.leadingCount + index;
      ColorAlignment anchor = AppTheme.defaultAlignment;
      if (alignment.equals(AppTheme.verticalStart)) {
         anchor = AppTheme.startAlignment;
      } else if (!alignment.equals(alignment) && alignment.equals(AppTheme.verticalEnd)) {
         anchor = AppTheme.endAlignment;
      }
      // Only the Y part of the packed position is used; the step runs from the current snapshot
      // offset, or 0 when there is no snapshot, to this Y.
      float targetY = PackedValue.getY(provider.positionAt(target, anchor, 0.0F, dimensions.size));
      ScrollSnapshot snapshot = animator.currentSnapshot();
      float startY = snapshot != null ? snapshot.offset : 0.0F;
      Object result = RuntimeHelpers.coroutineScope(new ScrollStep(animator, startY, targetY, null), continuation);
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any non-suspended result is replaced by Unit, so callers only ever see Unit or the
      // suspended marker.
      if (result != suspended) {
         result = unit;
      }
      if (result == suspended) {
         return result;
      }
      return unit;
   }

   public final Object snapToItem(int index, SnapContinuation continuation) {
      ColorAlignment anchor = AppTheme.defaultAlignment;
      PositionAnimator animator = this.animator;
      PositionSource provider = (PositionProvider) animator.positionProvider;
      if (provider == null) {
         EqualityUtil.throwUninitialized("positionProvider");
         throw null;
      }
      LayoutDimensions dimensions = this.dimensions;
      if (dimensions == null) {
         EqualityUtil.throwUninitialized("dimensions");
         throw null;
      }
      // Unlike scrollToItem, the index below reaches the provider as given, without the mapper
      // offset.
      if (this.indexMapper == null) {
         EqualityUtil.throwUninitialized("indexMapper");
         throw null;
      }
      float spacing = dimensions.spacing;
      // 0xf0 & 4 is 0, so the condition is false and the dimensions' spacing is always passed.
      long position = provider.positionAt(index, anchor, (0xf0 & 4) != 0 ? 0.0F : spacing, dimensions.size);
      float x = PackedValue.getX(position);
      float y = PackedValue.getY(position);
      // Here the X and Y of the computed position are the step's two floats, where scrollToItem
      // passed start and target offsets.
      Object result = RuntimeHelpers.coroutineScope(new ScrollStep(animator, x, y, null), continuation);
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result != suspended) {
         result = unit;
      }
      if (result == suspended) {
         return result;
      }
      return unit;
   }
}
