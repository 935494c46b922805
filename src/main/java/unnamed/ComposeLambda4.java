/*
 * Two-argument function object that re-runs one of two composable show calls with arguments
 * captured at construction. Each constructor fixes variant and writes its arguments into shared
 * Object fields. invoke takes the composer as its first argument, switches on variant, casts the
 * fields back to the types that constructor took, and forwards them with adjusted flags.
 */
package unnamed;

public final class ComposeLambda4 extends LambdaBase implements Function2 {

  /**
   * thirdArg, firstArg and secondArg hold different types per variant: variant 0 keeps a ColorSpec
   * and two PlayActions, and variant 1 keeps a ScaleConfig, a ConfigSource and a Function2.
   */
  public final Object thirdArg;
  public final Object firstArg;
  public final Object secondArg;
  public final ContentHolder extra;
  public final int flags;
  public final byte variant;
  public final Transition scope;
  public final Modifier2 slot;
  public final PlayAction owner;

  public ComposeLambda4(
    Transition scope,
    PlayAction owner,
    Modifier2 slot,
    ScaleConfig firstArg,
    ConfigSource secondArg,
    Function2 thirdArg,
    ContentHolder extra,
    int flags) {
    super(2);
    // Variant 1 is handled by the default branch of invoke.
    this.variant = 1;
    this.scope = scope;
    this.owner = owner;
    this.slot = slot;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.extra = extra;
    this.flags = flags;
  }

  public ComposeLambda4(
    Transition key,
    Modifier2 name,
    PlayAction timeStampMicros,
    ColorSpec filter,
    PlayAction fill,
    PlayAction caretBitmap,
    ContentHolder cacheKeyOrder,
    int $changed) {
    super(2);
    // Variant 0 selects case 0 of invoke, which calls ErrorView.show.
    this.variant = 0;
    this.scope = key;
    this.slot = name;
    this.owner = timeStampMicros;
    this.thirdArg = filter;
    this.firstArg = fill;
    this.secondArg = caretBitmap;
    this.extra = cacheKeyOrder;
    this.flags = $changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ColorSpec colorSpec = (ColorSpec) this.thirdArg;
        PlayAction onShowPrimaryNav = (PlayAction) this.firstArg;
        PlayAction onShowSearchSheet = (PlayAction) this.secondArg;
        // Bit 0 is forced on before the flags go through updateChangedFlags, so stored flags of 6
        // enter as 7.
        int updateChangedFlags = ChangedKt.updateChangedFlags(this.flags | 1);
        ErrorView.show(this.scope, this.slot, this.owner, colorSpec, onShowPrimaryNav, onShowSearchSheet, this.extra, composer, updateChangedFlags);
        return Unit.INSTANCE;
      default:
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        ScaleConfig configuration = (ScaleConfig) this.firstArg;
        ConfigSource screenSize = (ConfigSource) this.secondArg;
        Function2 screenState2 = (Function2) this.thirdArg;
        int updateChangedFlags3 = ChangedKt.updateChangedFlags(this.flags | 1);
        // Here owner is passed before slot, the reverse of the case 0 call.
        ViewModelScopes.show(this.scope, this.owner, this.slot, configuration, screenSize, screenState2, this.extra, composer3, updateChangedFlags3);
        return Unit.INSTANCE;
    }
  }
}
