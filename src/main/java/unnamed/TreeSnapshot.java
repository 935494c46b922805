/*
 * Holds map-based bindings and replays them into a TreeSnapshotVisitor, or resolves one provider
 * to a NodeSerializer. applyTo visits providers, then child bindings, then launched effects, then
 * side effects. extras and isRetained are not read here.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TreeSnapshot {
    public final Map providers;
    public final Map childBindings;
    public final Map launchedEffects;
    public final Map extras;
    public final Map sideEffects;
    public final boolean isRetained;

    public TreeSnapshot(Map providers, Map childBindings, Map launchedEffects, Map extras, Map sideEffects, boolean isRetained) {
        this.providers = providers;
        this.childBindings = childBindings;
        this.launchedEffects = launchedEffects;
        this.extras = extras;
        this.sideEffects = sideEffects;
        this.isRetained = isRetained;
    }

    public final void applyTo(TreeSnapshotVisitor codeGenerationVisitor) {
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            ProviderKey eKey = (ProviderKey) entry.getKey();
            BindingValue bindingValue = (BindingValue) entry.getValue();
            if (bindingValue instanceof ConstantBinding) { // Check if the instance is a ConstantBinding
                // getClass on a key or value throws NullPointerException for a null entry before
                // the visitor is called.
                eKey.getClass();
                NodeSerializer js = ((ConstantBinding) bindingValue).serializer;
                js.getClass();
                codeGenerationVisitor.bindSerializer(eKey, js);
            } else if (bindingValue instanceof FactoryBinding) {
                codeGenerationVisitor.bindFactory(eKey, ((FactoryBinding) bindingValue).factory);
            } else {
                // Any BindingValue other than ConstantBinding or FactoryBinding goes to
                // ExhaustiveCheck.fail. If that returns, applyTo stops without visiting the
                // remaining maps.
                ExhaustiveCheck.fail();
                return;
            }
        }

        // Each outer key is paired with every inner entry, so {A: {B: s1, C: s2}} yields
        // bindChild(A, B, s1) and bindChild(A, C, s2).
        for (Map.Entry entry : (Set<Map.Entry>) this.childBindings.entrySet()) {
            ProviderKey key = (ProviderKey) entry.getKey();
            Map jsBindings = (Map) entry.getValue();
            for (Map.Entry entry2 : (Set<Map.Entry>) jsBindings.entrySet()) {
                ProviderKey value = (ProviderKey) entry2.getKey();
                NodeSerializer js = (NodeSerializer) entry2.getValue();
                key.getClass();
                value.getClass();
                js.getClass();
                codeGenerationVisitor.bindChild(key, value, js);
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) this.launchedEffects.entrySet()) {
            ProviderKey eKey = (ProviderKey) entry.getKey();
            Action effect = (Action) entry.getValue();
            eKey.getClass();
            effect.getClass();
            int arity = 1;
            // Each effect must accept exactly one argument; the arity check runs before it is
            // bound.
            ClipKt.checkArity(arity, effect);
            codeGenerationVisitor.bindLaunchedEffect(eKey, effect);
        }

        for (Map.Entry sideEffectEntry2 : (Set<Map.Entry>) this.sideEffects.entrySet()) {
            ProviderKey key3 = (ProviderKey) sideEffectEntry2.getKey();
            Action sideEffect = (Action) sideEffectEntry2.getValue();

            int arity = 1;

            key3.getClass();
            sideEffect.getClass();
            ClipKt.checkArity(arity, sideEffect);
            codeGenerationVisitor.bindSideEffect(key3, sideEffect);
        }
    }

    /**
     * Resolves the provider for eKey with list. Both a missing provider and a result that is not a
     * NodeSerializer give null. list must be non-null.
     */
    public final NodeSerializer evaluate(ProviderKey eKey, List list) {
        list.getClass();
        Object obj = null;
        BindingValue bindingValue = (BindingValue) this.providers.get(eKey);
        NodeSerializer js = null;
        if (bindingValue != null) {
            js = bindingValue.resolve(list);
        }

        if (js instanceof NodeSerializer) {
            obj = js;
        }
        return (NodeSerializer) obj;
    }
}
