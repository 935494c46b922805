/*
 * Base for state providers that hand out ProvidedValue descriptors and turn them into value
 * holders, reusing an earlier holder when it still fits. store is a LazyValueHolder built once
 * from the factory.
 */
package unnamed;

public abstract class StateHolderBase {
   public final LazyValueHolder store;

   public StateHolderBase(ClickHandler2 factory) {
      this.store = new LazyValueHolder(factory);
   }

   public ProvidedValue createStateFor(Object value) {
      return new ProvidedValue(this, value, value == null, null, null, true);
   }

   public ValueHolder getStore() {
      return this.store;
   }

   public final ProvidedValue withProducer(Function1 producer) {
      return new ProvidedValue(this, null, false, null, producer, false);
   }

   /**
    * A mutable holder is reused only for a required value, and the new value is written into its
    * state. A static holder is reused only for a non-required value that is null-flagged or has a
    * raw value, and that equals its own. A computed holder is reused only when the converter is
    * the same instance. Otherwise a new holder is made: mutable if required, computed if a
    * converter exists, static otherwise. For example, a static holder of a is kept for a
    * non-required a and replaced for b.
    */
   public final ValueHolder resolveState(ProvidedValue provided, ValueHolder previous) {
      ValueHolder reused = null;
      // Reuse the previous holder when it still fits the provided value.
      if (previous instanceof MutableValueHolder) {
         if (provided.isRequired) {
            MutableValueHolder mutable = (MutableValueHolder) previous;
            reused = mutable;
            mutable.state.setValue(provided.getValue());
         }
      } else if (previous instanceof StaticValueHolder) {
         if ((provided.isNull || provided.rawValue != null) && !provided.isRequired) {
            Object value = provided.getValue();
            StaticValueHolder fixed = (StaticValueHolder) previous;
            if (ObjectUtils.areEqual(value, fixed.value)) {
               reused = fixed;
            }
         }
      } else if (previous instanceof ComputedValueHolder) {
         Function1 converter = provided.converter;
         ComputedValueHolder computed = (ComputedValueHolder) previous;
         if (converter == computed.compute) {
            reused = computed;
         }
      }

      if (reused == null) {
         if (provided.isRequired) {
            Object rawValue = provided.rawValue;
            SnapshotPolicy type = provided.type;
            // A missing snapshot policy falls back to the default one.
            SnapshotPolicy policy = type == null ? SnapshotPolicies.DEFAULT_POLICY : type;
            StateHolder3 state = new StateHolder3(rawValue, policy);
            return new MutableValueHolder(state);
         }
         Function1 converter = provided.converter;
         if (converter != null) {
            return new ComputedValueHolder(converter);
         }
         Object value = provided.getValue();
         return new StaticValueHolder(value);
      }
      return reused;
   }
}
