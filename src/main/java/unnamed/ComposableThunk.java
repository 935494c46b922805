/*
 * Dispatches a five-argument invoke either to one of several content calls or to a text-processing
 * activity launch, chosen by the kind byte given at construction. Kinds 0 to 4 share one pattern.
 * For each of the first three arguments whose 3-bit slot in the incoming changed mask is empty,
 * the composer is asked whether the value changed, and the answer is folded into a dirty mask. The
 * target call runs only if that mask shows work to do; otherwise the composer skips to the end of
 * its group. Kinds 0 and 1 run identical code, as do kinds 2 and 3, and any kind above 4 takes the
 * activity path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ComposableThunk implements FiveArgFunction {
    public final byte kind;

    public ComposableThunk(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        byte b = this.kind;
        switch (b) {
            case 0: {
                PanelState panelState = (PanelState) obj;
                PanelData panelData = (PanelData) obj2;
                ClickHandler2 clickHandler2 = (ClickHandler2) obj3;
                ComposeContext composer = (ComposeContext) obj4;
                int changed = (Integer) obj5;
                int dirty;
                // Mask 6 is the first argument's slot. When the caller left it empty, bit 8
                // chooses changedInstance over changed, and the answer sets 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? composer.changed(panelState) : composer.changedInstance(panelState)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The second argument uses slot 0x30, with bit 0x40 choosing the comparison, and
                // contributes 32 or 16; the third uses slot 0x180, always compares by instance,
                // and contributes 256 or 128.
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(panelData) : composer.changedInstance(panelData)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= composer.changedInstance(clickHandler2) ? 256 : 128;
                }
                // Mask 0x493 keeps bits 0, 1, 4, 7 and 10, and the call is skipped only when bit 0
                // is clear and the other four are set. All three arguments unchanged yields
                // 2|16|128 = 146, so skipping also needs bit 10 from the incoming mask. One
                // changed first argument gives 4|16|128 = 148, which can never match 1170.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    // Masking with 0x3fe forwards bits 1 to 9, which are the three argument slots,
                    // and drops bit 0 and everything above bit 9.
                    ContentPanels.show(panelState, panelData, clickHandler2, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                PanelState panelState = (PanelState) obj;
                PanelData panelData = (PanelData) obj2;
                ClickHandler2 clickHandler2 = (ClickHandler2) obj3;
                ComposeContext composer = (ComposeContext) obj4;
                int changed = (Integer) obj5;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? composer.changed(panelState) : composer.changedInstance(panelState)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(panelData) : composer.changedInstance(panelData)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= composer.changedInstance(clickHandler2) ? 256 : 128;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    ContentPanels.show(panelState, panelData, clickHandler2, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Font2 font2 = (Font2) obj3;
                ComposeContext composer = (ComposeContext) obj4;
                int changed = (Integer) obj5;
                // The first and third arguments are null-checked up front; the second is not
                // checked here before it reaches the composer and the builder.
                str.getClass();
                font2.getClass();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(str) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(str2) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= composer.changed(font2) ? 256 : 128;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    CardBuilder.build(str, str2, font2, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Font2 font2 = (Font2) obj3;
                ComposeContext composer = (ComposeContext) obj4;
                int changed = (Integer) obj5;
                str.getClass();
                font2.getClass();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(str) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(str2) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= composer.changed(font2) ? 256 : 128;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    CardBuilder.build(str, str2, font2, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                SuccessResult2 successResult2 = (SuccessResult2) obj;
                ItemRowData itemRowData = (ItemRowData) obj2;
                Modifier2 modifier2 = (Modifier2) obj3;
                ComposeContext composer = (ComposeContext) obj4;
                int changed = (Integer) obj5;
                // All three arguments are null-checked, and every comparison in this kind uses
                // changed rather than changedInstance.
                successResult2.getClass();
                itemRowData.getClass();
                modifier2.getClass();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(successResult2) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(itemRowData) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= composer.changed(modifier2) ? 256 : 128;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                    ItemRowContent.ItemRowList(successResult2, itemRowData, modifier2, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                // The fifth argument carries its selection as one packed long. getMin and getMax
                // unpack the values used as the start and end of subSequence, so they must satisfy
                // 0 <= start <= end <= length, or subSequence throws.
                long j = ((SelectionRange) obj5).packedRange;
                int min = SelectionRange.getMin(j);
                int max = SelectionRange.getMax(j);
                String obj6 = charSequence.subSequence(min, max).toString();
                // The intent asks for processing of plain text, with the read-only extra taken
                // from the third argument. It is pinned to the resolved activity by package and
                // class name, and the selected text goes into the PROCESS_TEXT extra.
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", obj6);
                context.startActivity(className);
                return UnitValue.INSTANCE;
            }
        }
    }
}
